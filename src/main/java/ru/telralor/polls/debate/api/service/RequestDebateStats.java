/*
 * Request body that reports one statistics event for a debate: the event kind is stored as the
 * Type's wire string next to the debate id.
 */
package ru.telralor.polls.debate.api.service;

import app.core.common.network.rest.model.base.BaseRequest;

/**
 * Реквест для отправки статистики по обсуждению
 */
public final class RequestDebateStats extends BaseRequest {
    public final String eventType;
    public final int debateId;

    public RequestDebateStats(Type type, int debateId) {
        this.debateId = debateId;

        // A null type throws NullPointerException here, because getValue is called on it.
        this.eventType = type.getValue();
    }

    public enum Type {
        VIEW("view"),
        SUPPORT("support"),
        VOTE("vote"),
        VIEW_BLOCKCHAIN("view_blockchain"),
        OPEN_SCREEN("open_screen");

        public final String value;

        Type(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }
}
