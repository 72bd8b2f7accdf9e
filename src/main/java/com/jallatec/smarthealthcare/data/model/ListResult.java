package com.jallatec.smarthealthcare.data.model;

import java.util.List;

import unnamed.ih1;

/** Paginated list result. */
public class ListResult<T> {
    @ih1("items") public List<T> items;
    @ih1("total") public int total;
    @ih1("page") public int page;
    @ih1("has_more") public boolean hasMore;
    /**
     * Adherence stats sit on the generic list type and may be null.
     */
    @ih1("stats") public AdherenceStats stats;
}
