/*
 * Robolectric tests that open SurveyActivity for a poll id, wait until InfoSurveyFragment fills
 * the container, then drive it by clicking its views and check the screen, the shared preferences
 * and what the test server recorded. Each test calls open (or start) first, since screen and f are
 * set only there, and finish then presses the survey buttons. The two tests that await a send of
 * poll 1 first drop that poll from server.submitted, so the await can only pass on a new send.
 */
package ru.telralor.polls.survey.ui;

import static org.junit.Assert.*;
import static ru.telralor.polls.ScreensTest.await;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.polls.core.survey.SurveyActivity;
import app.polls.core.survey.question.answer.TextAnswer;
import ru.telralor.polls.AppTest;
import ru.telralor.polls.AuthSudirTest;
import ru.telralor.polls.R;
import ru.telralor.polls.ScreensTest;

/** The survey screen against the stand-in: its last page's comment and finish button, the informer, unknown polls. */
public class InfoSurveyFragmentTest extends AppTest {
    ActivityController<SurveyActivity> controller;
    SurveyActivity screen;
    InfoSurveyFragment f;

    /**
     * setup() takes the activity through create, start and resume; the id goes in as a string
     * extra, so build(1) puts "1" under "poll_id".
     */
    static ActivityController<SurveyActivity> build(long pollId) {
        return Robolectric.buildActivity(SurveyActivity.class,
                new Intent(app(), SurveyActivity.class).putExtra("poll_id", String.valueOf(pollId))).setup();
    }

    /**
     * Returns just the activity, for a test such as the unknown-poll one that never looks for the
     * fragment.
     */
    static SurveyActivity start(long pollId) {
        return build(pollId).get();
    }

    void open(long pollId) throws Exception {
        controller = build(pollId);
        shown();
    }

    /**
     * Also run after controller.recreate(), since get() then gives the new activity and its new
     * fragment; the await holds the test until the container has a fragment, and the cast throws
     * if another kind of fragment is there.
     */
    void shown() throws Exception {
        screen = controller.get();
        await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        f = (InfoSurveyFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    void finish() {
        f.mSurveyButtons.performClick();
        idle(0);
    }

    /**
     * Reads questions[i].answer.text from the sent JSON, so in the first test answer(sent, 1)
     * gives the typed comment; an element without an answer object throws.
     */
    static String answer(JsonArray questions, int i) {
        return questions.get(i).getAsJsonObject().getAsJsonObject("answer").get("text").getAsString();
    }

    @Test
    public void commentThenFinishSubmits() throws Exception {
        open(1);
        assertEquals("Благоустройство двора", ScreensTest.text(screen.findViewById(R.id.surveyHeader), R.id.titleTV));
        // Opening the comment card shows f.commentFragment; its done button copies the text into
        // infoComment and leaves an empty back stack, as the next asserts check.
        f.infoCommentCard.performClick();
        idle(0);
        View page = f.commentFragment.getView();
        ((EditText) page.findViewById(R.id.comment)).setText("Больше скамеек");
        page.findViewById(R.id.done).performClick();
        idle(0);
        assertEquals("Больше скамеек", f.infoComment.getText().toString());
        assertEquals(0, screen.getSupportFragmentManager().getBackStackEntryCount());
        server.submitted.remove(1L);
        finish();
        await(() -> server.submitted.containsKey(1L));
        JsonArray sent = server.submitted.get(1L);
        // Answer 0 is not set in this test, so it is the one poll 1 already holds when loaded;
        // answer 1 is the comment just typed.
        assertEquals("Детская площадка", answer(sent, 0));
        assertEquals("Больше скамеек", answer(sent, 1));
        assertTrue(screen.isFinishing());
        // The sent poll is also kept in the "survey_prefs" preferences under "poll_1", and it
        // holds the comment.
        assertTrue(app().getSharedPreferences("survey_prefs", 0).getString("poll_1", "").contains("Больше скамеек"));
    }

    @Test
    public void recreatedWithTheCommentOpenShowsThePollAgain() throws Exception {
        open(1);
        f.infoCommentCard.performClick();
        idle(0);
        // Recreating while the comment page is open must bring back the poll form itself, with no
        // page left on the back stack.
        controller.recreate();
        shown();
        assertEquals("Благоустройство двора", ScreensTest.text(screen.findViewById(R.id.surveyHeader), R.id.titleTV));
        assertEquals(0, screen.getSupportFragmentManager().getBackStackEntryCount());
        server.submitted.remove(1L);
        finish();
        await(() -> server.submitted.containsKey(1L));
    }

    @Test
    public void refreshBindsTheNewPossibility() throws Exception {
        open(2);
        JsonObject poll = server.polls.get(2L);
        // A deep copy, so the stored poll object stays untouched and is put back in finally for
        // other tests, such as the attention-dialog one, that expect poll 2 blocked.
        JsonObject passable = poll.deepCopy();
        // Poll 1's possibility is taken because poll 1 finishes without any block in the first
        // test.
        passable.add("possibility", server.polls.get(1L).get("possibility"));
        server.polls.put(2L, passable);
        try {
            View progress = f.informer.findViewById(R.id.progress);
            f.informer.findViewById(R.id.refreshSurveyTV).performClick();
            // The progress shows at once, before the reloaded poll arrives; the await then waits
            // until it hides with no error.
            assertEquals(View.VISIBLE, progress.getVisibility());
            await(() -> !f.informer.getHasError() && progress.getVisibility() == View.GONE);
            // With nothing blocking, the action buttons are hidden and finishing sends poll 2.
            assertEquals(View.GONE, f.informer.findViewById(R.id.actionsLL).getVisibility());
            finish();
            await(() -> server.submitted.containsKey(2L));
        } finally {
            server.polls.put(2L, poll);
            server.submitted.remove(2L);
        }
    }

    @Test
    public void verifyFailureShowsForm() throws Exception {
        open(1);
        ((TextAnswer) f.survey.questions.get(0).answer).text = "";
        finish();
        assertFalse(f.survey.isPassed());
        // With no comment typed, the second answer reads "-" after the failed finish.
        assertEquals("-", ((TextAnswer) f.survey.questions.get(1).answer).text);
        // The form stays shown and the screen stays open when the check fails.
        assertEquals(View.VISIBLE, f.root.getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void possibilityErrorsShowAttentionDialog() throws Exception {
        open(2);
        finish();
        // Poll 2 as stored is blocked, so finishing shows a dialog naming what is missing, such as
        // the city account sign-in line, instead of sending.
        Dialog d = AuthSudirTest.dialog(screen);
        assertTrue(d.isShowing());
        assertTrue(AuthSudirTest.text(d).contains("- Войдите в городскую учётную запись"));
        assertFalse(screen.isFinishing());
        ((ViewGroup) f.informer.findViewById(R.id.actionsLL)).getChildAt(0).performClick();
        assertTrue(nextStarted().getDataString().contains("/sps/oauth/ae?"));
        assertFalse(server.submitted.containsKey(2L));
    }

    @Test
    public void pastPollCloses() throws Exception {
        // For poll 3, finishing closes the screen without any send.
        open(3);
        finish();
        assertTrue(screen.isFinishing());
        assertFalse(server.submitted.containsKey(3L));
    }

    @Test
    public void unknownPollShowsTheError() throws Exception {
        // Poll 99 is not on the server, so the activity shows the "Опрос не найден" error in a
        // dialog, and clicking it closes the screen.
        SurveyActivity s = start(99);
        Dialog d = AuthSudirTest.dialog(s);
        assertTrue(AuthSudirTest.text(d).contains("Опрос не найден"));
        AuthSudirTest.click(d);
        assertTrue(s.isFinishing());
    }
}
