/*
 * Gson-mapped tip with a category and parallel _en and _bn text fields.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class HealthTip {
    @SerializedName("id") public int id;
    @SerializedName("category") public String category;
    @SerializedName("tip_en") public String tipEn;
    @SerializedName("tip_bn") public String tipBn;
}
