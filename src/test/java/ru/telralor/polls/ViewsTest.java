/*
 * Each test builds one custom view on the WebViewActivity that ViewTest starts, feeds it data or
 * clicks, and asserts on what it shows. Callbacks go through add, which appends to calls, so one
 * string records which callbacks fired and in what order. Thumbnails load over loopback HTTP from
 * ScreensTest.png, and await waits for them.
 */
package ru.telralor.polls;

import static org.junit.Assert.*;
import static ru.telralor.polls.ScreensTest.*;

import android.view.View;
import android.widget.*;

import app.core.base.screens.innovation.InnovationCallbackHandler;
import app.core.common.model.html.HtmlTitleData;
import d.a.a.c.q.PublicProfileStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import ru.telralor.polls.common.view.KHtmlTitleView;
import ru.telralor.polls.innovations.ui.*;
import ru.telralor.polls.kbase.component.CheckableLinearLayout;
import ru.telralor.polls.profile.view.PublicProfileSwitchView;

/** Innovations, kbase, profile and common views inflated in a screen and given their input. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest extends ViewTest {
    @Test
    public void htmlTitleView() throws Exception {
        KHtmlTitleView v = new KHtmlTitleView(a, null);
        // Setting the view as content attaches it to the window, which isShown needs later for the
        // thumbnail.
        a.setContentView(v);
        HtmlTitleData d = new HtmlTitleData();
        d.title = "Заголовок";
        d.shortHtml = "<b>кратко</b>";
        d.fullHtml = "<i>полностью</i>";
        d.thumbnail = png();
        v.bind(d);
        assertEquals("Заголовок", text(v, R.id.titleTV));
        // The assertions expect the HTML tags to be dropped, so only the plain text is compared.
        assertEquals("кратко", text(v, R.id.contentTV));
        // Clicking more swaps the short HTML for the full HTML and relabels the button with the
        // less string.
        v.findViewById(R.id.moreButton).performClick();
        assertEquals("полностью", text(v, R.id.contentTV));
        assertEquals(a.getString(R.string.simple_title_less), text(v, R.id.moreButton));
        ImageView thumbnail = v.findViewById(R.id.thumbnail);
        assertTrue(thumbnail.isShown());
        await(() -> thumbnail.getDrawable() != null);
        // Binding again with no thumbnail hides the image view.
        d.thumbnail = null;
        v.bind(d);
        assertFalse(shown(v, R.id.thumbnail));
    }

    /**
     * Joins both callback interfaces so one anonymous object can be passed to setCallBack. That
     * object implements only onSend and onFinish, so any other method in either interface has a
     * default body.
     */
    interface Handler extends InnovationButtons.Callback, InnovationCallbackHandler {
    }

    @Test
    public void innovationViews() {
        InnovationButtons b = new InnovationButtons(a, null);
        b.setCallBack(new Handler() {
            public void onSend() { add('s'); }
            public void onFinish() { add('f'); }
        });
        View send = b.findViewById(R.id.send);
        assertEquals(a.getString(R.string.simple_estimate), text(b, R.id.send));
        send.performClick();
        assertEquals("s", calls.toString());
        b.setSendButtonEnable(false);
        assertFalse(send.isEnabled());
        ChartsView c = new ChartsView(a, null);
        // Only the total of the three part lists is fixed at 15, not how the parts divide among
        // them.
        assertEquals(15, c.countMark.size() + c.linearForBar.size() + c.bars.size());
    }

    @Test
    public void checkableLinearLayout() {
        CheckableLinearLayout row = new CheckableLinearLayout(a, null);
        LinearLayout inner = new LinearLayout(a);
        CheckBox first = new CheckBox(a), nested = new CheckBox(a);
        inner.addView(nested);
        row.addView(first);
        row.addView(new TextView(a));
        row.addView(inner);
        // onFinishInflate is called by hand because nothing is inflated from XML. The checks
        // expect the checked state to reach both the direct CheckBox and the one inside the nested
        // layout.
        row.onFinishInflate();
        row.setChecked(true);
        assertTrue(row.isChecked() && first.isChecked() && nested.isChecked());
        row.toggle();
        assertFalse(row.isChecked() || first.isChecked() || nested.isChecked());
    }

    @Test
    public void publicProfileSwitchView() {
        PublicProfileSwitchView v = new PublicProfileSwitchView(a, Robolectric.buildAttributeSet().build());
        // this::add records the switch listener's argument, so each switch change appends true or
        // false to calls.
        v.setInitSwitchListener(this::add);
        v.setInitBenefitsClickListener(() -> add('b'));
        v.setToSetupPublicProfile(() -> add('s'));
        v.setInitRejectedStatus(() -> add('r'));
        assertEquals(a.getString(R.string.profile_benefits).toLowerCase(), text(v, R.id.benefitsTV));
        Switch sw = v.findViewById(R.id.switchProfile);
        int[] ids = {R.id.statusTV, R.id.benefitsTV, R.id.settingsTV, R.id.rejectedTV};
        // Each expected string lists, as 1 or 0, whether the status, benefits, settings and
        // rejected views are shown, then the switch state. Entries are indexed by ordinal, so
        // there must be one per status in declaration order. Example: 10101 shows status and
        // settings and has the switch on.
        String[] want = {"00101", "10101", "01000", "00010"};
        for (PublicProfileStatus st : PublicProfileStatus.values()) {
            v.setCheckedView(st);
            StringBuilder seen = new StringBuilder();
            for (int id : ids) seen.append(shown(v, id) ? 1 : 0);
            assertEquals(want[st.ordinal()], seen.append(sw.isChecked() ? 1 : 0).toString());
            sw.performClick();
        }
        for (int id : ids) v.findViewById(id).performClick();
        // The expected string holds three switch values from the four loop clicks, then one
        // callback per clicked text view: status and benefits both give b, settings gives s and
        // rejected gives r.
        assertEquals("falsefalsetruebbsr", calls.toString());
        // Progress mode shows the spinner and disables the switch and both links.
        v.setProgress(true);
        assertTrue(shown(v, R.id.progress));
        assertFalse(sw.isEnabled() || v.findViewById(R.id.benefitsTV).isEnabled() || v.findViewById(R.id.settingsTV).isEnabled());
    }
}
