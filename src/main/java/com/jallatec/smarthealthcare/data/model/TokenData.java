/*
 * Envelope that exposes the Tokens object found under the "tokens" key of a JSON response.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class TokenData {
    @SerializedName("tokens") public Tokens tokens;
}
