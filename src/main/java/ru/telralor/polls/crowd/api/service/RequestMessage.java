/*
 * Paged request for a project's messages in one direction, incoming or outgoing, with the Filter
 * enum stored as its string value.
 */
package ru.telralor.polls.crowd.api.service;


import ru.telralor.polls.crowd.api.service.base.RequestByPage;

public final class RequestMessage extends RequestByPage {

    public final String projectId;
    public final String filter;

    public enum Filter {
        INCOMING("incoming"),
        OUTGOING("outgoing");
        
        public final String value;

        private Filter(String res) {
            this.value = res;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * filter is checked before projectId, so if both are null the exception names filter.
     */
    public RequestMessage(Filter filter, String projectId) {
        super(0, 1);
        if (filter == null) {
            throw new NullPointerException("filter");
        } else if (projectId != null) {
            this.projectId = projectId;
            this.filter = filter.getValue();
        } else {
            throw new NullPointerException("projectId");
        }
    }
}
