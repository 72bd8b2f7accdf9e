/*
 * Gson-mapped configuration sent by the server, with a nested update block that holds its version,
 * link and _en and _bn notes. The primitive fields termsVersion and maintenanceMode read 0 and
 * false when the server omits them, while every object and string field stays null.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** App & server configuration. */
public class AppConfig {
    @SerializedName("supported_languages") public java.util.List<String> supportedLanguages;
    @SerializedName("default_language") public String defaultLanguage;
    @SerializedName("terms_version") public int termsVersion;
    @SerializedName("min_app_version") public String minAppVersion;
    @SerializedName("maintenance_mode") public boolean maintenanceMode;
    @SerializedName("support_email") public String supportEmail;
    @SerializedName("app_name") public String appName;
    @SerializedName("google_web_client_id") public String googleWebClientId;
    @SerializedName("server_time") public String serverTime;
    /** Facebook app id. */
    @SerializedName("facebook_app_id") public String facebookAppId;
    /**
     * Null when the server omits the update object, so check it before reading required.
     */
    @SerializedName("update") public Update update;

    /**
     * required is primitive, so a missing flag reads as false, meaning not required.
     */
    public static class Update {
        @SerializedName("required") public boolean required;
        @SerializedName("latest_version") public String latestVersion;
        @SerializedName("url") public String url;
        @SerializedName("notes_en") public String notesEn;
        @SerializedName("notes_bn") public String notesBn;
    }

}
