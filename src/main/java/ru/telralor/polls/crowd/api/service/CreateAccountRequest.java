/*
 * Account-creation payload in which every field is optional; the no-argument constructor leaves
 * all of them null.
 */
package ru.telralor.polls.crowd.api.service;

import app.core.common.account.profile.ProfileEnums;
import app.core.common.network.rest.model.base.BaseRequest;

public final class CreateAccountRequest extends BaseRequest {
    public final String email;
    public final String firstName;
    public final String gender;
    public final String lastName;
    public final Integer birthYear;
    public final Integer districtId;

    public CreateAccountRequest() {
        this(null, null, null, null, null, null);
    }

    public CreateAccountRequest(String email, String firstName, String lastName, Integer birthYear, ProfileEnums.Gender gender, Integer districtId) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthYear = birthYear;
        this.districtId = districtId;
        // The gender enum is stored as the string its getValue returns, or null when no gender is
        // given.
        this.gender = gender != null ? gender.getValue() : null;
    }
}
