/*
 * Maps one notification from JSON. isRead is a primitive boolean, so an item whose is_read key is
 * missing reads as unread.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class NotificationItem {
    @SerializedName("id") public int id;
    @SerializedName("type") public String type;
    @SerializedName("title") public String title;
    @SerializedName("message") public String message;
    @SerializedName("is_read") public boolean isRead;
    @SerializedName("created_at") public String createdAt;
}
