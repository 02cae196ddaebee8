/*
 * Checks three debate views built directly on the test's activity `a`, with no screen around them.
 * The document list is checked for its child rows, link clicks and clearing. The exposition view
 * is checked for which of its short text, full text and more button are shown. The check view is
 * checked for its feedback callback and its bullet formatting. Clicks are recorded through the
 * inherited `add` into `calls`, which assertions then read back as a string.
 */
package ru.telralor.polls.debate.ui.view;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static ru.telralor.polls.ScreensTest.*;

import android.webkit.WebSettings;

import java.util.Collections;

import app.shared.core.debate.data.model.Debate;

import org.junit.Test;

import ru.telralor.polls.ViewTest;
import ru.telralor.polls.R;

/** Debate views inflated in a screen and given their input. */
public class DebateViewsTest extends ViewTest {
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
        // Routes link clicks into the inherited call log, so a click leaves the clicked document's
        // url in `calls`.
        v.onLinkClick = this::add;
        v.showDocuments(asList(doc("a"), doc("b")), false);
        // Two documents give four children: two children other than document rows, then the rows.
        // Child 3 is therefore the row for "b".
        assertEquals(4, v.getChildCount());
        v.getChildAt(3).performClick();
        assertEquals("http://docs/b", calls.toString());
        // Passing true re-renders the same list, and the row at index 2 then has no click listener
        // attached.
        v.showDocuments(asList(doc("a"), doc("b")), true);
        assertFalse(v.getChildAt(2).hasOnClickListeners());
        // An empty list removes every child, including the title and description children.
        v.showDocuments(Collections.emptyList(), false);
        assertEquals(0, v.getChildCount());
    }

    /**
     * `shownShortFullMore` is a three-character mask over short view, full view and more button,
     * in that order, where '1' means shown. For example, "101" means short and button are shown
     * and full is hidden. A `more` of 0 skips the button text check.
     */
    private void expect(DebateExpositionView v, String shownShortFullMore, int more) {
        int[] ids = {R.id.shortWebView, R.id.fullWebView, R.id.moreButton};
        for (int i = 0; i < 3; i++) assertEquals(shownShortFullMore.charAt(i) == '1', shown(v, ids[i]));
        if (more != 0) assertEquals(a.getString(more), text(v, R.id.moreButton));
    }

    @Test
    public void expositionView() {
        DebateExpositionView v = new DebateExpositionView(a, null);
        Debate.Exposition.Statement s = new Debate.Exposition.Statement();
        s.shortHtml = "<p>кратко</p>";
        s.fullHtml = "<p>полностью</p>";
        v.debate = new Debate();
        v.debate.exposition = new Debate.Exposition();
        v.debate.exposition.description = s;
        // With both texts set, the first update shows the short text with a "more" label. Each
        // later update flips to the full text with a "less" label.
        v.updateExposition();
        expect(v, "101", R.string.simple_title_more);
        v.updateExposition();
        expect(v, "011", R.string.simple_title_less);
        // Without a short text, only the full view shows and the more button is hidden.
        s.shortHtml = null;
        v.updateExposition();
        expect(v, "010", 0);
        // With the short text null and the full text empty, the short view is shown and both the
        // full view and the button are hidden.
        s.fullHtml = "";
        v.updateExposition();
        expect(v, "100", 0);
        // Configuring the full view's WebView must turn on both JavaScript and DOM storage.
        v.configureWebView(v.findViewById(R.id.fullWebView));
        WebSettings ws = ((android.webkit.WebView) v.findViewById(R.id.fullWebView)).getSettings();
        assertTrue(ws.getJavaScriptEnabled() && ws.getDomStorageEnabled());
    }

    @Test
    public void checkView() {
        DebateCheckView v = new DebateCheckView(a, null);
        v.setOnFeedbackClickListener(() -> add('f'));
        v.findViewById(R.id.feedbackBtn).performClick();
        assertEquals("f", calls.toString());
        // Each item is prefixed "- ". Items end with ";" and a line break, except the last, which
        // ends with "." and gets no second period if it already has one.
        assertEquals("- а;\n- б.", v.formatBullets(asList("а", "б")));
        assertEquals("- а.", v.formatBullets(asList("а.")));
    }
}
