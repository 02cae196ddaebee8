/*
 * Text answer; null, empty or whitespace-only text counts as empty.
 */
package app.polls.core.survey.question.answer;

public class TextAnswer implements Answer {
    public String text;

    @Override
    public boolean isEmpty() {
        return text == null || text.trim().isEmpty();
    }
}
