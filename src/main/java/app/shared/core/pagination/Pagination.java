/*
 * Groups pagination types; a Request reports how many items one page holds.
 */
package app.shared.core.pagination;

public class Pagination {

    public interface Request {
        int getCountPerPage();
    }
}
