/*
 * Gson-mapped disease entry with paired _en and _bn lists for symptoms, remedies, foods, things to
 * avoid and doctor-related items.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class Disease {
    @SerializedName("id") public int id;
    @SerializedName("category") public String category;
    /**
     * Primitive, so a missing flag reads as false.
     */
    @SerializedName("is_emergency") public boolean isEmergency;
    @SerializedName("name_en") public String nameEn;
    @SerializedName("name_bn") public String nameBn;
    @SerializedName("summary_en") public String summaryEn;
    @SerializedName("summary_bn") public String summaryBn;
    /**
     * Each list is null, not empty, when the server omits its key, so check for null before
     * iterating.
     */
    @SerializedName("symptoms_en") public java.util.List<String> symptomsEn;
    @SerializedName("symptoms_bn") public java.util.List<String> symptomsBn;
    @SerializedName("remedies_en") public java.util.List<String> remediesEn;
    @SerializedName("remedies_bn") public java.util.List<String> remediesBn;
    @SerializedName("foods_en") public java.util.List<String> foodsEn;
    @SerializedName("foods_bn") public java.util.List<String> foodsBn;
    @SerializedName("avoid_en") public java.util.List<String> avoidEn;
    @SerializedName("avoid_bn") public java.util.List<String> avoidBn;
    @SerializedName("doctor_en") public java.util.List<String> doctorEn;
    @SerializedName("doctor_bn") public java.util.List<String> doctorBn;
}
