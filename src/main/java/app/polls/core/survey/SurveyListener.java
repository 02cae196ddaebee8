/*
 * Single callback that reports a finished survey; SurveyActivity implements it.
 */
package app.polls.core.survey;

public interface SurveyListener {
    void onSurveyFinished(Survey survey);
}
