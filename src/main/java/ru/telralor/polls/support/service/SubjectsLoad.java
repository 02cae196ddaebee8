/*
 * Describes the support subjects call. The request carries only a token naming the API
 * environment, filled in when the request is constructed. The response wraps a result holding the
 * list of subjects.
 */
package ru.telralor.polls.support.service;

import kotlin.jvm.internal.Intrinsics;

import polls.app.core.api.ApiConfig;
import polls.app.core.api.ApiEnvironment;
import app.core.common.network.rest.model.base.BaseResponse;
import polls.app.core.support.model.Subject;

import java.util.List;

public class SubjectsLoad {

    public static class Request {

        public Request() {
            // The build type picks the environment unless a config flag forces one
            ApiEnvironment test = ApiEnvironment.TEST;
            // UAT is chosen over TEST when the UAT flag is set or the build-type literal matches
            // the customer literal.
            ApiEnvironment uatOrTest = ApiConfig.useUat || Intrinsics.areEqual("release", "customer") ? ApiEnvironment.UAT : test;
            // RELEASE takes precedence over the UAT or TEST choice, and the token sent is the
            // chosen environment's value string.
            token = (ApiConfig.useRelease || Intrinsics.areEqual("release", "release") ? ApiEnvironment.RELEASE : uatOrTest).getValue();
        }

        public String token;
    }

    public static class Response extends BaseResponse<Response.Result> {
        public static class Result {
            public List<Subject> subjects;
        }
    }


}
