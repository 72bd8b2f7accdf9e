package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** Envelope holding a user. */
public class UserResult {
    /**
     * The same User shape as ProfileData.user, but without stats. It is null when unset.
     */
    @SerializedName("user") public User user;
}
