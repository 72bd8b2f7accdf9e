package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

/**
 * Title, summary and content each have an en and a bn field; either one may be null.
 */
public class Article {
    @ih1("id") public int id;
    @ih1("slug") public String slug;
    @ih1("category") public String category;
    @ih1("cover_image_url") public String coverImageUrl;
    @ih1("title_en") public String titleEn;
    @ih1("title_bn") public String titleBn;
    @ih1("summary_en") public String summaryEn;
    @ih1("summary_bn") public String summaryBn;
    @ih1("content_en") public String contentEn;
    @ih1("content_bn") public String contentBn;
    @ih1("published_at") public String publishedAt;
}
