/*
 * Carries paging state for a request: a page number that starts at 1 and a page size of 10.
 * nextPage hands out page numbers in sequence, and resetPage goes back to the first page.
 */
package ru.telralor.polls.crowd.api.service.base;

import app.core.common.network.rest.model.base.BaseRequest;
import app.shared.core.pagination.Pagination;

public class RequestByPage extends BaseRequest implements Pagination.Request {

    public static final int PAGE_PER_COUNT = 10;
    public static final int PAGE_NUMBER = 1;

    public static final Companion Companion = new Companion();

    public int pageNumber;
    public int countPerPage;

    // Bit 0 of defaultsMask set: the default page number is used instead of the given one
    public RequestByPage(int pageNumber, int defaultsMask) {
        this.pageNumber = (defaultsMask & 1) != 0 ? PAGE_NUMBER : pageNumber;
        this.countPerPage = PAGE_PER_COUNT;
    }

    public RequestByPage() {
        // Mask 1 sets bit 0, so the 0 passed here is ignored and paging starts at page 1.
        this(0, 1);
    }

    @Override
    public int getCountPerPage() {
        return countPerPage;
    }

    public final void resetPage() {
        pageNumber = PAGE_NUMBER;
        countPerPage = PAGE_PER_COUNT;
    }

    /**
     * Post-increment returns the current page and then advances it, so a fresh request yields 1,
     * then 2, then 3.
     */
    public final int nextPage() {
        return pageNumber++;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
