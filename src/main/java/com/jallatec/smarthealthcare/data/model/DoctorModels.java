/*
 * Groups Gson-mapped types for a doctor directory and its bookings. A Doctor holds Chambers and
 * Specialties, DoctorList pairs doctors with an optional Suggested block, and Mine wraps one
 * Doctor. Request and Shareable both use the Shared shape, so the data attached to a request and
 * the data offered for sharing have one form. Boxed numbers stay null when absent, while
 * primitives fall back to 0 or false.
 */
package com.jallatec.smarthealthcare.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** Doctor directory and booking request models. */
public final class DoctorModels {
    private DoctorModels() {}

    /**
     * Used by DoctorList items and by Mine; the single specialtyEn and specialtyBn strings sit
     * beside the structured specialties list.
     */
    public static class Doctor {
        @SerializedName("id") public int id;
        @SerializedName("name_en") public String nameEn;
        @SerializedName("name_bn") public String nameBn;
        @SerializedName("title") public String title;
        @SerializedName("gender") public String gender;
        @SerializedName("avatar_url") public String avatarUrl;
        @SerializedName("degrees") public List<String> degrees;
        @SerializedName("designation") public String designation;
        @SerializedName("specialty_en") public String specialtyEn;
        @SerializedName("specialty_bn") public String specialtyBn;
        @SerializedName("specialties") public List<Specialty> specialties;
        @SerializedName("is_surgeon") public boolean isSurgeon;
        @SerializedName("hospital_en") public String hospitalEn;
        @SerializedName("hospital_bn") public String hospitalBn;
        @SerializedName("address") public String address;
        @SerializedName("district") public String district;
        @SerializedName("visiting_hours") public String visitingHours;
        /**
         * Boxed, so a doctor with no listed fee stays null instead of reading as zero.
         */
        @SerializedName("fee") public Double fee;
        @SerializedName("online_fee") public Double onlineFee;
        @SerializedName("is_online") public boolean isOnline;
        @SerializedName("status") public String status;
        @SerializedName("verified") public boolean verified;
        @SerializedName("reg_body") public String regBody;
        @SerializedName("reg_no") public String regNo;
        /**
         * Boxed; null means no experience figure was sent, which is distinct from 0 years.
         */
        @SerializedName("experience_years") public Integer experienceYears;
        @SerializedName("bio") public String bio;
        @SerializedName("phone") public String phone;
        @SerializedName("admin_note") public String adminNote;
        /**
         * Primitive count, so an absent field reads as 0.
         */
        @SerializedName("pending_bookings") public int pendingBookings;
        @SerializedName("chambers") public List<Chamber> chambers;
    }

    /**
     * One chamber; days is a list of strings, and the times are raw strings that this class never
     * parses.
     */
    public static class Chamber {
        @SerializedName("id") public int id;
        @SerializedName("name") public String name;
        @SerializedName("phone") public String phone;
        @SerializedName("address") public String address;
        @SerializedName("district") public String district;
        @SerializedName("days") public List<String> days;
        @SerializedName("time_from") public String timeFrom;
        @SerializedName("time_to") public String timeTo;
        @SerializedName("fee") public Double fee;
        /**
         * Both coordinates are boxed, so a chamber without a location has null latitude and
         * longitude rather than 0,0.
         */
        @SerializedName("latitude") public Double latitude;
        @SerializedName("longitude") public Double longitude;
    }

    /**
     * A key with _en and _bn labels, used by both Doctor and Suggested.
     */
    public static class Specialty {
        @SerializedName("key") public String key;
        @SerializedName("en") public String en;
        @SerializedName("bn") public String bn;
    }

    /**
     * One directory result: the doctors found plus a suggestion that is null when the server omits
     * it.
     */
    public static class DoctorList {
        @SerializedName("items") public List<Doctor> items;
        @SerializedName("suggested") public Suggested suggested;
    }

    /**
     * A disease name in two language fields, paired with a list of specialties.
     */
    public static class Suggested {
        @SerializedName("disease_en") public String diseaseEn;
        @SerializedName("disease_bn") public String diseaseBn;
        @SerializedName("specialties") public List<Specialty> specialties;
    }

    /**
     * A booking request; the preferred and confirmed times are separate raw strings, and
     * patientAge is a String, unlike the Integer age in Shared.Profile.
     */
    public static class Request {
        @SerializedName("id") public int id;
        @SerializedName("patient_name") public String patientName;
        @SerializedName("patient_age") public String patientAge;
        @SerializedName("chamber_name") public String chamberName;
        @SerializedName("preferred_date") public String preferredDate;
        @SerializedName("preferred_time") public String preferredTime;
        @SerializedName("confirmed_time") public String confirmedTime;
        @SerializedName("booking_type") public String bookingType;
        @SerializedName("address") public String address;
        @SerializedName("phone") public String phone;
        @SerializedName("problem") public String problem;
        @SerializedName("status") public String status;
        @SerializedName("admin_note") public String adminNote;
        /**
         * Boxed, so a request without a serial number keeps null.
         */
        @SerializedName("serial_no") public Integer serialNo;
        @SerializedName("shared") public Shared shared;
    }

    /**
     * Wraps a single Shared object, not a list, under the items key.
     */
    public static class Shareable {
        @SerializedName("items") public Shared items;
    }

    /**
     * Each part is an object or string that may be null; medicines is a list of strings.
     */
    public static class Shared {
        @SerializedName("profile") public Profile profile;
        @SerializedName("blood_group") public String bloodGroup;
        @SerializedName("conditions") public String conditions;
        @SerializedName("allergies") public String allergies;
        @SerializedName("notes") public String notes;
        @SerializedName("weight") public Weight weight;
        @SerializedName("bp") public Pressure bp;
        @SerializedName("sugar") public Sugar sugar;
        @SerializedName("medicines") public List<String> medicines;

        public static class Profile {
            @SerializedName("name") public String name;
            @SerializedName("age") public Integer age;
            @SerializedName("gender") public String gender;
            @SerializedName("photo") public String photo;
        }
        /**
         * kg is primitive and reads 0 when absent, while heightCm and bmi are boxed and stay null.
         */
        public static class Weight { @SerializedName("kg") public double kg;
            @SerializedName("height_cm") public Double heightCm; @SerializedName("bmi") public Double bmi;
            @SerializedName("at") public String at; }
        /**
         * systolic and diastolic are primitive ints, so absent values read as 0; pulse is boxed
         * and may be null.
         */
        public static class Pressure { @SerializedName("systolic") public int systolic;
            @SerializedName("diastolic") public int diastolic; @SerializedName("pulse") public Integer pulse;
            @SerializedName("at") public String at; }
        public static class Sugar { @SerializedName("value") public double value;
            @SerializedName("context") public String context; @SerializedName("at") public String at; }
    }

    /** The current user's own doctor profile. */
    public static class Mine {
        /**
         * Null when the response has no doctor object.
         */
        @SerializedName("doctor") public Doctor doctor;
    }
}
