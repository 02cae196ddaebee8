package app.polls.core.survey;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import app.polls.core.survey.question.answer.Answer;
import app.polls.core.survey.question.answer.TextAnswer;
import io.reactivex.schedulers.Schedulers;
import ru.telralor.polls.base.api.ApiClient;
import ru.telralor.polls.survey.service.SendPoll;

/**
 * Keeps the answers of one poll on the device and sends them to the backend.
 */
public class SurveyManager {

    /** Reads surveys; every answer is a TextAnswer. */
    public static final Gson GSON = new GsonBuilder().registerTypeAdapter(Answer.class,
            (JsonDeserializer<Answer>) (json, type, context) -> context.deserialize(json, TextAnswer.class)).create();

    private final Context context;
    private final long pollId;

    public SurveyManager(Context context, long pollId) {
        this.context = context.getApplicationContext();
        this.pollId = pollId;
    }

    /** Keeps the survey's answers on the device. */
    public void save(Survey survey) {
        context.getSharedPreferences("survey_prefs", Context.MODE_PRIVATE).edit()
                .putString("poll_" + pollId, new Gson().toJson(survey.questions)).apply();
    }

    /** Sends the survey's answers to the server. */
    public void submit(Survey survey) {
        ApiClient.service.sendPoll(new SendPoll.Request(pollId, survey.questions))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, error -> { });
    }
}
