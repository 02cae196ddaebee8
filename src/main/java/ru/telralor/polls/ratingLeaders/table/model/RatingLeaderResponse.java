/*
 * Models one page of rating leaders as parsed by Gson: a list of Leader entries and a last_page
 * flag that marks the final page. Leader mirrors the DTO's fields but keeps status as a raw string
 * and has no constructor, so each field keeps its default null or zero unless the JSON supplies
 * it. Both types derive equals, hashCode and toString from their fields, so two responses are
 * equal only when their lists hold equal Leader values in the same order and their flags match.
 */
package ru.telralor.polls.ratingLeaders.table.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * This class used to get post rating leaders list from cloud.
 *
 * @property leaders List of rating leaders
 * @property isLastPage Is it last page
 */
public final class RatingLeaderResponse {
    /**
     * May stay null when the JSON has no leaders entry; equals, hashCode and toString all accept
     * that case.
     */
    public List<Leader> leaders;
    @SerializedName("last_page")
    public boolean isLastPage;

    /**
     * Leader response from api
     *
     * @property id Id of user
     * @property firstname User's firstname
     * @property surname User's surname
     * @property avatar User's profile photo
     * @property rating User's rating
     * @property status Citizen's status
     */
    public static final class Leader {
        public String avatar;
        public String firstname;
        public long id;
        public int rating;
        /**
         * Kept as the string from the response, not mapped to ProfileStatus, so any value the
         * server sends is accepted.
         */
        public String status;
        public String surname;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Compares the same six fields as RatingLeaderDTO.equals, using the null-safe
                // check for the strings.
                if (other instanceof Leader) {
                    Leader leader = (Leader) other;
                    return this.id == leader.id && Intrinsics.areEqual(this.firstname, leader.firstname) && Intrinsics.areEqual(this.surname, leader.surname) && Intrinsics.areEqual(this.avatar, leader.avatar) && this.rating == leader.rating && Intrinsics.areEqual(this.status, leader.status);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based fold as the DTO, except that status adds its String hash
            // instead of an enum hash.
            int hash = Long.hashCode(this.id) * 31;
            String firstname = this.firstname;
            int hash1 = (hash + (firstname != null ? firstname.hashCode() : 0)) * 31;
            String surname = this.surname;
            int hash2 = (hash1 + (surname != null ? surname.hashCode() : 0)) * 31;
            String avatar = this.avatar;
            int hash3 = (((hash2 + (avatar != null ? avatar.hashCode() : 0)) * 31) + this.rating) * 31;
            String status = this.status;
            return hash3 + (status != null ? status.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder newStringBuilder = new StringBuilder("Leader(id=");
            newStringBuilder.append(this.id);
            newStringBuilder.append(", firstname=");
            newStringBuilder.append(this.firstname);
            newStringBuilder.append(", surname=");
            newStringBuilder.append(this.surname);
            newStringBuilder.append(", avatar=");
            newStringBuilder.append(this.avatar);
            newStringBuilder.append(", rating=");
            newStringBuilder.append(this.rating);
            newStringBuilder.append(", status=");
            return newStringBuilder.append(this.status).append(")").toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RatingLeaderResponse) {
                RatingLeaderResponse response = (RatingLeaderResponse) other;
                return Intrinsics.areEqual(this.leaders, response.leaders) && this.isLastPage == response.isLastPage;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Leader> list = this.leaders;
        // Combines the list hash with 1 for the last page and 0 otherwise; a null list on the last
        // page gives 0 * 31 + 1 = 1.
        int hash = (list != null ? list.hashCode() : 0) * 31;
        boolean lastPage = this.isLastPage;
        int i = 0;
        if (lastPage) {
            i = 1;
        }
        return hash + i;
    }

    @Override
    public String toString() {
        StringBuilder newStringBuilder = new StringBuilder("RatingLeaderResponse(leaders=");
        newStringBuilder.append(this.leaders);
        newStringBuilder.append(", isLastPage=");
        newStringBuilder.append(this.isLastPage);
        newStringBuilder.append(")");
        return newStringBuilder.toString();
    }
}
