package ru.telralor.polls.debate.api.service;

import app.core.common.network.rest.model.base.BaseRequest;

/**
 * Реквест для получения обсуждения с апи
 */
public final class RequestDebateGet extends BaseRequest {
    /**
     * id обсуждения, которое следует получить
     */
    public final int id;

    /**
     * The id is stored as given; no range check is made here.
     */
    public RequestDebateGet(int id) {
        this.id = id;
    }
}
