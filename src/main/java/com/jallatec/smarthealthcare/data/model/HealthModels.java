/*
 * Groups Gson-mapped types for a user's health data and bookings. Summary ties back to Metric
 * through its latest map, and PregnancyResult wraps a single Pregnancy. Primitive fields fall back
 * to 0 or false when the server omits them, while boxed Double and Integer fields stay null, which
 * keeps optional values apart from real zeros.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** Health profile, records and booking DTOs. */
public final class HealthModels {

    private HealthModels() {}

    /** A recorded health metric with up to three values. */
    public static class Metric {
        @SerializedName("type") public String type;
        /**
         * Long, unlike the int ids of every other type in this holder.
         */
        @SerializedName("id") public long id;
        /**
         * value1 is primitive and reads 0 when absent; value2 and value3 are boxed, so unused
         * slots stay null.
         */
        @SerializedName("value1") public double value1;
        @SerializedName("value2") public Double value2;
        @SerializedName("value3") public Double value3;
        @SerializedName("context") public String context;
        @SerializedName("note") public String note;
        @SerializedName("recorded_at") public String recordedAt;
    }

    /** A family member linked to the account. */
    public static class FamilyMember {
        @SerializedName("id") public int id;
        @SerializedName("relation") public String relation;
        @SerializedName("full_name") public String fullName;
        /**
         * Kept as a raw string; this class computes no age from it.
         */
        @SerializedName("date_of_birth") public String dateOfBirth;
        @SerializedName("gender") public String gender;
        @SerializedName("blood_group") public String bloodGroup;
        @SerializedName("notes") public String notes;
    }

    /** A health record, optionally with a file. */
    public static class Record {
        @SerializedName("id") public int id;
        @SerializedName("record_type") public String recordType;
        @SerializedName("title") public String title;
        @SerializedName("record_date") public String recordDate;
        @SerializedName("doctor_name") public String doctorName;
        @SerializedName("notes") public String notes;
        @SerializedName("file_mime") public String fileMime;
        /**
         * fileMime is a plain string, and hasFile reads false when absent, so such a record reads
         * as having no file.
         */
        @SerializedName("has_file") public boolean hasFile;
    }

    /** Health summary counts and latest metrics. */
    public static class Summary {
        @SerializedName("pending_bookings") public int pendingBookings;
        /**
         * Keyed by string, each entry a full Metric; null rather than empty when the server omits
         * the map.
         */
        @SerializedName("latest") public java.util.Map<String, Metric> latest;
        /**
         * Values are boxed Doubles, so a key can be present with a null value.
         */
        @SerializedName("today") public java.util.Map<String, Double> today;
        @SerializedName("members") public int members;
        @SerializedName("records") public int records;
    }

    /** A pregnancy record. */
    public static class Pregnancy {
        @SerializedName("id") public int id;
        @SerializedName("lmp_date") public String lmpDate;
    }

    /**
     * Wraps one Pregnancy under the pregnancy key; null when the server sends none.
     */
    public static class PregnancyResult {
        @SerializedName("pregnancy") public Pregnancy pregnancy;
    }

    /** A vaccination given. */
    public static class Vaccination {
        /**
         * Names the vaccine by key, with the date it was given as a raw string.
         */
        @SerializedName("vaccine_key") public String vaccineKey;
        @SerializedName("given_on") public String givenOn;
    }

    /** A lab test. */
    public static class LabTest {
        @SerializedName("id") public int id;
        @SerializedName("name_en") public String nameEn;
        @SerializedName("name_bn") public String nameBn;
        @SerializedName("category") public String category;
        @SerializedName("lab_name") public String labName;
        @SerializedName("description_en") public String descriptionEn;
        @SerializedName("description_bn") public String descriptionBn;
        @SerializedName("preparation_en") public String preparationEn;
        @SerializedName("preparation_bn") public String preparationBn;
        /**
         * Boxed, so an unpriced test stays null instead of reading as 0.
         */
        @SerializedName("price") public Double price;
        @SerializedName("home_collection") public boolean homeCollection;
    }

    /** A booking. */
    public static class Booking {
        @SerializedName("id") public int id;
        @SerializedName("booking_type") public String bookingType;
        @SerializedName("title_en") public String titleEn;
        @SerializedName("title_bn") public String titleBn;
        @SerializedName("subtitle_en") public String subtitleEn;
        @SerializedName("subtitle_bn") public String subtitleBn;
        @SerializedName("patient_name") public String patientName;
        @SerializedName("chamber_name") public String chamberName;
        @SerializedName("chamber_address") public String chamberAddress;
        /**
         * Both coordinates are boxed, so a chamber without a location has nulls rather than 0,0.
         */
        @SerializedName("chamber_latitude") public Double chamberLatitude;
        @SerializedName("chamber_longitude") public Double chamberLongitude;
        /**
         * Boxed; null when no serial number is sent.
         */
        @SerializedName("serial_no") public Integer serialNo;
        @SerializedName("preferred_date") public String preferredDate;
        @SerializedName("preferred_time") public String preferredTime;
        @SerializedName("confirmed_time") public String confirmedTime;
        @SerializedName("status") public String status;
        @SerializedName("admin_note") public String adminNote;
        @SerializedName("meeting_link") public String meetingLink;
    }
}
