/*
 * Payload for sending a new message within a project to a recipient, with a title, text and an
 * optional image. The nested Recipient enum lists the recipient kinds and their string values.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.network.rest.model.base.BaseRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestSendMessage extends BaseRequest {

    public final String imageId;

    public final String text;

    public final String title;

    public final String recipient;

    public final String projectId;

    /**
     * recipient is taken as a plain string, not a Recipient. projectId, recipient, title and text
     * are required and checked in that order; imageId is optional.
     */
    public RequestSendMessage(String projectId, String recipient, String title, String text, String imageId) {
        if (projectId == null) {
            throw new NullPointerException("projectId");
        } else if (recipient == null) {
            throw new NullPointerException("recipient");
        } else if (title == null) {
            throw new NullPointerException("title");
        } else if (text != null) {
            this.projectId = projectId;
            this.recipient = recipient;
            this.title = title;
            this.text = text;
            this.imageId = imageId;
        } else {
            throw new NullPointerException("text");
        }
    }

    public enum Recipient {
        EXPERT("expert"),
        COORDINATOR("coordinator"),
        OTHER("other");

        public final String value;

        private Recipient(String s) {

            value = s;
        }

        public final String getValue() {
            return this.value;
        }

        /**
         * Returns the lowercase value rather than the constant name, so EXPERT prints and
         * concatenates as "expert".
         */
        public String toString() {
            return this.value;
        }

        public static final class Companion {

            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final Companion Companion = new Companion(null);
    }
}
