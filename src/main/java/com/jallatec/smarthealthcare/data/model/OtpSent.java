/*
 * Holds the reply to an OTP request: the target email and two int timings, each 0 when the JSON
 * omits it.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** Result of requesting an OTP. */
public class OtpSent {
    @SerializedName("email") public String email;
    @SerializedName("expires_in") public int expiresIn;
    @SerializedName("resend_after") public int resendAfter;
}
