/*
 * Generic Gson-mapped page of items with total, page and hasMore fields; stats carries adherence
 * counts and is null when omitted.
 */
package com.jallatec.smarthealthcare.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** Paginated list result. */
public class ListResult<T> {
    @SerializedName("items") public List<T> items;
    @SerializedName("total") public int total;
    @SerializedName("page") public int page;
    @SerializedName("has_more") public boolean hasMore;
    @SerializedName("stats") public AdherenceStats stats;
}
