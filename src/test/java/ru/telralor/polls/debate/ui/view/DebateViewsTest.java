package ru.telralor.polls.debate.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.shared.core.debate.data.model.Debate;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import ru.telralor.polls.AppTest;
import ru.telralor.polls.R;
import ru.telralor.polls.kbase.views.StarsRating;
import ru.telralor.polls.webview.ui.WebViewActivity;

/** The debate views, inflated in a screen and given their input. */
public class DebateViewsTest extends AppTest {
    private Activity a;

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(WebViewActivity.class).setup().get();
    }

    private static Debate.Doc doc(String name) {
        Debate.Doc d = new Debate.Doc();
        d.name = name;
        d.url = "http://docs/" + name;
        return d;
    }

    @Test
    public void docsView() {
        DebateDocsView v = new DebateDocsView(a, null);
        v.setTitle("Документы");
        v.setDescription("Описание");
        List<String> clicked = new ArrayList<>();
        v.onLinkClick = url -> { clicked.add(url); return Unit.INSTANCE; };
        List<Debate.Doc> docs = Arrays.asList(doc("a"), doc("b"));
        v.showDocuments(docs, false);
        assertEquals(4, v.getChildCount());
        assertEquals("Документы", ((TextView) v.getChildAt(0)).getText().toString());
        assertEquals("b", ((TextView) v.getChildAt(3)).getText().toString());
        v.getChildAt(3).performClick();
        assertEquals(Collections.singletonList("http://docs/b"), clicked);
        v.showDocuments(docs, true);
        assertEquals(4, v.getChildCount());
        assertFalse(v.getChildAt(2).hasOnClickListeners());
        v.showDocuments(Collections.emptyList(), false);
        assertEquals(0, v.getChildCount());
    }

    private void expect(DebateExpositionView v, boolean shortShown, boolean fullShown, int more) {
        assertEquals(shortShown, v.findViewById(R.id.shortWebView).getVisibility() == View.VISIBLE);
        assertEquals(fullShown, v.findViewById(R.id.fullWebView).getVisibility() == View.VISIBLE);
        TextView button = v.findViewById(R.id.moreButton);
        assertEquals(more != 0, button.getVisibility() == View.VISIBLE);
        if (more != 0) assertEquals(a.getString(more), button.getText().toString());
    }

    @Test
    public void expositionView() {
        DebateExpositionView v = new DebateExpositionView(a, null);
        Debate d = new Debate();
        d.exposition = new Debate.Exposition();
        d.exposition.description = new Debate.Exposition.Statement();
        d.exposition.description.shortHtml = "<p>кратко</p>";
        d.exposition.description.fullHtml = "<p>полностью</p>";
        v.debate = d;
        v.updateExposition();
        expect(v, true, false, R.string.simple_title_more);
        v.updateExposition();
        expect(v, false, true, R.string.simple_title_less);
        d.exposition.description.shortHtml = null;
        v.updateExposition();
        expect(v, false, true, 0);
        d.exposition.description.fullHtml = "";
        v.updateExposition();
        expect(v, true, false, 0);
        WebView w = v.findViewById(R.id.fullWebView);
        v.configureWebView(w);
        assertTrue(w.getSettings().getJavaScriptEnabled());
        assertTrue(w.getSettings().getDomStorageEnabled());
    }

    @Test
    public void checkViewAndPlainViews() {
        DebateCheckView v = new DebateCheckView(a, null);
        int[] n = {0};
        v.setOnFeedbackClickListener(() -> { n[0]++; return Unit.INSTANCE; });
        v.findViewById(R.id.feedbackBtn).performClick();
        assertEquals(1, n[0]);
        assertEquals("- а;\n- б.", v.formatBullets(Arrays.asList("а", "б")));
        assertEquals("- а.", v.formatBullets(Collections.singletonList("а.")));
        assertTrue(new DebateButtonsView(a, null).getChildCount() > 0);
        assertTrue(new DebateConclusionView(a, null).getChildCount() > 0);
        assertTrue(new DebateNotificationView(a, null).getChildCount() > 0);
        assertTrue(new StarsRating(a, null).getChildCount() > 0);
    }
}
