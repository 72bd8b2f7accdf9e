package com.jallatec.smarthealthcare.data.model;

import unnamed.ih1;

/** AI assistant reply. */
public class AiReply {
    @ih1("reply") public String reply;
    @ih1("enabled") public boolean enabled;
    /**
     * Boxed, so it may be null; check it before unboxing.
     */
    @ih1("remaining") public Integer remaining;
}
