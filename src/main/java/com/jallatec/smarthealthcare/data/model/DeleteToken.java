package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

/** A delete token and its lifetime. */
public class DeleteToken {
    @ih1("delete_token") public String deleteToken;
    /**
     * Primitive, so a missing value reads as 0.
     */
    @ih1("expires_in") public int expiresIn;
}
