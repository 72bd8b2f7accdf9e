package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

/** App & server configuration. */
public class AppConfig {
    @ih1("supported_languages") public java.util.List<String> supportedLanguages;
    @ih1("default_language") public String defaultLanguage;
    /**
     * Primitive int, so a missing value reads as 0.
     */
    @ih1("terms_version") public int termsVersion;
    @ih1("min_app_version") public String minAppVersion;
    @ih1("maintenance_mode") public boolean maintenanceMode;
    @ih1("support_email") public String supportEmail;
    @ih1("app_name") public String appName;
    @ih1("google_web_client_id") public String googleWebClientId;
    @ih1("server_time") public String serverTime;
    /** Facebook app id. */
    @ih1("facebook_app_id") public String facebookAppId;
    /**
     * May be null; check it before reading required, the URL or the notes.
     */
    @ih1("update") public Update update;

    public static class Update {
        @ih1("required") public boolean required;
        @ih1("latest_version") public String latestVersion;
        @ih1("url") public String url;
        /**
         * Release notes come as an en and a bn variant; either may be null.
         */
        @ih1("notes_en") public String notesEn;
        @ih1("notes_bn") public String notesBn;
    }

}
