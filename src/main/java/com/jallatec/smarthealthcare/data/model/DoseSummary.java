/*
 * Gson-mapped dose totals for a range running from one date string to another, with a per-slot
 * breakdown; adherenceRate is boxed, so a missing rate stays null.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class DoseSummary {
    @SerializedName("from") public String from;
    @SerializedName("to") public String to;
    @SerializedName("expected") public int expected;
    @SerializedName("taken") public int taken;
    @SerializedName("missed") public int missed;
    @SerializedName("skipped") public int skipped;
    /**
     * pending sits beside taken, missed and skipped; nothing in this class checks that they add up
     * to expected.
     */
    @SerializedName("pending") public int pending;
    @SerializedName("adherence_rate") public Double adherenceRate;
    @SerializedName("period") public String period;
    @SerializedName("slots") public java.util.List<Slot> slots;

    /**
     * Per-slot counts are primitive ints, so an omitted count reads as 0.
     */
    public static class Slot {
        @SerializedName("slot") public String slot;
        @SerializedName("expected") public int expected;
        @SerializedName("taken") public int taken;
        @SerializedName("missed") public int missed;
        @SerializedName("skipped") public int skipped;
    }
}
