/*
 * Gson-mapped backup outcome; counts maps each key the server sends to an integer, and sizeBytes
 * is a long.
 */
package com.jallatec.smarthealthcare.data.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/** Result of a backup. */
public class BackupResult {
    @SerializedName("backed_up_at") public String backedUpAt;
    @SerializedName("counts") public Map<String, Integer> counts;
    @SerializedName("size_bytes") public long sizeBytes;
}
