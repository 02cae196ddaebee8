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
        h = new KSurveyHeader(Robolectric.buildActivity(WebViewActivity.class).setup().get(), null);
        s = new Survey();
        s.title = "Парки";
        s.kind = SurveyKind.POLL;
        s.voted = new ArrayList<>();
        s.passedDate = s.endDate = new GregorianCalendar(2020, 2, 5, 12, 0).getTimeInMillis();
    }

    TextView tv(int id) {
        return h.findViewById(id);
    }

    void check(Survey.State st, int points, String text, int color) {
        s.state = st;
        s.points = points;
        h.bindSurvey(s);
        assertEquals(text, tv(R.id.price).getText().toString());
        assertEquals(ContextCompat.getColor(h.getContext(), color), tv(R.id.price).getCurrentTextColor());
        assertEquals(View.VISIBLE, tv(R.id.price).getVisibility());
    }

    @Test
    public void activeSpecialWithVoters() {
        s.kind = SurveyKind.SPECIAL;
        s.votersCount = 5;
        for (int i = 1; i <= 4; i++) {
            Voter v = new Voter();
            v.id = i;
            v.url_avatar = server.url() + "/a" + i + ".png";
            s.voted.add(v);
        }
        check(Survey.State.ACTIVE, 3, "+3 балла", R.color.greenText);
        assertEquals("Специальный опрос", tv(R.id.kind).getText().toString());
        assertEquals(View.VISIBLE, tv(R.id.kind).getVisibility());
        assertEquals("5 голосов", tv(R.id.votes).getText().toString());
        assertEquals("Парки", tv(R.id.titleTV).getText().toString());
        int[] ids = {R.id.thirdVotesIV, R.id.secondVotesIV, R.id.firstVotesIV};
        for (int i = 0; i < 3; i++) {
            h.findViewById(ids[i]).performClick();
            assertEquals(s.voted.get(i).url_avatar, nextStarted().getStringExtra(FullImageActivityKt.EXTRA_URL));
        }
        s.points = 0;
        h.bindSurvey(s);
        assertEquals(View.GONE, tv(R.id.price).getVisibility());
    }

    @Test
    public void pastStates() {
        check(Survey.State.PASSED, 21, "21 балл, 05.03.2020", R.color.ag_red);
        assertEquals(View.GONE, tv(R.id.kind).getVisibility());
        assertEquals("Пока никто не проголосовал", tv(R.id.votes).getText().toString());
        assertEquals(View.VISIBLE, h.findViewById(R.id.votesContainer).getVisibility());
        check(Survey.State.PASSED, 0, "Пройден 05.03.2020", R.color.ag_red);
        check(Survey.State.OLD, 0, "Завершён 05.03.2020", R.color.greyHint);
        s.kind = SurveyKind.CROWD;
        check(Survey.State.PASSED, 0, "Вы приняли участие", R.color.crowd_about_evaluate);
        assertEquals(View.GONE, h.findViewById(R.id.separator).getVisibility());
        assertEquals(View.GONE, h.findViewById(R.id.votesContainer).getVisibility());
        s.kind = SurveyKind.DEBATE;
        check(Survey.State.IN_PROGRESS, 5, "+5 баллов", R.color.greenText);
        assertEquals(View.GONE, h.findViewById(R.id.separator).getVisibility());
    }

    @Test
    public void withHeader() {
        SurveyHeaderInfo info = new SurveyHeaderInfo();
        info.details = new SurveyHeaderInfo.Details();
        info.details.title = "Заголовок";
        info.details.subtitle = "Подзаголовок";
        info.details.text = "Текст";
        s.state = Survey.State.ACTIVE;
        h.bindSurveyWithHeader(s, info);
        assertEquals("Заголовок", tv(R.id.titleTV).getText().toString());
        assertEquals("Подзаголовок", tv(R.id.subtitleTV).getText().toString());
        assertEquals("Текст", tv(R.id.contentTV).getText().toString());
        assertEquals(View.GONE, tv(R.id.moreButton).getVisibility());
    }
}
