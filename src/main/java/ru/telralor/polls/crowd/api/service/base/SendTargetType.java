/*
 * Maps each of three target kinds to a fixed lowercase string, which is held in value and returned
 * by getValue.
 */
package ru.telralor.polls.crowd.api.service.base;

public enum SendTargetType {

    PROJECT("project"),
    PROPOSAL("proposal"),
    TOPIC("topic");

    public static final Companion Companion = new Companion();

    public final String value;

    SendTargetType(String type) {
        this.value = type;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
