package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

/**
 * Every list has an en and a bn variant; any may be null, and nothing here ties a pair to the same
 * length.
 */
public class Disease {
    @ih1("id") public int id;
    @ih1("category") public String category;
    /**
     * Primitive, so it reads false when unset.
     */
    @ih1("is_emergency") public boolean isEmergency;
    @ih1("name_en") public String nameEn;
    @ih1("name_bn") public String nameBn;
    @ih1("summary_en") public String summaryEn;
    @ih1("summary_bn") public String summaryBn;
    @ih1("symptoms_en") public java.util.List<String> symptomsEn;
    @ih1("symptoms_bn") public java.util.List<String> symptomsBn;
    @ih1("remedies_en") public java.util.List<String> remediesEn;
    @ih1("remedies_bn") public java.util.List<String> remediesBn;
    @ih1("foods_en") public java.util.List<String> foodsEn;
    @ih1("foods_bn") public java.util.List<String> foodsBn;
    @ih1("avoid_en") public java.util.List<String> avoidEn;
    @ih1("avoid_bn") public java.util.List<String> avoidBn;
    @ih1("doctor_en") public java.util.List<String> doctorEn;
    @ih1("doctor_bn") public java.util.List<String> doctorBn;
}
