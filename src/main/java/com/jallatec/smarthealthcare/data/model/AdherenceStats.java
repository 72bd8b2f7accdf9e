package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

public class AdherenceStats {
    @ih1("taken") public int taken;
    @ih1("missed") public int missed;
    @ih1("skipped") public int skipped;
    /**
     * Boxed, so it may be null even when the counts read zero.
     */
    @ih1("adherence_rate") public Double adherenceRate;
    @ih1("period_days") public int periodDays;
}
