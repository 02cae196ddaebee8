/*
 * Each instance gets its own TextAnswer, so isEmpty reports true until text is set.
 */
package app.polls.core.survey.question;

import app.polls.core.survey.question.answer.Answer;
import app.polls.core.survey.question.answer.TextAnswer;

public class QuestionItem {
    public long id;
    public boolean checked;
    public boolean skipped;
    /** Empty until the user answers. */
    public Answer answer = new TextAnswer();
}
