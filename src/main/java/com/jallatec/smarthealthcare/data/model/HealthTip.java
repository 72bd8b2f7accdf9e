package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

/**
 * Each tip has an en and a bn text; either may be null.
 */
public class HealthTip {
    @ih1("id") public int id;
    @ih1("category") public String category;
    @ih1("tip_en") public String tipEn;
    @ih1("tip_bn") public String tipBn;
}
