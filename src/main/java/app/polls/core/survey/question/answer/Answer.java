/*
 * Answer contract with one check, isEmpty, which Survey.verify uses.
 */
package app.polls.core.survey.question.answer;

public interface Answer {
    boolean isEmpty();
}
