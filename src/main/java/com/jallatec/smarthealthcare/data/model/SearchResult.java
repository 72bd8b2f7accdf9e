/*
 * Holds one page of medicine search results with the echoed type and query. The paging fields
 * total, page, perPage and hasMore come straight from the JSON and are not cross-checked here.
 */
package com.jallatec.smarthealthcare.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchResult {
    @SerializedName("items") public List<Medicine> items;
    @SerializedName("total") public int total;
    @SerializedName("page") public int page;
    @SerializedName("per_page") public int perPage;
    @SerializedName("has_more") public boolean hasMore;
    @SerializedName("type") public String type;
    @SerializedName("query") public String query;
}
