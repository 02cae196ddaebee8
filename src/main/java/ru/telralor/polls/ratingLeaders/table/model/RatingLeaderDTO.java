/*
 * Holds one rating leader as an immutable value. The constructor rejects a null firstname or
 * surname, while avatar and status may be null. equals, hashCode and toString are all built from
 * the same six fields in the same order. ProfileStatus pairs each constant with the lowercase
 * string kept in _name.
 */
package ru.telralor.polls.ratingLeaders.table.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is DTO for rating leader
 *
 * @property id Id of user
 * @property firstname User's firstname
 * @property surname User's surname
 * @property avatar User's profile photo
 * @property rating User's rating
 * @property status Citizen's [ProfileStatus]
 */
public final class RatingLeaderDTO {
    public final long id;
    public final String firstname;
    public final String surname;
    public final String avatar;
    public final int rating;
    public final ProfileStatus status;

    /**
     * Each constant carries its wire string in _name, and get_name returns it unchanged; for
     * example Novice gives "novice".
     */
    public enum ProfileStatus {
        ActiveCitizen("active_citizen"),
        Novice("novice");

        public final String _name;

        ProfileStatus(String name) {
            this._name = name;
        }

        public final String get_name() {
            return this._name;
        }
    }

    /**
     * firstname is checked before surname, so when both are null the exception message is
     * "firstname"; no field is assigned unless both checks pass.
     */
    public RatingLeaderDTO(long id, String firstname, String surname, String avatar, int rating, ProfileStatus status) {
        if (firstname == null) {
            throw new NullPointerException("firstname");
        } else if (surname != null) {
            this.id = id;
            this.firstname = firstname;
            this.surname = surname;
            this.avatar = avatar;
            this.rating = rating;
            this.status = status;
        } else {
            throw new NullPointerException("surname");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Any other type, including null, yields false; the string and status fields use a
            // null-safe comparison, so two null avatars count as equal.
            if (other instanceof RatingLeaderDTO) {
                RatingLeaderDTO dto = (RatingLeaderDTO) other;
                return this.id == dto.id && Intrinsics.areEqual(this.firstname, dto.firstname) && Intrinsics.areEqual(this.surname, dto.surname) && Intrinsics.areEqual(this.avatar, dto.avatar) && this.rating == dto.rating && Intrinsics.areEqual(this.status, dto.status);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 31, each null field adding 0; for id 1 with every
        // other field null or 0, the steps give 31, 961, 29791, 923521 and the result 28629151.
        int hash = Long.hashCode(this.id) * 31;
        String firstname = this.firstname;
        int hash1 = (hash + (firstname != null ? firstname.hashCode() : 0)) * 31;
        String surname = this.surname;
        int hash2 = (hash1 + (surname != null ? surname.hashCode() : 0)) * 31;
        String avatar = this.avatar;
        int hash3 = (((hash2 + (avatar != null ? avatar.hashCode() : 0)) * 31) + this.rating) * 31;
        ProfileStatus profileStatus = this.status;
        return hash3 + (profileStatus != null ? profileStatus.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, and a null field prints as "null".
        StringBuilder newStringBuilder = new StringBuilder("RatingLeaderDTO(id=");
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
        newStringBuilder.append(this.status);
        newStringBuilder.append(")");
        return newStringBuilder.toString();
    }
}
