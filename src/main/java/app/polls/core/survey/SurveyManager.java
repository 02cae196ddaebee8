package app.polls.core.survey;

public interface SurveyManager {
    /** Keeps the survey's answers on the device. */
    void save(Survey survey);

    /** Sends the survey's answers to the server. */
    void submit(Survey survey);
}
