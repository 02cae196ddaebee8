/*
 * Survey data parsed by Gson, with a State enum and one predicate per state. verify, getQuestion
 * and getCurrentQuestionId each walk the questions in list order. endSurvey sets PASSED and stamps
 * passedDate with the current wall-clock milliseconds.
 */
package app.polls.core.survey;

import java.util.List;

import app.polls.core.survey.question.QuestionItem;
import polls.app.core.poll.model.SurveyKind;
import polls.app.core.survey.voters.Voter;

public class Survey {

    public enum State {
        ACTIVE,
        IN_PROGRESS,
        INTERRUPTED,
        PASSED,
        OLD
    }

    public String title;
    public String shortHtml;
    public String fullHtml;
    public SurveyKind kind;
    public State state;
    public int points;
    public long passedDate;
    public long endDate;
    public int votersCount;
    public List<Voter> voted;
    public List<QuestionItem> questions;

    public boolean isActive() {
        return state == State.ACTIVE;
    }

    public boolean isInProgress() {
        return state == State.IN_PROGRESS;
    }

    public boolean isInterrupted() {
        return state == State.INTERRUPTED;
    }

    public boolean isPassed() {
        return state == State.PASSED;
    }

    public boolean isOld() {
        return state == State.OLD;
    }

    /** Every question that is not skipped needs an answer. */
    public void verify() throws SurveyException {
        for (QuestionItem question : questions) {
            // Skipped questions pass; otherwise a null or empty answer fails, for example a
            // TextAnswer that holds only spaces.
            if (!question.skipped && (question.answer == null || question.answer.isEmpty())) {
                throw new SurveyException("Question " + question.id + " has no answer");
            }
        }
    }

    /**
     * Returns the first question with a matching id, so a duplicate id later in the list is never
     * found; returns null when none matches.
     */
    public QuestionItem getQuestion(long id) {
        for (QuestionItem question : questions) {
            if (question.id == id) {
                return question;
            }
        }
        return null;
    }

    /** The first question not yet checked, or the last one when all are. */
    public long getCurrentQuestionId() {
        for (QuestionItem question : questions) {
            // Returns at the first unchecked question; for example, checked flags true, false,
            // false give the second question's id.
            if (!question.checked) {
                return question.id;
            }
        }
        // An empty questions list throws IndexOutOfBoundsException here.
        return questions.get(questions.size() - 1).id;
    }

    public void endSurvey() {
        state = State.PASSED;
        passedDate = System.currentTimeMillis();
    }
}
