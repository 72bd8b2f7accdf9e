/*
 * Gson-mapped assistant reply; remaining is boxed, so null means the server sent no count.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** AI assistant reply. */
public class AiReply {
    @SerializedName("reply") public String reply;
    @SerializedName("enabled") public boolean enabled;
    @SerializedName("remaining") public Integer remaining;
}
