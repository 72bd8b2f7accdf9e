/*
 * Records one dose action from JSON: the reminder and slot it belongs to, when it was scheduled
 * and when it was actioned, and its status and source as strings.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** One logged dose action. */
public class ReminderLog {

    @SerializedName("id")
    public long id;

    @SerializedName("reminder_id")
    public int reminderId;

    @SerializedName("medicine_name")
    public String medicineName;

    @SerializedName("dosage")
    public String dosage;

    @SerializedName("slot")
    public String slot;

    @SerializedName("scheduled_at")
    public String scheduledAt;

    /**
     * A plain string that stays null when the JSON gives no value, so it is not parsed here.
     */
    @SerializedName("actioned_at")
    public String actionedAt;

    @SerializedName("status")
    public String status;

    @SerializedName("source")
    public String source;
}
