package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

/** Health profile, records and booking DTOs. */
public final class HealthModels {

    /**
     * Private constructor: the class only holds the nested types.
     */
    private HealthModels() {}

    /** A recorded health metric with up to three values. */
    public static class Metric {
        @ih1("type") public String type;
        /**
         * Metric ids are long while the other ids here are int.
         */
        @ih1("id") public long id;
        /**
         * value1 is primitive and reads 0 when unset; value2 and value3 are boxed and may be null.
         */
        @ih1("value1") public double value1;
        @ih1("value2") public Double value2;
        @ih1("value3") public Double value3;
        @ih1("context") public String context;
        @ih1("note") public String note;
        @ih1("recorded_at") public String recordedAt;
    }

    /** A family member linked to the account. */
    public static class FamilyMember {
        @ih1("id") public int id;
        @ih1("relation") public String relation;
        @ih1("full_name") public String fullName;
        @ih1("date_of_birth") public String dateOfBirth;
        @ih1("gender") public String gender;
        @ih1("blood_group") public String bloodGroup;
        @ih1("notes") public String notes;
    }

    /** A health record, optionally with a file. */
    public static class Record {
        @ih1("id") public int id;
        @ih1("record_type") public String recordType;
        @ih1("title") public String title;
        @ih1("record_date") public String recordDate;
        @ih1("doctor_name") public String doctorName;
        @ih1("notes") public String notes;
        /**
         * fileMime and hasFile are separate fields; nothing here keeps them consistent.
         */
        @ih1("file_mime") public String fileMime;
        @ih1("has_file") public boolean hasFile;
    }

    /** Health summary counts and latest metrics. */
    public static class Summary {
        @ih1("pending_bookings") public int pendingBookings;
        /**
         * Latest metric per key; the map and any entry may be null.
         */
        @ih1("latest") public java.util.Map<String, Metric> latest;
        /**
         * Boxed Double values, so an entry may be null.
         */
        @ih1("today") public java.util.Map<String, Double> today;
        @ih1("members") public int members;
        @ih1("records") public int records;
    }

    /** A pregnancy record. */
    public static class Pregnancy {
        @ih1("id") public int id;
        /**
         * Date kept as a String; parse it before doing any date arithmetic.
         */
        @ih1("lmp_date") public String lmpDate;
    }

    public static class PregnancyResult {
        @ih1("pregnancy") public Pregnancy pregnancy;
    }

    /** A vaccination given. */
    public static class Vaccination {
        /**
         * Identified by a string key, not a numeric id.
         */
        @ih1("vaccine_key") public String vaccineKey;
        @ih1("given_on") public String givenOn;
    }

    /** A lab test. */
    public static class LabTest {
        @ih1("id") public int id;
        @ih1("name_en") public String nameEn;
        @ih1("name_bn") public String nameBn;
        @ih1("category") public String category;
        @ih1("lab_name") public String labName;
        @ih1("description_en") public String descriptionEn;
        @ih1("description_bn") public String descriptionBn;
        @ih1("preparation_en") public String preparationEn;
        @ih1("preparation_bn") public String preparationBn;
        /**
         * Boxed, so a test without a price gives null.
         */
        @ih1("price") public Double price;
        @ih1("home_collection") public boolean homeCollection;
    }

    /** A booking. */
    public static class Booking {
        @ih1("id") public int id;
        @ih1("booking_type") public String bookingType;
        @ih1("title_en") public String titleEn;
        @ih1("title_bn") public String titleBn;
        @ih1("subtitle_en") public String subtitleEn;
        @ih1("subtitle_bn") public String subtitleBn;
        @ih1("patient_name") public String patientName;
        @ih1("chamber_name") public String chamberName;
        @ih1("chamber_address") public String chamberAddress;
        /**
         * Chamber coordinates are boxed and may each be null.
         */
        @ih1("chamber_latitude") public Double chamberLatitude;
        @ih1("chamber_longitude") public Double chamberLongitude;
        /**
         * Boxed, so it may be null.
         */
        @ih1("serial_no") public Integer serialNo;
        @ih1("preferred_date") public String preferredDate;
        @ih1("preferred_time") public String preferredTime;
        @ih1("confirmed_time") public String confirmedTime;
        @ih1("status") public String status;
        @ih1("admin_note") public String adminNote;
        @ih1("meeting_link") public String meetingLink;
    }
}
