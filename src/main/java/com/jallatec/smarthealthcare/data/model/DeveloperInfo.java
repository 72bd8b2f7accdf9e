package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

/** Developer info for the About screen. */
public class DeveloperInfo {
    @ih1("name") public String name;
    @ih1("logo_url") public String logoUrl;
    @ih1("tagline_en") public String taglineEn;
    @ih1("tagline_bn") public String taglineBn;
    @ih1("about_en") public String aboutEn;
    @ih1("about_bn") public String aboutBn;
    /**
     * Each item pairs a type string and a raw value with an en and a bn label; the list may be
     * null.
     */
    @ih1("items") public java.util.List<Item> items;

    public static class Item {
        @ih1("type") public String type;
        @ih1("label_en") public String labelEn;
        @ih1("label_bn") public String labelBn;
        @ih1("value") public String value;
    }
}
