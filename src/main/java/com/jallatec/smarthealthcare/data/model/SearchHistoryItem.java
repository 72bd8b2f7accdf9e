/*
 * Maps one past search from JSON: the query text, its search type, how many results it returned
 * and when it was made.
 */
package com.jallatec.smarthealthcare.data.model;

import com.google.gson.annotations.SerializedName;

public class SearchHistoryItem {
    @SerializedName("id") public long id;
    @SerializedName("query") public String query;
    @SerializedName("search_type") public String searchType;
    @SerializedName("results_count") public int resultsCount;
    @SerializedName("created_at") public String createdAt;
}
