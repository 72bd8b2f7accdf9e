/*
 * Maps one medication reminder from JSON: what to take, its date range and timezone as strings,
 * and the schedule as daysOfWeek plus a list of ReminderTime entries. Each ReminderTime carries
 * its own slot name and HH:MM time, which its hour() and minute() methods parse.
 */
package com.jallatec.smarthealthcare.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** A medication reminder. */
public class Reminder {

    @SerializedName("id")
    public int id;

    @SerializedName("medicine_name")
    public String medicineName;

    /** Optional catalogue link. */
    @SerializedName("medicine_id")
    public Integer medicineId;

    @SerializedName("dosage")
    public String dosage;

    @SerializedName("meal_instruction")
    public String mealInstruction;

    @SerializedName("notes")
    public String notes;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("timezone")
    public String timezone;

    @SerializedName("is_active")
    public boolean isActive;

    /**
     * Day numbers arrive as plain Integers; this class neither sets nor checks their numbering,
     * and the list is null when omitted.
     */
    @SerializedName("days_of_week")
    public List<Integer> daysOfWeek;

    @SerializedName("times")
    public List<ReminderTime> times;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("updated_at")
    public String updatedAt;
}
