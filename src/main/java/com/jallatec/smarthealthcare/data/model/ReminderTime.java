/*
 * Pairs a slot name, which may be one of the five constants or any other string, with an HH:MM
 * time. hour() and minute() parse that time afresh on each call.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class ReminderTime {

    public static final String MORNING = "morning";
    public static final String AFTERNOON = "afternoon";
    public static final String EVENING = "evening";
    public static final String NIGHT = "night";
    public static final String CUSTOM = "custom";

    @SerializedName("slot")
    public String slot;

    /** HH:MM. */
    @SerializedName("time")
    public String time;

    public ReminderTime() {}

    public ReminderTime(String slot, String time) {
        this.slot = slot;
        this.time = time;
    }

    /**
     * Reads the first two characters, so "08:30" gives 8. A null time throws NullPointerException,
     * and an unpadded value such as "8:30" throws NumberFormatException because "8:" is not a
     * number.
     */
    public int hour() {
        return Integer.parseInt(time.substring(0, 2));
    }

    /**
     * Reads the characters at indexes 3 and 4, so "08:30" gives 30. The separator at index 2 is
     * skipped without being checked.
     */
    public int minute() {
        return Integer.parseInt(time.substring(3, 5));
    }
}
