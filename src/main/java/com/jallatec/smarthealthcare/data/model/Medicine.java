/*
 * Gson-mapped medicine entry with brand and generic names in two language variants, plus strength,
 * form, price and maker.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class Medicine {
    @SerializedName("id") public int id;
    @SerializedName("brand_name") public String brandName;
    @SerializedName("brand_name_bn") public String brandNameBn;
    @SerializedName("generic_name") public String genericName;
    @SerializedName("generic_name_bn") public String genericNameBn;
    @SerializedName("strength") public String strength;
    @SerializedName("dosage_form") public String dosageForm;
    /**
     * Boxed, so a medicine without a listed price stays null; currency is a separate string.
     */
    @SerializedName("unit_price") public Double unitPrice;
    @SerializedName("currency") public String currency;
    @SerializedName("company_name") public String companyName;
    @SerializedName("image_url") public String imageUrl;
    @SerializedName("is_popular") public boolean isPopular;
    /**
     * Primitive, so an absent generic id reads as 0.
     */
    @SerializedName("generic_id") public int genericId;
    @SerializedName("match_type") public String matchType;
}
