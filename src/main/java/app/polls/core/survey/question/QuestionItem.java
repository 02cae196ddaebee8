package app.polls.core.survey.question;

import app.polls.core.survey.question.answer.Answer;

public class QuestionItem {
    public long id;
    public boolean checked;
    public boolean skipped;
    public Answer answer;
}
