/*
 * Gson pair for loading poll tasks: the request sends only BaseRequest fields, and the response
 * result holds the task list.
 */
package ru.telralor.polls.quests.service;

import app.core.common.network.rest.model.base.BaseRequest;
import app.core.common.network.rest.model.base.BaseResponse;
import app.polls.core.quests.model.PollTask;

import java.util.List;

public class PolltaskGet {

    static public class Request extends BaseRequest {
    }

    static public class Response extends BaseResponse<Response.Result> {

        static public class Result {
            public List<PollTask> tasks;
        }
    }
}
