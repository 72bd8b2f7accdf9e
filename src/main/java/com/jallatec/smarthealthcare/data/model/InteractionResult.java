/*
 * Gson-mapped result of checking medicines against each other: the medicines involved, the
 * interaction items found, and an optional AI block whose availability and error are reported in
 * separate fields.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** Medicine interaction result. */
public class InteractionResult {
    @SerializedName("medicines") public java.util.List<Medicine> medicines;
    @SerializedName("items") public java.util.List<Item> items;
    /**
     * Reads false when absent; aiError holds any error message as a raw string.
     */
    @SerializedName("ai_available") public boolean aiAvailable;
    @SerializedName("ai_error") public String aiError;
    @SerializedName("ai") public Ai ai;

    public static class Item {
        @SerializedName("medicine_a") public String medicineA;
        @SerializedName("medicine_b") public String medicineB;
        @SerializedName("severity") public String severity;
        @SerializedName("type") public String type;
        @SerializedName("description_en") public String descriptionEn;
        @SerializedName("description_bn") public String descriptionBn;
        @SerializedName("effect") public String effect;
        @SerializedName("advice") public String advice;
    }

    /**
     * Reuses the Item shape for its interactions, so listed pairs and AI-produced pairs share one
     * form.
     */
    public static class Ai {
        @SerializedName("summary") public String summary;
        @SerializedName("interactions") public java.util.List<Item> interactions;
    }
}
