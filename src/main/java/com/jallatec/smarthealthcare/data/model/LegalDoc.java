package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

public class LegalDoc {
    @ih1("slug") public String slug;
    @ih1("title_en") public String titleEn;
    @ih1("title_bn") public String titleBn;
    /**
     * Primitive int, so it reads 0 when unset.
     */
    @ih1("version") public int version;
    @ih1("updated_at") public String updatedAt;
    @ih1("content_en") public String contentEn;
    @ih1("content_bn") public String contentBn;
}
