package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

/** A signed-in device session. */
public class DeviceSession {
    @ih1("id") public int id;
    @ih1("platform") public String platform;
    @ih1("device_name") public String deviceName;
    @ih1("app_version") public String appVersion;
    @ih1("ip_address") public String ipAddress;
    @ih1("created_at") public String createdAt;
    @ih1("last_used_at") public String lastUsedAt;
    /**
     * Primitive flag, so it reads false both when unset and for other sessions.
     */
    @ih1("is_current") public boolean isCurrent;
}
