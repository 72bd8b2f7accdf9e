/*
 * Carries one user-sent medicine entry as Gson maps it: the entry's own fields, plus status and
 * adminNote showing where its review stands. Sent wraps a single submission under the "item" key
 * of a response.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** A user-submitted medicine entry and its review state. */
public class MedicineSubmission {

    @SerializedName("id")
    public int id;

    /**
     * A boxed Integer, so it stays null when the JSON gives no value, while the primitive id falls
     * back to 0.
     */
    @SerializedName("medicine_id")
    public Integer medicineId;

    @SerializedName("brand_name")
    public String brandName;

    @SerializedName("generic_name")
    public String genericName;

    @SerializedName("company_name")
    public String companyName;

    @SerializedName("strength")
    public String strength;

    @SerializedName("dosage_form")
    public String dosageForm;

    @SerializedName("pack_size")
    public String packSize;

    @SerializedName("unit_price")
    public Double unitPrice;

    @SerializedName("status")
    public String status;

    @SerializedName("admin_note")
    public String adminNote;

    @SerializedName("notes")
    public String notes;

    @SerializedName("created_at")
    public String createdAt;

    /** Response wrapper holding the sent submission. */
    public static class Sent {
        @SerializedName("item") public MedicineSubmission item;
    }
}
