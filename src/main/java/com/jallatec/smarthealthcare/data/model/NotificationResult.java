/*
 * Holds one page of notifications plus the unread count; items is null, not empty, when the JSON
 * omits it.
 */
package com.jallatec.smarthealthcare.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NotificationResult {
    @SerializedName("items") public List<NotificationItem> items;
    @SerializedName("page") public int page;
    @SerializedName("unread_count") public int unreadCount;
}
