package com.jallatec.smarthealthcare.data.model;

import java.util.List;

import unnamed.ih1;

/** Feedback thread models. */
public final class FeedbackModels {
    /**
     * Private constructor: the class only holds the nested types.
     */
    private FeedbackModels() {}

    public static class Message {
        /**
         * A long, the same type as Thread.lastReadId, so the two compare directly.
         */
        @ih1("id") public long id;
        @ih1("sender") public String sender;
        @ih1("body") public String body;
        @ih1("read") public boolean read;
        @ih1("created_at") public String createdAt;
        /** Client-only; not serialized. */
        public transient boolean pending;
    }

    public static class Thread {
        @ih1("items") public List<Message> items;
        /**
         * Primitive, so it reads 0 when not set.
         */
        @ih1("last_read_id") public long lastReadId;
    }

    public static class Sent {
        @ih1("item") public Message item;
    }

    public static class Unread {
        @ih1("unread") public int unread;
    }
}
