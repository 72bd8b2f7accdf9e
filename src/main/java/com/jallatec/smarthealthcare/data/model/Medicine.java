package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

public class Medicine {
    @ih1("id") public int id;
    @ih1("brand_name") public String brandName;
    @ih1("brand_name_bn") public String brandNameBn;
    @ih1("generic_name") public String genericName;
    @ih1("generic_name_bn") public String genericNameBn;
    @ih1("strength") public String strength;
    @ih1("dosage_form") public String dosageForm;
    /**
     * Boxed price, may be null; currency is held in a separate string.
     */
    @ih1("unit_price") public Double unitPrice;
    @ih1("currency") public String currency;
    @ih1("company_name") public String companyName;
    @ih1("image_url") public String imageUrl;
    @ih1("is_popular") public boolean isPopular;
    /**
     * Primitive, so it reads 0 when not set.
     */
    @ih1("generic_id") public int genericId;
    @ih1("match_type") public String matchType;
}
