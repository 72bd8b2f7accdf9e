package com.jallatec.smarthealthcare.data.model;

import java.util.List;

import unnamed.ih1;

/** Doctor directory and booking request models. */
public final class DoctorModels {
    /**
     * Private constructor: the class only holds the nested types.
     */
    private DoctorModels() {}

    /**
     * fee and onlineFee are boxed and may be null; isOnline, isSurgeon and verified are primitive
     * and read false when unset.
     */
    public static class Doctor {
        @ih1("id") public int id;
        @ih1("name_en") public String nameEn;
        @ih1("name_bn") public String nameBn;
        @ih1("title") public String title;
        @ih1("gender") public String gender;
        @ih1("avatar_url") public String avatarUrl;
        /**
         * Degrees list may be null.
         */
        @ih1("degrees") public List<String> degrees;
        @ih1("designation") public String designation;
        @ih1("specialty_en") public String specialtyEn;
        @ih1("specialty_bn") public String specialtyBn;
        /**
         * Kept apart from the single specialtyEn/specialtyBn pair; nothing here keeps the two in
         * step.
         */
        @ih1("specialties") public List<Specialty> specialties;
        @ih1("is_surgeon") public boolean isSurgeon;
        @ih1("hospital_en") public String hospitalEn;
        @ih1("hospital_bn") public String hospitalBn;
        @ih1("address") public String address;
        @ih1("district") public String district;
        @ih1("visiting_hours") public String visitingHours;
        @ih1("fee") public Double fee;
        @ih1("online_fee") public Double onlineFee;
        @ih1("is_online") public boolean isOnline;
        @ih1("status") public String status;
        @ih1("verified") public boolean verified;
        @ih1("reg_body") public String regBody;
        @ih1("reg_no") public String regNo;
        /**
         * Boxed, so a doctor with no stated experience gives null.
         */
        @ih1("experience_years") public Integer experienceYears;
        @ih1("bio") public String bio;
        @ih1("phone") public String phone;
        @ih1("admin_note") public String adminNote;
        /**
         * Primitive, so it reads 0 when not set.
         */
        @ih1("pending_bookings") public int pendingBookings;
        @ih1("chambers") public List<Chamber> chambers;
    }

    /**
     * Location is optional: latitude and longitude are boxed and may each be null.
     */
    public static class Chamber {
        @ih1("id") public int id;
        @ih1("name") public String name;
        @ih1("phone") public String phone;
        @ih1("address") public String address;
        @ih1("district") public String district;
        /**
         * Days are plain strings; no format is checked here.
         */
        @ih1("days") public List<String> days;
        @ih1("time_from") public String timeFrom;
        @ih1("time_to") public String timeTo;
        @ih1("fee") public Double fee;
        @ih1("latitude") public Double latitude;
        @ih1("longitude") public Double longitude;
    }

    public static class Specialty {
        @ih1("key") public String key;
        @ih1("en") public String en;
        @ih1("bn") public String bn;
    }

    /**
     * suggested may be null even when items is filled.
     */
    public static class DoctorList {
        @ih1("items") public List<Doctor> items;
        @ih1("suggested") public Suggested suggested;
    }

    public static class Suggested {
        @ih1("disease_en") public String diseaseEn;
        @ih1("disease_bn") public String diseaseBn;
        @ih1("specialties") public List<Specialty> specialties;
    }

    public static class Request {
        @ih1("id") public int id;
        @ih1("patient_name") public String patientName;
        /**
         * A String here, unlike Shared.Profile.age, which is an Integer.
         */
        @ih1("patient_age") public String patientAge;
        @ih1("chamber_name") public String chamberName;
        @ih1("preferred_date") public String preferredDate;
        @ih1("preferred_time") public String preferredTime;
        @ih1("confirmed_time") public String confirmedTime;
        @ih1("booking_type") public String bookingType;
        @ih1("address") public String address;
        @ih1("phone") public String phone;
        @ih1("problem") public String problem;
        @ih1("status") public String status;
        @ih1("admin_note") public String adminNote;
        /**
         * Boxed, so it may be null.
         */
        @ih1("serial_no") public Integer serialNo;
        @ih1("shared") public Shared shared;
    }

    /**
     * Wraps a single Shared under the key "items"; despite the name it is not a list.
     */
    public static class Shareable {
        @ih1("items") public Shared items;
    }

    /**
     * Every part may be null, so check each one before reading it.
     */
    public static class Shared {
        @ih1("profile") public Profile profile;
        @ih1("blood_group") public String bloodGroup;
        @ih1("conditions") public String conditions;
        @ih1("allergies") public String allergies;
        @ih1("notes") public String notes;
        @ih1("weight") public Weight weight;
        @ih1("bp") public Pressure bp;
        @ih1("sugar") public Sugar sugar;
        @ih1("medicines") public List<String> medicines;

        public static class Profile {
            @ih1("name") public String name;
            @ih1("age") public Integer age;
            @ih1("gender") public String gender;
            @ih1("photo") public String photo;
        }
        /**
         * kg is primitive and reads 0 when unset; heightCm and bmi are boxed and may be null.
         */
        public static class Weight { @ih1("kg") public double kg;
            @ih1("height_cm") public Double heightCm; @ih1("bmi") public Double bmi;
            @ih1("at") public String at; }
        /**
         * systolic and diastolic are primitive ints; pulse is boxed and may be null.
         */
        public static class Pressure { @ih1("systolic") public int systolic;
            @ih1("diastolic") public int diastolic; @ih1("pulse") public Integer pulse;
            @ih1("at") public String at; }
        /**
         * value is a primitive double; context is free text.
         */
        public static class Sugar { @ih1("value") public double value;
            @ih1("context") public String context; @ih1("at") public String at; }
    }

    /** The current user's own doctor profile. */
    public static class Mine {
        @ih1("doctor") public Doctor doctor;
    }
}
