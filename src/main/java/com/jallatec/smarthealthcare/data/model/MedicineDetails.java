/*
 * Holds one full medicine record as Gson maps it from a JSON object. The top-level fields take the
 * keys named in each @SerializedName, and the nested static classes give the shape of the objects
 * and list items under those keys. The class has no behaviour: readers reach nested data through
 * public fields, such as medicine.brandName or dosages.get(0).route. Any key missing from the JSON
 * leaves its reference field null, so callers check each nested object and list before use.
 */
package com.jallatec.smarthealthcare.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** Full medicine record. */
public class MedicineDetails {

    /**
     * Core product data; it is null when the "medicine" key is absent, so every Info field is
     * reachable only after a null check.
     */
    @SerializedName("medicine")
    public Info medicine;

    @SerializedName("generic")
    public Generic generic;

    @SerializedName("company")
    public Company company;

    /**
     * Each list comes from the JSON array under its key, and a missing key gives null rather than
     * an empty list. Code that walks dosages, side effects, interactions, alternatives or warnings
     * must handle both cases.
     */
    @SerializedName("dosages")
    public List<Dosage> dosages;

    @SerializedName("side_effects")
    public List<SideEffect> sideEffects;

    @SerializedName("interactions")
    public List<Interaction> interactions;

    /**
     * Alternatives reuse the Medicine type, so each item has the same shape as other Medicine
     * lists such as SearchResult.items.
     */
    @SerializedName("alternatives")
    public List<Medicine> alternatives;

    @SerializedName("warnings")
    public List<Warning> warnings;

    /**
     * A single object rather than a list; it is null when the JSON has no allergy_alert key or
     * gives a null value.
     */
    @SerializedName("allergy_alert")
    public AllergyAlert allergyAlert;

    @SerializedName("disclaimer_en")
    public String disclaimerEn;

    @SerializedName("disclaimer_bn")
    public String disclaimerBn;

    public static class Info {
        /**
         * The id fields here and in Generic and Company are primitive ints, so a missing id reads
         * as 0.
         */
        @SerializedName("id") public int id;
        @SerializedName("brand_name") public String brandName;
        @SerializedName("brand_name_bn") public String brandNameBn;
        @SerializedName("strength") public String strength;
        @SerializedName("dosage_form") public String dosageForm;
        @SerializedName("pack_size") public String packSize;
        /**
         * A boxed Double, so a missing or null price stays null instead of reading as 0.0; its
         * unit is held separately in currency.
         */
        @SerializedName("unit_price") public Double unitPrice;
        @SerializedName("currency") public String currency;
        @SerializedName("country_code") public String countryCode;
        @SerializedName("barcode") public String barcode;
        @SerializedName("dar_no") public String darNo;
        @SerializedName("image_url") public String imageUrl;
        @SerializedName("description_en") public String descriptionEn;
        @SerializedName("description_bn") public String descriptionBn;
        /**
         * A boxed Boolean has three states: true, false, or null when the JSON leaves it out.
         * isPopular below is a primitive and falls back to false instead.
         */
        @SerializedName("is_prescription_required") public Boolean prescriptionRequired;
        @SerializedName("images") public List<String> images;
        @SerializedName("is_popular") public boolean isPopular;
    }

    public static class Generic {
        @SerializedName("id") public int id;
        @SerializedName("name") public String name;
        @SerializedName("name_bn") public String nameBn;
        @SerializedName("description_en") public String descriptionEn;
        @SerializedName("description_bn") public String descriptionBn;
        @SerializedName("uses_en") public String usesEn;
        @SerializedName("uses_bn") public String usesBn;
        @SerializedName("benefits_en") public String benefitsEn;
        @SerializedName("benefits_bn") public String benefitsBn;
        @SerializedName("storage_en") public String storageEn;
        @SerializedName("storage_bn") public String storageBn;
        @SerializedName("drug_class") public String drugClass;
        @SerializedName("pregnancy_info_en") public String pregnancyInfoEn;
        @SerializedName("pregnancy_info_bn") public String pregnancyInfoBn;
    }

    public static class Company {
        @SerializedName("id") public int id;
        @SerializedName("name") public String name;
        @SerializedName("name_bn") public String nameBn;
        @SerializedName("website") public String website;
        @SerializedName("country_code") public String countryCode;
        @SerializedName("address") public String address;
        @SerializedName("description") public String description;
    }

    public static class Dosage {
        @SerializedName("age_group") public String ageGroup;
        @SerializedName("age_group_bn") public String ageGroupBn;
        @SerializedName("dosage_en") public String dosageEn;
        @SerializedName("dosage_bn") public String dosageBn;
        /**
         * Kept as free text rather than a number, so no arithmetic is done on it here.
         */
        @SerializedName("max_daily_dose") public String maxDailyDose;
        @SerializedName("notes_en") public String notesEn;
        @SerializedName("notes_bn") public String notesBn;
        @SerializedName("route") public String route;
    }

    public static class SideEffect {
        @SerializedName("effect_en") public String effectEn;
        @SerializedName("effect_bn") public String effectBn;
        /**
         * Severity is a plain string in SideEffect, Interaction and Warning, and this class
         * enforces no set of allowed values.
         */
        @SerializedName("severity") public String severity;
    }

    public static class Interaction {
        @SerializedName("interacting_with") public String interactingWith;
        @SerializedName("severity") public String severity;
        @SerializedName("description_en") public String descriptionEn;
        @SerializedName("description_bn") public String descriptionBn;
    }

    public static class Warning {
        @SerializedName("warning_type") public String warningType;
        @SerializedName("severity") public String severity;
        @SerializedName("warning_en") public String warningEn;
        @SerializedName("warning_bn") public String warningBn;
    }

    public static class AllergyAlert {
        @SerializedName("message_en") public String messageEn;
        @SerializedName("message_bn") public String messageBn;
    }
}
