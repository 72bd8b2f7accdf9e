/*
 * Gson-mapped developer profile with _en and _bn tagline and about text, plus a list of labelled
 * items that each carry a type and a raw value.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

/** Developer info for the About screen. */
public class DeveloperInfo {
    @SerializedName("name") public String name;
    @SerializedName("logo_url") public String logoUrl;
    @SerializedName("tagline_en") public String taglineEn;
    @SerializedName("tagline_bn") public String taglineBn;
    @SerializedName("about_en") public String aboutEn;
    @SerializedName("about_bn") public String aboutBn;
    @SerializedName("items") public java.util.List<Item> items;

    /**
     * One entry; type is a plain string with no fixed set of values in this class, and value is
     * kept as sent.
     */
    public static class Item {
        @SerializedName("type") public String type;
        @SerializedName("label_en") public String labelEn;
        @SerializedName("label_bn") public String labelBn;
        @SerializedName("value") public String value;
    }
}
