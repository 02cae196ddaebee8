package ru.telralor.polls.ratingLeaders.table.api;

import com.google.gson.annotations.SerializedName;

import app.polls.core.base.PagingRequest;
import app.core.common.network.rest.model.base.BaseRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class contains parameters for Pagination.
 *
 * @property pageNumber Number of page for pagination
 * @property countPerPage Count of loading rows on one page
 */
public class RequestByPageRatingLeaders extends BaseRequest implements PagingRequest.Page {
    public static final Companion Companion = new Companion(null);
    /**
     * Post loading parameters.
     */
    public static final int PAGE_PER_COUNT = 100;
    public static final int PAGE_NUMBER = 1;
    @SerializedName("page_number")
    public int pageNumber;
    @SerializedName("count_per_page")
    public int countPerPage;

    /**
     * Defaults equal PAGE_NUMBER and PAGE_PER_COUNT: page 1 with 100 rows.
     */
    public RequestByPageRatingLeaders() {
        this.pageNumber = 1;
        this.countPerPage = 100;
    }

    /**
     * Gives PagingRequest.Page the same count that is serialized as count_per_page.
     */
    @Override
    public int getCountPerPage() {
        return this.countPerPage;
    }

    /**
     * Only the page number varies, and the row count stays 100. Nothing here rejects a zero or
     * negative page.
     */
    public RequestByPageRatingLeaders(int pageNumber) {
        this.pageNumber = pageNumber;
        this.countPerPage = 100;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public Companion() {
        }
    }
}
