package ru.telralor.polls.survey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.common.core.model.survey.SurveyPossibility;
import app.polls.core.survey.Survey;
import app.polls.core.survey.SurveyActivity;
import app.polls.core.survey.SurveyManager;
import app.polls.core.survey.question.QuestionItem;
import app.polls.core.survey.question.answer.TextAnswer;
import ru.telralor.polls.AppTest;
import ru.telralor.polls.R;

/** Survey info page: comment card and the finish button's outcomes. */
public class InfoSurveyFragmentTest extends AppTest {
    public static class Host extends AppCompatActivity implements SurveyActivity {
        boolean closed;

        public void closeSurvey() {
            closed = true;
        }
    }

    Host host;
    InfoSurveyFragment f;
    Survey s;
    List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        s = new Survey();
        s.state = Survey.State.ACTIVE;
        s.questions = Arrays.asList(question(1, "да"), question(2, null));
        f = new InfoSurveyFragment();
        f.survey = s;
        f.surveyManager = new SurveyManager() {
            public void save(Survey x) { calls.add("save"); }
            public void submit(Survey x) { calls.add("submit"); }
        };
        f.surveyListener = x -> calls.add("finished");
        host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    }

    static QuestionItem question(long id, String text) {
        QuestionItem q = new QuestionItem();
        q.id = id;
        TextAnswer a = new TextAnswer();
        a.text = text;
        q.answer = a;
        return q;
    }

    void finish() {
        f.mSurveyButtons.performClick();
        idle(0);
    }

    @Test
    public void commentCardOpensComment() {
        f.infoCommentCard.performClick();
        idle(0);
        FragmentManager fm = host.getSupportFragmentManager();
        assertEquals("infosurvey", fm.getBackStackEntryAt(0).getName());
        assertSame(f.commentFragment, fm.findFragmentById(R.id.root));
        assertSame(s, f.commentFragment.survey);
    }

    @Test
    public void finishSubmitsActiveSurvey() {
        finish();
        QuestionItem comment = s.questions.get(1);
        assertTrue(comment.skipped);
        assertEquals("-", ((TextAnswer) comment.answer).text);
        assertTrue(s.isPassed());
        assertTrue(s.questions.get(0).checked);
        assertEquals(Arrays.asList("save", "submit", "finished"), calls);
        assertEquals(View.GONE, f.root.getVisibility());
    }

    @Test
    public void verifyFailureShowsForm() {
        ((TextAnswer) s.questions.get(0).answer).text = "";
        finish();
        assertFalse(s.isPassed());
        assertEquals(Arrays.asList("submit", "finished"), calls);
        assertEquals(View.VISIBLE, f.root.getVisibility());
    }

    @Test
    public void errorsOrPastSurvey() {
        SurveyPossibility p = new SurveyPossibility();
        p.errors = new ArrayList<>();
        f.informer.setPossibility(p);
        finish();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        s.state = Survey.State.PASSED;
        finish();
        assertTrue(host.closed);
        assertTrue(calls.isEmpty());
    }
}
