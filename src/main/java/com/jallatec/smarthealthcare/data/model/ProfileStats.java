/*
 * Holds four usage counters as primitive ints mapped from JSON, so any counter missing from the
 * payload reads as 0.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class ProfileStats {
    @SerializedName("doses_taken") public int dosesTaken;
    @SerializedName("doses_missed") public int dosesMissed;
    @SerializedName("active_reminders") public int activeReminders;
    @SerializedName("searches") public int searches;
}
