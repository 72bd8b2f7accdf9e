/*
 * Gson-mapped dose counts over a period; the rate is boxed, so an absent value reads as null
 * rather than 0.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class AdherenceStats {
    @SerializedName("taken") public int taken;
    @SerializedName("missed") public int missed;
    @SerializedName("skipped") public int skipped;
    @SerializedName("adherence_rate") public Double adherenceRate;
    @SerializedName("period_days") public int periodDays;
}
