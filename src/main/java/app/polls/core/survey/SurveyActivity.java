/*
 * Screen that reads a poll id from the intent and fetches the poll as JSON through ApiClient. On
 * success it parses the JSON into a Survey for the header view and an InfoSurveyFragment page. The
 * page also receives the parsed possibility, a SurveyManager for this poll and this activity as
 * its listener. Every load observer joins one CompositeDisposable, which onDestroy disposes. Both
 * closeSurvey and a finished survey simply finish the activity.
 */
package app.polls.core.survey;

import android.os.Bundle;

import androidx.core.util.Consumer;

import com.google.gson.JsonObject;

import app.common.core.model.survey.SurveyPossibility;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import polls.app.core.base.BaseMessageActivity;
import polls.app.core.base.message.ErrorHandler;
import polls.app.core.base.message.MessageHandler;
import polls.app.core.util.ArgumentsBinder;
import ru.telralor.polls.R;
import ru.telralor.polls.base.api.ApiClient;
import ru.telralor.polls.survey.service.GetPoll;
import ru.telralor.polls.survey.summary.KSurveyHeader;
import ru.telralor.polls.survey.ui.InfoSurveyFragment;

/**
 * The survey screen: loads the poll of the "poll_id" extra, shows its header and its last page.
 */
public class SurveyActivity extends BaseMessageActivity implements SurveyListener {

    private final CompositeDisposable loads = new CompositeDisposable();
    private ErrorHandler errorHandler;
    private long pollId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page takes its survey in fields: a recreated screen restores no page and loads its poll again.
        super.onCreate(null);
        setContentView(getLayoutId());
        errorHandler = new ErrorHandler(this, new MessageHandler(this));
        // The extra is a string; a missing or non-numeric value throws NumberFormatException,
        // while for example "42" gives 42.
        pollId = Long.parseLong(getIntent().getStringExtra("poll_id"));
        // The first load does no extra failure work; the error handler still reports the error.
        loadPoll(this::showSurvey, () -> { });
    }

    /** Loads the poll; its answer goes to onPoll, an error to onFailed and then to the error handler. */
    public void loadPoll(Consumer<JsonObject> onPoll, Runnable onFailed) {
        GetPoll.Request request = new GetPoll.Request();
        request.pollId = pollId;
        DisposableObserver<GetPoll.Response> pollObserver = new DisposableObserver<GetPoll.Response>() {
            @Override
            public void onNext(GetPoll.Response response) {
                // A delivered response with a non-zero errorCode or a null result also counts as a
                // failure: onFailed runs first, then the handler gets the code and message.
                if (response.errorCode != 0 || response.result == null) {
                    onFailed.run();
                    errorHandler.handleError(response.errorCode, response.errorMessage);
                } else {
                    onPoll.accept(response.result);
                }
            }

            @Override
            public void onError(Throwable e) {
                onFailed.run();
                errorHandler.handleError(e);
            }

            @Override
            public void onComplete() {
            }
        };
        // The observer is added before subscribing, so destroying the screen during the call
        // disposes it.
        loads.add(pollObserver);
        ArgumentsBinder.applySchedulers(ApiClient.service.getPoll(request), null, null, 3).subscribe(pollObserver);
    }

    private void showSurvey(JsonObject poll) {
        // Parsed with SurveyManager.GSON, so every answer deserializes as a TextAnswer.
        Survey survey = SurveyManager.GSON.fromJson(poll, Survey.class);
        ((KSurveyHeader) findViewById(R.id.surveyHeader)).bindSurvey(survey);
        InfoSurveyFragment page = new InfoSurveyFragment();
        page.survey = survey;
        // possibility is a nested JSON member; if it is absent, Gson returns null for this field.
        page.possibility = SurveyManager.GSON.fromJson(poll.get("possibility"), SurveyPossibility.class);
        page.surveyManager = new SurveyManager(this, pollId);
        page.surveyListener = this;
        // replace swaps out any page already in the container, so a later successful load shows a
        // fresh page.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commit();
    }

    public void closeSurvey() {
        finish();
    }

    @Override
    public void onSurveyFinished(Survey survey) {
        finish();
    }

    @Override
    protected void onDestroy() {
        loads.dispose();
        super.onDestroy();
    }
}
