package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

public class DoseSummary {
    @ih1("from") public String from;
    @ih1("to") public String to;
    /**
     * Nothing here checks that taken, missed, skipped and pending add up to expected.
     */
    @ih1("expected") public int expected;
    @ih1("taken") public int taken;
    @ih1("missed") public int missed;
    @ih1("skipped") public int skipped;
    @ih1("pending") public int pending;
    /**
     * Boxed, so it may be null; check it before unboxing.
     */
    @ih1("adherence_rate") public Double adherenceRate;
    @ih1("period") public String period;
    @ih1("slots") public java.util.List<Slot> slots;

    /**
     * One row per slot, with the same counts as the totals except pending.
     */
    public static class Slot {
        @ih1("slot") public String slot;
        @ih1("expected") public int expected;
        @ih1("taken") public int taken;
        @ih1("missed") public int missed;
        @ih1("skipped") public int skipped;
    }
}
