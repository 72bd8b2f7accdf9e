package com.jallatec.smarthealthcare.data.model;

import java.util.Map;

import unnamed.ih1;

/** Result of a backup. */
public class BackupResult {
    @ih1("backed_up_at") public String backedUpAt;
    /**
     * Counts by name with boxed Integer values; the map itself may be null.
     */
    @ih1("counts") public Map<String, Integer> counts;
    /**
     * A long, so sizes beyond the int range still fit.
     */
    @ih1("size_bytes") public long sizeBytes;
}
