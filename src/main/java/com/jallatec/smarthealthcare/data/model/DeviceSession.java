/*
 * Gson-mapped description of one signed-in device session, with its timestamps kept as raw
 * strings.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** A signed-in device session. */
public class DeviceSession {
    @SerializedName("id") public int id;
    @SerializedName("platform") public String platform;
    @SerializedName("device_name") public String deviceName;
    @SerializedName("app_version") public String appVersion;
    @SerializedName("ip_address") public String ipAddress;
    @SerializedName("created_at") public String createdAt;
    @SerializedName("last_used_at") public String lastUsedAt;
    /**
     * Reads false when the server omits the flag, since Gson leaves a primitive at its default.
     */
    @SerializedName("is_current") public boolean isCurrent;
}
