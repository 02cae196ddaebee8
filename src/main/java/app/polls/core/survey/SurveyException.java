/*
 * Checked exception that carries only a message; Survey.verify throws it.
 */
package app.polls.core.survey;

public class SurveyException extends Exception {
    public SurveyException(String message) {
        super(message);
    }
}
