package app.polls.core.survey;

/** The screen that hosts a survey's pages. */
public interface SurveyActivity {
    void closeSurvey();
}
