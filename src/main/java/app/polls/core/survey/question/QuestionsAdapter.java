package app.polls.core.survey.question;

import java.util.List;

/** The questions a survey screen shows, in order. */
public class QuestionsAdapter {
    public final List<QuestionItem> items;

    public QuestionsAdapter(List<QuestionItem> items) {
        this.items = items;
    }
}
