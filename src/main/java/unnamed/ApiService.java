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

/**
 * Endpoints of the backend REST API.
 */
public interface ApiService {

    // ---- Auth ----
    @u31("register") ApiCall<ApiResponse<AuthData>> register(@xg Map<String, Object> body);
    @u31("login") ApiCall<ApiResponse<AuthData>> login(@xg Map<String, Object> body);
    @u31("social-login") ApiCall<ApiResponse<AuthData>> socialLogin(@xg Map<String, Object> body);
    @u31("refresh-token") ApiCall<ApiResponse<TokenData>> refreshToken(@xg Map<String, Object> body);
    @u31("logout") ApiCall<ApiResponse<Void>> logout(
            @ug0("Authorization") String bearer, @xg Map<String, Object> body);

    // ---- Account lifecycle ----
    @hd0("profile") ApiCall<ApiResponse<ProfileData>> getProfile();
    @v31("update-profile") ApiCall<ApiResponse<ProfileData>> updateProfile(@xg Map<String, Object> body);
    @u31("change-password") ApiCall<ApiResponse<Void>> changePassword(@xg Map<String, Object> body);
    @u31("delete-account-otp") ApiCall<ApiResponse<OtpSent>> requestAccountDeletionOtp(@xg Map<String, Object> body);
    @u31("delete-account-verify") ApiCall<ApiResponse<DeleteToken>> verifyAccountDeletion(@xg Map<String, Object> body);
    @u31("delete-account") ApiCall<ApiResponse<Void>> deleteAccount(@xg Map<String, Object> body);
    @u31("accept-terms") ApiCall<ApiResponse<UserResult>> acceptTerms(@xg Map<String, Object> body);
    @u31("notifications") ApiCall<ApiResponse<Void>> updateNotifications(@xg Map<String, Object> body);

    // ---- Documents ----
    @hd0("terms") ApiCall<ApiResponse<LegalDoc>> getTerms();
    @hd0("developer-info") ApiCall<ApiResponse<DeveloperInfo>> getDeveloperInfo();

    // ---- Sessions ----
    @hd0("sessions") ApiCall<ApiResponse<ListResult<DeviceSession>>> getSessions();
    @u31("revoke-session") ApiCall<ApiResponse<Void>> revokeSession(@xg Map<String, Object> body);

    // ---- Dashboard ----
    @hd0("weather") ApiCall<ApiResponse<Weather>> getWeather(@z71("lat") double lat, @z71("lon") double lon);
    @hd0("dose-summary") ApiCall<ApiResponse<DoseSummary>> getDoseSummary(@z71("period") String period);
    @hd0("health-tips") ApiCall<ApiResponse<ListResult<HealthTip>>> getHealthTips(@z71("limit") int limit);
    @u31("reminder-log") ApiCall<ApiResponse<ApiErrors>> logReminder(@xg Map<String, Object> body);

    // ---- Reminders ----
    @u31("create-reminder") ApiCall<ApiResponse<Reminder>> createReminder(@xg Map<String, Object> body);
    @v31("update-reminder") ApiCall<ApiResponse<Reminder>> updateReminder(@xg Map<String, Object> body);
    @hd0("get-reminders") ApiCall<ApiResponse<ListResult<Reminder>>> getReminders();
    @u31("delete-reminder") ApiCall<ApiResponse<ApiErrors>> deleteReminder(@xg Map<String, Object> body);

    // ---- Medicines ----
    @hd0("search-medicine") ApiCall<ApiResponse<SearchResult>> searchMedicine(
            @z71("q") String q, @z71("type") String type, @z71("form") String form,
            @z71("page") int page, @z71("suggest") int suggest, @z71("record") int record);
    @hd0("medicine-details") ApiCall<ApiResponse<MedicineDetails>> getMedicineDetails(@z71("id") int id);
    @u31("ai-diet-plan") ApiCall<ApiResponse<AiReply>> getAiDietPlan(@xg Map<String, Object> body);
    @u31("check-interactions") ApiCall<ApiResponse<InteractionResult>> checkInteractions(@xg Map<String, Object> body);
    @u31("medicine-submissions") ApiCall<ApiResponse<MedicineSubmission.Sent>> submitMedicine(@xg Map<String, Object> body);
    @hd0("medicine-submissions") ApiCall<ApiResponse<ListResult<MedicineSubmission>>> getMedicineSubmissions();

    // ---- AI ----
    @u31("ai-chat") ApiCall<ApiResponse<AiReply>> chatWithAi(@xg Map<String, Object> body);
    @hd0("ai-status") ApiCall<ApiResponse<AiReply>> getAiStatus();

    // ---- Doctors / booking ----
    @hd0("doctors") ApiCall<ApiResponse<DoctorModels.DoctorList>> getDoctors(
            @z71("online") int online, @z71("specialty") String specialty,
            @z71("disease_id") Integer diseaseId, @z71("q") String q);
    @hd0("diseases") ApiCall<ApiResponse<ListResult<Disease>>> getDiseases();
    @hd0("disease") ApiCall<ApiResponse<Disease>> getDisease(@z71("id") int id);
    @u31("create-booking") ApiCall<ApiResponse<HealthModels.Booking>> createBooking(@xg Map<String, Object> body);
    @hd0("my-bookings") ApiCall<ApiResponse<ListResult<HealthModels.Booking>>> getMyBookings();
    @u31("cancel-booking") ApiCall<ApiResponse<HealthModels.Booking>> cancelBooking(@xg Map<String, Object> body);
    @u31("doctor-register") ApiCall<ApiResponse<DoctorModels.Mine>> registerDoctor(@xg Map<String, Object> body);
    @hd0("doctor-profile") ApiCall<ApiResponse<DoctorModels.Mine>> getDoctorProfile();
    @hd0("booking-share") ApiCall<ApiResponse<DoctorModels.Shareable>> getBookingShare();
    @u31("doctor-chamber") ApiCall<ApiResponse<DoctorModels.Mine>> saveDoctorChamber(@xg Map<String, Object> body);
    @u31("doctor-chamber-delete") ApiCall<ApiResponse<DoctorModels.Mine>> deleteDoctorChamber(@xg Map<String, Object> body);
    @hd0("doctor-bookings") ApiCall<ApiResponse<ListResult<DoctorModels.Request>>> getDoctorBookings();
    @u31("doctor-booking-update") ApiCall<ApiResponse<DoctorModels.Request>> updateDoctorBooking(@xg Map<String, Object> body);

    // ---- Health records ----
    @hd0("health-records") ApiCall<ApiResponse<ListResult<HealthModels.Record>>> getHealthRecords(@z71("member_id") Integer memberId);
    @gz0 @u31("save-health-record")
    ApiCall<ApiResponse<HealthModels.Record>> saveHealthRecord(
            @q41 Map<String, TextRequestBody> fields, @p41 MultipartBodyPart image);
    @hd0("health-record-file") @ml1
    ApiCall<ge1> getHealthRecordFile(@z71("id") int id);
    @u31("delete-health-record") ApiCall<ApiResponse<Void>> deleteHealthRecord(@xg Map<String, Object> body);

    // ---- Family members ----
    @hd0("family-members") ApiCall<ApiResponse<ListResult<HealthModels.FamilyMember>>> getFamilyMembers();
    @u31("save-family-member") ApiCall<ApiResponse<HealthModels.FamilyMember>> saveFamilyMember(@xg Map<String, Object> body);
    @u31("delete-family-member") ApiCall<ApiResponse<Void>> deleteFamilyMember(@xg Map<String, Object> body);

    // ---- Health metrics ----
    @hd0("health-metrics") ApiCall<ApiResponse<ListResult<HealthModels.Metric>>> getHealthMetrics(
            @z71("type") String type, @z71("member_id") Integer memberId, @z71("days") int days);
    @u31("add-health-metric") ApiCall<ApiResponse<HealthModels.Metric>> addHealthMetric(@xg Map<String, Object> body);
    @u31("delete-health-metric") ApiCall<ApiResponse<Void>> deleteHealthMetric(@xg Map<String, Object> body);
    @hd0("health-summary") ApiCall<ApiResponse<HealthModels.Summary>> getHealthSummary(
            @z71("member_id") Integer memberId, @z71("today") String today);

    // ---- Vaccinations ----
    @hd0("vaccinations") ApiCall<ApiResponse<ListResult<HealthModels.Vaccination>>> getVaccinations(@z71("member_id") Integer memberId);
    @u31("set-vaccination") ApiCall<ApiResponse<Void>> setVaccination(@xg Map<String, Object> body);

    // ---- Articles ----
    @hd0("articles") ApiCall<ApiResponse<ListResult<Article>>> getArticles(@z71("page") int page);
    @hd0("article") ApiCall<ApiResponse<Article>> getArticle(@z71("id") int id);

    // ---- Lab tests ----
    @hd0("lab-tests") ApiCall<ApiResponse<ListResult<HealthModels.LabTest>>> getLabTests();

    // ---- Feedback ----
    @u31("feedback") ApiCall<ApiResponse<FeedbackModels.Sent>> sendFeedback(@xg Map<String, Object> body);
    @hd0("feedback") ApiCall<ApiResponse<FeedbackModels.Thread>> getFeedbackThread(@z71("after_id") long afterId);
    @hd0("feedback-unread") ApiCall<ApiResponse<FeedbackModels.Unread>> getUnreadFeedback();

    // ---- History ----
    @hd0("history?type=search") ApiCall<ApiResponse<ListResult<SearchHistoryItem>>> getSearchHistory(@z71("page") int page);
    @hd0("history?type=reminder") ApiCall<ApiResponse<ListResult<ReminderLog>>> getReminderHistory(
            @z71("page") int page, @z71("status") String status);
    @u31("clear-history") ApiCall<ApiResponse<Void>> clearHistory(@xg Map<String, Object> body);

    // ---- Avatar ----
    @gz0 @u31("upload-avatar") ApiCall<ApiResponse<UserResult>> uploadAvatar(@p41 MultipartBodyPart photo);
    @u31("remove-avatar") ApiCall<ApiResponse<UserResult>> removeAvatar(@xg Map<String, Object> body);

    // ---- Pregnancy ----
    @u31("save-pregnancy") ApiCall<ApiResponse<HealthModels.PregnancyResult>> savePregnancy(@xg Map<String, Object> body);
    @hd0("pregnancy") ApiCall<ApiResponse<HealthModels.PregnancyResult>> getPregnancy();

    // ---- App config + Notifications ----
    @hd0("app-config") ApiCall<ApiResponse<AppConfig>> getAppConfig();
    @hd0("notifications") ApiCall<ApiResponse<NotificationResult>> getNotifications(
            @z71("page") int page, @z71("since_id") int sinceId);

    // ---- Backup ----
    @u31("backup") ApiCall<ApiResponse<BackupResult>> createBackup();
    @hd0("backup") ApiCall<ApiResponse<BackupResult>> getBackup();
}
