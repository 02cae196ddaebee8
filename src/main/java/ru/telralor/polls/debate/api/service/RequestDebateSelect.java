/*
 * Request body for fetching one page of debates. The constructor turns the two enum filters into
 * their wire strings, or null when absent, and hands the paging parameters to ListRequest. Gson
 * writes statusFilter and buildingId under the snake_case names given in their annotations.
 * isAllFilter maps the stored filter string back to an enum to tell whether the request narrows
 * the list at all. The enums only carry wire values, and their Companion objects have no members.
 */
package ru.telralor.polls.debate.api.service;

import com.google.gson.annotations.SerializedName;

import app.core.common.network.rest.model.RequestParams;
import app.core.common.network.rest.model.base.ListRequest;

/**
 * Реквест для получения списка обсуждений с апи
 */
public final class RequestDebateSelect extends ListRequest {
    /**
     * Фильтр публикаций (активные/доступные/архив)
     */
    public final String filter;

    /**
     * Фильтр по статусу обсуждения
     */
    @SerializedName("status_filter")
    public String statusFilter;

    /**
     * The constructor leaves buildingId and area null, so a caller has to assign them directly
     * after construction.
     */
    @SerializedName("building_id")
    public String buildingId;

    public String area;

    /**
     * A null filter or statusFilter stays null here rather than becoming a default string.
     */
    public RequestDebateSelect(FilterDebate filter, StatusFilterDebate statusFilter, RequestParams page) {
        super(page);
        this.filter = filter != null ? filter.getValue() : null;
        this.statusFilter = statusFilter != null ? statusFilter.getValue() : null;
    }

    /**
     * @return true, если фильтр не задан или задан как ALL без фильтра по статусу
     */
    public final boolean isAllFilter() {
        // For example, filter "old" gives OLD and returns false, and "all" together with
        // statusFilter "exposition" returns false.
        FilterDebate actualFilter;
        // With a null filter the result is true even if a status filter is set.
        if (filter != null) {
            // неизвестное значение фильтра считается как ALL
            actualFilter = filter.equals(FilterDebate.ACTIVE.getValue()) ? FilterDebate.ACTIVE
                    : filter.equals(FilterDebate.AVAILABLE.getValue()) ? FilterDebate.AVAILABLE
                    : filter.equals(FilterDebate.OLD.getValue()) ? FilterDebate.OLD
                    : FilterDebate.ALL;
            return actualFilter == FilterDebate.ALL && statusFilter == null;
        }

        return true;
    }

    public enum FilterDebate {
        ACTIVE("active"),
        AVAILABLE("available"),
        OLD("old"),
        ALL("all");

        public static final Companion Companion = new Companion();

        public final String value;

        FilterDebate(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }

        public static final class Companion {
            public Companion() {
            }
        }
    }

    public enum StatusFilterDebate {
        EXPOSITION("exposition"),
        FINISHING("finishing"),
        NOTIFICATION("notification"),
        OLD("old");

        public static final Companion Companion = new Companion();

        public final String value;

        StatusFilterDebate(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }

        public static final class Companion {
            public Companion() {
            }
        }
    }
}
