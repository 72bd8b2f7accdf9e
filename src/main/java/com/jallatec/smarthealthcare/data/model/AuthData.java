package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

/** Authentication result: tokens and user. */
public class AuthData {
    /**
     * Either part may be null; check both before use.
     */
    @ih1("tokens") public Tokens tokens;
    @ih1("user") public User user;
}
