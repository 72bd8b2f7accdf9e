/*
 * Gson-mapped types for a feedback conversation: a Thread of Messages with a last-read id, a Sent
 * wrapper around one Message, and an Unread count.
 */
package com.jallatec.smarthealthcare.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** Feedback thread models. */
public final class FeedbackModels {
    private FeedbackModels() {}

    public static class Message {
        /**
         * Long, matching the long lastReadId in Thread, so the two compare directly.
         */
        @SerializedName("id") public long id;
        @SerializedName("sender") public String sender;
        @SerializedName("body") public String body;
        @SerializedName("read") public boolean read;
        @SerializedName("created_at") public String createdAt;
        /** Client-only; not serialized. */
        public transient boolean pending;
    }

    public static class Thread {
        @SerializedName("items") public List<Message> items;
        @SerializedName("last_read_id") public long lastReadId;
    }

    public static class Sent {
        @SerializedName("item") public Message item;
    }

    /**
     * Primitive, so an omitted count reads as 0.
     */
    public static class Unread {
        @SerializedName("unread") public int unread;
    }
}
