/*
 * Maps the signed-in user's profile from JSON, covering identity, contact, health details, locale
 * and account plan. Boxed fields such as age, heightCm, weightKg and termsVersion stay null when
 * absent, while primitive ones fall back to their defaults.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** The signed-in user. */
public class User {

    @SerializedName("id")
    public int id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("email")
    public String email;

    @SerializedName("full_name")
    public String fullName;

    @SerializedName("phone")
    public String phone;

    @SerializedName("date_of_birth")
    public String dateOfBirth;

    /**
     * Arrives alongside dateOfBirth; this class does not derive one from the other.
     */
    @SerializedName("age")
    public Integer age;

    @SerializedName("gender")
    public String gender;

    @SerializedName("blood_group")
    public String bloodGroup;

    @SerializedName("height_cm")
    public Double heightCm;

    @SerializedName("weight_kg")
    public Double weightKg;

    @SerializedName("allergies")
    public String allergies;

    @SerializedName("conditions")
    public String conditions;

    @SerializedName("health_notes")
    public String healthNotes;

    @SerializedName("avatar_url")
    public String avatarUrl;

    @SerializedName("timezone")
    public String timezone;

    @SerializedName("preferred_language")
    public String preferredLanguage;

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("plan")
    public String plan;

    @SerializedName("premium_until")
    public String premiumUntil;

    @SerializedName("auth_provider")
    public String authProvider;

    /**
     * The initializer makes true the default. Gson builds User through its implicit no-arg
     * constructor, so when the JSON has no has_password key the field keeps true rather than
     * false.
     */
    @SerializedName("has_password")
    public boolean hasPassword = true;

    @SerializedName("needs_terms")
    public boolean needsTerms;

    @SerializedName("terms_version")
    public Integer termsVersion;

    @SerializedName("created_at")
    public String createdAt;
}
