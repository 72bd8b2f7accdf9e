/*
 * Gson-mapped article with parallel _en and _bn title, summary and content fields; id is a
 * primitive int, so a missing id reads as 0.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class Article {
    @SerializedName("id") public int id;
    @SerializedName("slug") public String slug;
    @SerializedName("category") public String category;
    @SerializedName("cover_image_url") public String coverImageUrl;
    @SerializedName("title_en") public String titleEn;
    @SerializedName("title_bn") public String titleBn;
    @SerializedName("summary_en") public String summaryEn;
    @SerializedName("summary_bn") public String summaryBn;
    @SerializedName("content_en") public String contentEn;
    @SerializedName("content_bn") public String contentBn;
    /**
     * Kept as the raw string the server sends; no date parsing happens here.
     */
    @SerializedName("published_at") public String publishedAt;
}
