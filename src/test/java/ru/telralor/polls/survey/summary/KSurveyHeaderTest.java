/*
 * Checks the survey header view bound to a Survey, under the Russian locale so plural forms and
 * text are fixed. `check` sets a state and points and rebinds. It then asserts the price text, its
 * color and its visibility. The test covers the kind label, vote count and avatars, which views
 * each survey kind hides, and the header-info variant.
 */
package ru.telralor.polls.survey.summary;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.polls.core.survey.Survey;
import polls.app.core.poll.model.SurveyKind;
import polls.app.core.survey.header.SurveyHeaderInfo;
import polls.app.core.survey.voters.Voter;
import ru.telralor.polls.AppTest;
import ru.telralor.polls.R;
import ru.telralor.polls.survey.variants.image.FullImageActivityKt;
import ru.telralor.polls.webview.ui.WebViewActivity;

/** Survey header: points/date text per state, voters, kind label and title block. */
@Config(qualifiers = "ru")
public class KSurveyHeaderTest extends AppTest {
    KSurveyHeader h;
    Survey s;

    @Before
    public void setUp() {
        // The header needs an activity context. A set-up WebViewActivity supplies it.
        h = new KSurveyHeader(Robolectric.buildActivity(WebViewActivity.class).setup().get(), null);
        s = new Survey();
        s.title = "Парки";
        s.kind = SurveyKind.POLL;
        s.voted = new ArrayList<>();
        // Calendar months start at 0, so 2 is March. Passed and end dates are both 05.03.2020, so
        // every dated state shows the same date.
        s.passedDate = s.endDate = new GregorianCalendar(2020, 2, 5, 12, 0).getTimeInMillis();
    }

    String t(int id) {
        return ((TextView) h.findViewById(id)).getText().toString();
    }

    int vis(int id) {
        return h.findViewById(id).getVisibility();
    }

    /**
     * Rebinds the same header with the given state and points. The price must show the text in the
     * given color resource and be visible.
     */
    void check(Survey.State st, int points, String text, int color) {
        s.state = st;
        s.points = points;
        h.bindSurvey(s);
        assertEquals(text, t(R.id.price));
        assertEquals(ContextCompat.getColor(h.getContext(), color), ((TextView) h.findViewById(R.id.price)).getCurrentTextColor());
        assertEquals(View.VISIBLE, vis(R.id.price));
    }

    @Test
    public void activeSpecialWithVoters() {
        s.kind = SurveyKind.SPECIAL;
        // The vote count of 5 is shown as given, even though only four voters are listed.
        s.votersCount = 5;
        for (int i = 1; i <= 4; i++) {
            Voter v = new Voter();
            v.id = i;
            v.url_avatar = server.url() + "/a" + i + ".png";
            s.voted.add(v);
        }
        check(Survey.State.ACTIVE, 3, "+3 балла", R.color.greenText);
        assertEquals("Специальный опрос", t(R.id.kind));
        assertEquals("5 голосов", t(R.id.votes));
        assertEquals("Парки", t(R.id.titleTV));
        // The avatar views map in reverse. The "third" view opens voter 0's avatar, "second" opens
        // voter 1 and "first" opens voter 2. Each opens the full image screen with that avatar's
        // URL.
        int[] ids = {R.id.thirdVotesIV, R.id.secondVotesIV, R.id.firstVotesIV};
        for (int i = 0; i < 3; i++) {
            h.findViewById(ids[i]).performClick();
            assertEquals(s.voted.get(i).url_avatar, nextStarted().getStringExtra(FullImageActivityKt.EXTRA_URL));
        }
    }

    @Test
    public void pastStates() {
        // A passed survey with points shows the points and the date. Without points it shows
        // "Пройден" and the date. An old survey shows "Завершён" in grey. Past states use the red
        // color.
        check(Survey.State.PASSED, 21, "21 балл, 05.03.2020", R.color.ag_red);
        assertEquals(View.GONE, vis(R.id.kind));
        assertEquals("Пока никто не проголосовал", t(R.id.votes));
        check(Survey.State.PASSED, 0, "Пройден 05.03.2020", R.color.ag_red);
        check(Survey.State.OLD, 0, "Завершён 05.03.2020", R.color.greyHint);
        // A passed crowd survey shows only the participation text and hides the separator and the
        // votes block.
        s.kind = SurveyKind.CROWD;
        check(Survey.State.PASSED, 0, "Вы приняли участие", R.color.crowd_about_evaluate);
        assertEquals(View.GONE, vis(R.id.separator));
        assertEquals(View.GONE, vis(R.id.votesContainer));
        s.kind = SurveyKind.DEBATE;
        check(Survey.State.IN_PROGRESS, 5, "+5 баллов", R.color.greenText);
        assertEquals(View.GONE, vis(R.id.separator));
        // An active survey with zero points hides the price entirely.
        s.state = Survey.State.ACTIVE;
        s.points = 0;
        h.bindSurvey(s);
        assertEquals(View.GONE, vis(R.id.price));
    }

    @Test
    public void withHeader() {
        SurveyHeaderInfo info = new SurveyHeaderInfo();
        info.details = new SurveyHeaderInfo.Details();
        info.details.title = "T";
        info.details.subtitle = "S";
        info.details.text = "X";
        s.state = Survey.State.ACTIVE;
        // The header info supplies the title, subtitle and content texts, and the more button
        // stays hidden.
        h.bindSurveyWithHeader(s, info);
        assertEquals("TSX", t(R.id.titleTV) + t(R.id.subtitleTV) + t(R.id.contentTV));
        assertEquals(View.GONE, vis(R.id.moreButton));
    }
}
