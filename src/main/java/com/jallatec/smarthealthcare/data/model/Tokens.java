/*
 * Holds the access and refresh token pair with their type and expiry values. The expiries are
 * longs and read as 0 when the JSON omits them.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class Tokens {
    @SerializedName("access_token") public String accessToken;
    @SerializedName("refresh_token") public String refreshToken;
    @SerializedName("token_type") public String tokenType;
    @SerializedName("expires_in") public long expiresIn;
    @SerializedName("refresh_expires_in") public long refreshExpiresIn;
}
