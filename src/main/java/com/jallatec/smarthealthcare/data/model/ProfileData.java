package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** User profile together with usage stats. */
public class ProfileData {
    /**
     * Either part may be null when its key is not set.
     */
    @SerializedName("user") public User user;
    @SerializedName("stats") public ProfileStats stats;
}
