package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** A delete token and its lifetime. */
public class DeleteToken {
    @SerializedName("delete_token") public String deleteToken;
    /**
     * Primitive, so a missing value reads as 0.
     */
    @SerializedName("expires_in") public int expiresIn;
}
