package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** Authentication result: tokens and user. */
public class AuthData {
    /**
     * Either part may be null; check both before use.
     */
    @SerializedName("tokens") public Tokens tokens;
    @SerializedName("user") public User user;
}
