/*
 * Gson-mapped legal document identified by slug, with an integer version and _en and _bn title and
 * content.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class LegalDoc {
    @SerializedName("slug") public String slug;
    @SerializedName("title_en") public String titleEn;
    @SerializedName("title_bn") public String titleBn;
    /**
     * Reads 0 when the server omits it.
     */
    @SerializedName("version") public int version;
    @SerializedName("updated_at") public String updatedAt;
    @SerializedName("content_en") public String contentEn;
    @SerializedName("content_bn") public String contentBn;
}
