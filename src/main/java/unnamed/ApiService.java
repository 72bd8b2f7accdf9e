/*
 * Declares the backend REST API as a Retrofit interface. Each method pairs an HTTP verb with a
 * path relative to the base URL, and Retrofit builds the request from the annotated parameters.
 * Every method except getHealthRecordFile returns an ApiCall wrapping an ApiResponse envelope,
 * with a payload type that differs per endpoint; getHealthRecordFile returns the raw ResponseBody
 * instead. Most writes send a free-form Map as the body, so the field names each endpoint expects
 * are chosen by callers and are not checked here. Retrofit can only create these methods when a
 * call adapter producing ApiCall is registered on its instance.
 */
package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.AiReply;
import com.jallatec.smarthealthcare.data.model.AppConfig;
import com.jallatec.smarthealthcare.data.model.Article;
import com.jallatec.smarthealthcare.data.model.AuthData;
import com.jallatec.smarthealthcare.data.model.BackupResult;
import com.jallatec.smarthealthcare.data.model.DeleteToken;
import com.jallatec.smarthealthcare.data.model.DeveloperInfo;
import com.jallatec.smarthealthcare.data.model.DeviceSession;
import com.jallatec.smarthealthcare.data.model.Disease;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.data.model.DoseSummary;
import com.jallatec.smarthealthcare.data.model.FeedbackModels;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.HealthTip;
import com.jallatec.smarthealthcare.data.model.InteractionResult;
import com.jallatec.smarthealthcare.data.model.LegalDoc;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.MedicineDetails;
import com.jallatec.smarthealthcare.data.model.MedicineSubmission;
import com.jallatec.smarthealthcare.data.model.NotificationResult;
import com.jallatec.smarthealthcare.data.model.OtpSent;
import com.jallatec.smarthealthcare.data.model.ProfileData;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.ReminderLog;
import com.jallatec.smarthealthcare.data.model.SearchHistoryItem;
import com.jallatec.smarthealthcare.data.model.SearchResult;
import com.jallatec.smarthealthcare.data.model.TokenData;
import com.jallatec.smarthealthcare.data.model.UserResult;
import com.jallatec.smarthealthcare.data.model.Weather;

import java.util.Map;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Endpoints of the backend REST API.
 */
public interface ApiService {

    // ---- Auth ----
    @POST("register") ApiCall<ApiResponse<AuthData>> register(@Body Map<String, Object> body);
    @POST("login") ApiCall<ApiResponse<AuthData>> login(@Body Map<String, Object> body);
    @POST("social-login") ApiCall<ApiResponse<AuthData>> socialLogin(@Body Map<String, Object> body);
    /**
     * Refreshing answers with TokenData, not the AuthData that register, login and socialLogin
     * return.
     */
    @POST("refresh-token") ApiCall<ApiResponse<TokenData>> refreshToken(@Body Map<String, Object> body);
    /**
     * logout is the only method that takes the Authorization header as a parameter. The caller
     * passes the whole header value, so any scheme prefix must already be in the string. Retrofit
     * leaves the header out when the value is null.
     */
    @POST("logout") ApiCall<ApiResponse<Void>> logout(
            @Header("Authorization") String bearer, @Body Map<String, Object> body);

    // ---- Account lifecycle ----
    @GET("profile") ApiCall<ApiResponse<ProfileData>> getProfile();
    @PUT("update-profile") ApiCall<ApiResponse<ProfileData>> updateProfile(@Body Map<String, Object> body);
    @POST("change-password") ApiCall<ApiResponse<Void>> changePassword(@Body Map<String, Object> body);
    /**
     * Account deletion spans three calls: this one answers with OtpSent, verifyAccountDeletion
     * answers with a DeleteToken, and deleteAccount returns no payload. Nothing in this interface
     * enforces that order; each call is independent.
     */
    @POST("delete-account-otp") ApiCall<ApiResponse<OtpSent>> requestAccountDeletionOtp(@Body Map<String, Object> body);
    @POST("delete-account-verify") ApiCall<ApiResponse<DeleteToken>> verifyAccountDeletion(@Body Map<String, Object> body);
    @POST("delete-account") ApiCall<ApiResponse<Void>> deleteAccount(@Body Map<String, Object> body);
    @POST("accept-terms") ApiCall<ApiResponse<UserResult>> acceptTerms(@Body Map<String, Object> body);
    /**
     * This is a POST to notifications, which shares its path with getNotifications below. Only the
     * verb tells the two endpoints apart, and they return different types.
     */
    @POST("notifications") ApiCall<ApiResponse<Void>> updateNotifications(@Body Map<String, Object> body);

    // ---- Documents ----
    @GET("terms") ApiCall<ApiResponse<LegalDoc>> getTerms();
    @GET("developer-info") ApiCall<ApiResponse<DeveloperInfo>> getDeveloperInfo();

    // ---- Sessions ----
    @GET("sessions") ApiCall<ApiResponse<ListResult<DeviceSession>>> getSessions();
    @POST("revoke-session") ApiCall<ApiResponse<Void>> revokeSession(@Body Map<String, Object> body);

    // ---- Dashboard ----
    @GET("weather") ApiCall<ApiResponse<Weather>> getWeather(@Query("lat") double lat, @Query("lon") double lon);
    /**
     * Retrofit drops a null String query parameter from the URL, so a null period sends no period
     * at all.
     */
    @GET("dose-summary") ApiCall<ApiResponse<DoseSummary>> getDoseSummary(@Query("period") String period);
    @GET("health-tips") ApiCall<ApiResponse<ListResult<HealthTip>>> getHealthTips(@Query("limit") int limit);
    /**
     * The payload stays a Gson JsonObject with no model class, so callers read its fields by name;
     * deleteReminder works the same way.
     */
    @POST("reminder-log") ApiCall<ApiResponse<JsonObject>> logReminder(@Body Map<String, Object> body);

    // ---- Reminders ----
    @POST("create-reminder") ApiCall<ApiResponse<Reminder>> createReminder(@Body Map<String, Object> body);
    /**
     * updateReminder and updateProfile are the only PUT methods; every other write uses POST.
     */
    @PUT("update-reminder") ApiCall<ApiResponse<Reminder>> updateReminder(@Body Map<String, Object> body);
    @GET("get-reminders") ApiCall<ApiResponse<ListResult<Reminder>>> getReminders();
    @POST("delete-reminder") ApiCall<ApiResponse<JsonObject>> deleteReminder(@Body Map<String, Object> body);

    // ---- Medicines ----
    @GET("search-medicine") ApiCall<ApiResponse<SearchResult>> searchMedicine(
            @Query("q") String q, @Query("type") String type, @Query("form") String form,
            @Query("page") int page, @Query("suggest") int suggest, @Query("record") int record);
    @GET("medicine-details") ApiCall<ApiResponse<MedicineDetails>> getMedicineDetails(@Query("id") int id);
    @POST("ai-diet-plan") ApiCall<ApiResponse<AiReply>> getAiDietPlan(@Body Map<String, Object> body);
    @POST("check-interactions") ApiCall<ApiResponse<InteractionResult>> checkInteractions(@Body Map<String, Object> body);
    /**
     * medicine-submissions is used with both verbs: POST returns a MedicineSubmission.Sent, and
     * GET returns a ListResult of MedicineSubmission.
     */
    @POST("medicine-submissions") ApiCall<ApiResponse<MedicineSubmission.Sent>> submitMedicine(@Body Map<String, Object> body);
    @GET("medicine-submissions") ApiCall<ApiResponse<ListResult<MedicineSubmission>>> getMedicineSubmissions();

    // ---- AI ----
    @POST("ai-chat") ApiCall<ApiResponse<AiReply>> chatWithAi(@Body Map<String, Object> body);
    /**
     * The status check decodes into the same AiReply type as chatWithAi and getAiDietPlan.
     */
    @GET("ai-status") ApiCall<ApiResponse<AiReply>> getAiStatus();

    // ---- Doctors / booking ----
    @GET("doctors") ApiCall<ApiResponse<DoctorModels.DoctorList>> getDoctors(
            @Query("online") int online, @Query("specialty") String specialty,
            @Query("disease_id") Integer diseaseId, @Query("q") String q);
    @GET("diseases") ApiCall<ApiResponse<ListResult<Disease>>> getDiseases();
    @GET("disease") ApiCall<ApiResponse<Disease>> getDisease(@Query("id") int id);
    @POST("create-booking") ApiCall<ApiResponse<HealthModels.Booking>> createBooking(@Body Map<String, Object> body);
    @GET("my-bookings") ApiCall<ApiResponse<ListResult<HealthModels.Booking>>> getMyBookings();
    /**
     * Cancelling answers with the Booking itself, the same type that createBooking and
     * getMyBookings use, rather than an empty payload.
     */
    @POST("cancel-booking") ApiCall<ApiResponse<HealthModels.Booking>> cancelBooking(@Body Map<String, Object> body);
    @POST("doctor-register") ApiCall<ApiResponse<DoctorModels.Mine>> registerDoctor(@Body Map<String, Object> body);
    @GET("doctor-profile") ApiCall<ApiResponse<DoctorModels.Mine>> getDoctorProfile();
    @GET("booking-share") ApiCall<ApiResponse<DoctorModels.Shareable>> getBookingShare();
    /**
     * Saving and deleting a chamber both answer with the whole DoctorModels.Mine record, as
     * registerDoctor and getDoctorProfile do.
     */
    @POST("doctor-chamber") ApiCall<ApiResponse<DoctorModels.Mine>> saveDoctorChamber(@Body Map<String, Object> body);
    @POST("doctor-chamber-delete") ApiCall<ApiResponse<DoctorModels.Mine>> deleteDoctorChamber(@Body Map<String, Object> body);
    @GET("doctor-bookings") ApiCall<ApiResponse<ListResult<DoctorModels.Request>>> getDoctorBookings();
    /**
     * The update returns a single DoctorModels.Request, which is the element type of the
     * getDoctorBookings list.
     */
    @POST("doctor-booking-update") ApiCall<ApiResponse<DoctorModels.Request>> updateDoctorBooking(@Body Map<String, Object> body);

    // ---- Health records ----
    @GET("health-records") ApiCall<ApiResponse<ListResult<HealthModels.Record>>> getHealthRecords(@Query("member_id") Integer memberId);
    /**
     * Each RequestBody in fields becomes a form part named by its map key. image is a prebuilt
     * MultipartBody.Part that carries its own name and filename. A null image is skipped, so the
     * request goes out without a file part.
     */
    @Multipart @POST("save-health-record")
    ApiCall<ApiResponse<HealthModels.Record>> saveHealthRecord(
            @PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part image);
    @GET("health-record-file") @Streaming
    ApiCall<ResponseBody> getHealthRecordFile(@Query("id") int id);
    /**
     * Like every other removal in this interface, this is a POST with a map body; no method uses
     * DELETE.
     */
    @POST("delete-health-record") ApiCall<ApiResponse<Void>> deleteHealthRecord(@Body Map<String, Object> body);

    // ---- Family members ----
    @GET("family-members") ApiCall<ApiResponse<ListResult<HealthModels.FamilyMember>>> getFamilyMembers();
    @POST("save-family-member") ApiCall<ApiResponse<HealthModels.FamilyMember>> saveFamilyMember(@Body Map<String, Object> body);
    @POST("delete-family-member") ApiCall<ApiResponse<Void>> deleteFamilyMember(@Body Map<String, Object> body);

    // ---- Health metrics ----
    @GET("health-metrics") ApiCall<ApiResponse<ListResult<HealthModels.Metric>>> getHealthMetrics(
            @Query("type") String type, @Query("member_id") Integer memberId, @Query("days") int days);
    @POST("add-health-metric") ApiCall<ApiResponse<HealthModels.Metric>> addHealthMetric(@Body Map<String, Object> body);
    @POST("delete-health-metric") ApiCall<ApiResponse<Void>> deleteHealthMetric(@Body Map<String, Object> body);
    /**
     * today is passed through as given, so callers decide its format; a null value omits the
     * parameter.
     */
    @GET("health-summary") ApiCall<ApiResponse<HealthModels.Summary>> getHealthSummary(
            @Query("member_id") Integer memberId, @Query("today") String today);

    // ---- Vaccinations ----
    @GET("vaccinations") ApiCall<ApiResponse<ListResult<HealthModels.Vaccination>>> getVaccinations(@Query("member_id") Integer memberId);
    @POST("set-vaccination") ApiCall<ApiResponse<Void>> setVaccination(@Body Map<String, Object> body);

    // ---- Articles ----
    @GET("articles") ApiCall<ApiResponse<ListResult<Article>>> getArticles(@Query("page") int page);
    @GET("article") ApiCall<ApiResponse<Article>> getArticle(@Query("id") int id);

    // ---- Lab tests ----
    @GET("lab-tests") ApiCall<ApiResponse<ListResult<HealthModels.LabTest>>> getLabTests();

    // ---- Feedback ----
    @POST("feedback") ApiCall<ApiResponse<FeedbackModels.Sent>> sendFeedback(@Body Map<String, Object> body);
    /**
     * after_id is a primitive long and is always present, so passing 0 still adds after_id=0 to
     * the URL.
     */
    @GET("feedback") ApiCall<ApiResponse<FeedbackModels.Thread>> getFeedbackThread(@Query("after_id") long afterId);
    @GET("feedback-unread") ApiCall<ApiResponse<FeedbackModels.Unread>> getUnreadFeedback();

    // ---- History ----
    @GET("history?type=search") ApiCall<ApiResponse<ListResult<SearchHistoryItem>>> getSearchHistory(@Query("page") int page);
    /**
     * The fixed type=reminder stays in the path, and Retrofit appends the other parameters after
     * it, for example history?type=reminder&page=2. A null status is left out. getSearchHistory
     * uses the same history path with type=search.
     */
    @GET("history?type=reminder") ApiCall<ApiResponse<ListResult<ReminderLog>>> getReminderHistory(
            @Query("page") int page, @Query("status") String status);
    @POST("clear-history") ApiCall<ApiResponse<Void>> clearHistory(@Body Map<String, Object> body);

    // ---- Avatar ----
    @Multipart @POST("upload-avatar") ApiCall<ApiResponse<UserResult>> uploadAvatar(@Part MultipartBody.Part photo);
    /**
     * Removal takes a body map, while uploadAvatar sends only the photo part; both answer with
     * UserResult.
     */
    @POST("remove-avatar") ApiCall<ApiResponse<UserResult>> removeAvatar(@Body Map<String, Object> body);

    // ---- Pregnancy ----
    @POST("save-pregnancy") ApiCall<ApiResponse<HealthModels.PregnancyResult>> savePregnancy(@Body Map<String, Object> body);
    /**
     * Saving and reading the pregnancy record both return HealthModels.PregnancyResult.
     */
    @GET("pregnancy") ApiCall<ApiResponse<HealthModels.PregnancyResult>> getPregnancy();

    // ---- App config + Notifications ----
    @GET("app-config") ApiCall<ApiResponse<AppConfig>> getAppConfig();
    /**
     * page and since_id are both primitives, so both are always sent, even when zero.
     */
    @GET("notifications") ApiCall<ApiResponse<NotificationResult>> getNotifications(
            @Query("page") int page, @Query("since_id") int sinceId);

    // ---- Backup ----
    @POST("backup") ApiCall<ApiResponse<BackupResult>> createBackup();
    /**
     * createBackup POSTs with no body parameter, and getBackup GETs the same path; both answer
     * with BackupResult.
     */
    @GET("backup") ApiCall<ApiResponse<BackupResult>> getBackup();
}
