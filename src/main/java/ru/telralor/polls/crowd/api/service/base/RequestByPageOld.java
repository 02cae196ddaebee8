/*
 * Carries the same paging state as RequestByPage, but Gson serializes its two fields under the
 * names page_number and count_per_page.
 */
package ru.telralor.polls.crowd.api.service.base;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.base.BaseRequest;
import app.shared.core.pagination.Pagination;

public class RequestByPageOld extends BaseRequest implements Pagination.Request {

    public static final Companion Companion = new Companion();
    public static final int PAGE_NUMBER = 1;
    public static final int PAGE_PER_COUNT = 10;

    @SerializedName("page_number")
    public int pageNumber;

    @SerializedName("count_per_page")
    public int countPerPage;

    // Bit 0 of defaultsMask set: the default page number is used instead of the given one
    public RequestByPageOld(int pageNumber, int defaultsMask) {
        this.pageNumber = (defaultsMask & 1) != 0 ? PAGE_NUMBER : pageNumber;
        this.countPerPage = PAGE_PER_COUNT;
    }

    public RequestByPageOld() {
        // Mask 1 sets bit 0, so the 0 passed here is dropped and pageNumber starts at 1.
        this(0, 1);
    }

    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public int getCountPerPage() {
        return countPerPage;
    }

    /**
     * Also restores countPerPage to 10, because the public field may have been changed since
     * construction.
     */
    public final void resetPage() {
        pageNumber = PAGE_NUMBER;
        countPerPage = PAGE_PER_COUNT;
    }

    /**
     * Returns the page to send now and leaves the next one stored, e.g. 1 is returned and
     * pageNumber becomes 2.
     */
    public final int nextPage() {
        return pageNumber++;
    }
}
