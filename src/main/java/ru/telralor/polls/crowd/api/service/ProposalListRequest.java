/*
 * Paged request for the proposals attached to a target. The target kind and an optional voted or
 * not-voted filter are given as enums and stored as their lowercase string titles. The two nested
 * enums map each constant to the string sent in the request.
 */
package ru.telralor.polls.crowd.api.service;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.telralor.polls.crowd.api.service.base.RequestByPage;

public final class ProposalListRequest extends RequestByPage {

    public final String targetId;
    public String targetType;
    /**
     * Stays null when no filter is passed to the constructor.
     */
    public String filter;

    public enum ProposalFilter {
        VOTED("voted"),
        NOT_VOTED("not_voted");

        public final String title;

        ProposalFilter(String s) {

            title = s;
        }

        public final String getTitle() {
            return this.title;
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

    public enum ProposalTargetType {
        IMPROVEMENT("improvement"),
        VOTING("voting"),
        PROJECT("project");

        public final String title;

        ProposalTargetType(String s) {

            title = s;
        }

        public final String getTitle() {
            return this.title;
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

    /**
     * Only the target type is required: a null targetId is stored as it is, and a null filter
     * leaves filter null. For example, PROJECT with VOTED yields targetType "project" and filter
     * "voted".
     */
    public ProposalListRequest(ProposalTargetType proposalTargetType, String targetId, ProposalFilter proposalFilter) {
        super(0, 1);
        if (proposalTargetType != null) {
            this.targetId = targetId;
            this.targetType = proposalTargetType.getTitle();
            if (proposalFilter != null) {
                this.filter = proposalFilter.getTitle();
                return;
            }
            return;
        }
        throw new NullPointerException("targetType");
    }
}
