package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

/** Medicine interaction result. */
public class InteractionResult {
    @ih1("medicines") public java.util.List<Medicine> medicines;
    @ih1("items") public java.util.List<Item> items;
    /**
     * aiAvailable, aiError and ai are separate fields; ai may be null, so check it before reading.
     */
    @ih1("ai_available") public boolean aiAvailable;
    @ih1("ai_error") public String aiError;
    @ih1("ai") public Ai ai;

    /**
     * Item is reused for both the items list and Ai.interactions.
     */
    public static class Item {
        @ih1("medicine_a") public String medicineA;
        @ih1("medicine_b") public String medicineB;
        /**
         * severity and type are free strings; no fixed set is enforced here.
         */
        @ih1("severity") public String severity;
        @ih1("type") public String type;
        @ih1("description_en") public String descriptionEn;
        @ih1("description_bn") public String descriptionBn;
        @ih1("effect") public String effect;
        @ih1("advice") public String advice;
    }

    public static class Ai {
        @ih1("summary") public String summary;
        @ih1("interactions") public java.util.List<Item> interactions;
    }
}
