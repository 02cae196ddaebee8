/*
 * Only wraps the Page interface, which reports a count per page.
 */
package app.polls.core.base;

public class PagingRequest {

    public interface Page {
        int getCountPerPage();
    }
}
