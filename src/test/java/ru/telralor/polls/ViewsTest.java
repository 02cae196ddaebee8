package ru.telralor.polls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.telralor.polls.survey.variants.image.FullImageActivityKtTest.await;
import static ru.telralor.polls.survey.variants.image.FullImageActivityKtTest.png;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.core.base.screens.innovation.InnovationCallbackHandler;
import app.core.common.model.html.HtmlTitleData;
import d.a.a.c.q.PublicProfileStatus;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import ru.telralor.polls.common.view.KHtmlTitleView;
import ru.telralor.polls.innovations.ui.ChartsView;
import ru.telralor.polls.innovations.ui.InnovationButtons;
import ru.telralor.polls.kbase.component.CheckableLinearLayout;
import ru.telralor.polls.profile.view.PublicProfileSwitchView;
import ru.telralor.polls.webview.ui.WebViewActivity;

/** The innovations, kbase, profile and common views, inflated in a screen and given their input. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest extends AppTest {
    private Activity a;
    private final StringBuilder calls = new StringBuilder();

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(WebViewActivity.class).setup().get();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void htmlTitleView() throws Exception {
        KHtmlTitleView v = new KHtmlTitleView(a, null);
        a.setContentView(v);
        HtmlTitleData d = new HtmlTitleData();
        d.title = "Заголовок";
        d.shortHtml = "<b>кратко</b>";
        d.fullHtml = "<i>полностью</i>";
        d.thumbnail = png();
        v.bind(d);
        assertEquals("Заголовок", text(v, R.id.titleTV));
        assertEquals("кратко", text(v, R.id.contentTV));
        v.findViewById(R.id.moreButton).performClick();
        assertEquals("полностью", text(v, R.id.contentTV));
        assertEquals(a.getString(R.string.simple_title_less), text(v, R.id.moreButton));
        ImageView thumbnail = v.findViewById(R.id.thumbnail);
        assertTrue(thumbnail.isShown());
        await(() -> thumbnail.getDrawable() != null);
        assertNotNull(thumbnail.getDrawable());
        d.thumbnail = server.url() + "missing.png";
        v.bind(d);
        await(() -> !shown(v, R.id.thumbnail));
        assertFalse(shown(v, R.id.thumbnail));
        d.thumbnail = null;
        v.bind(d);
        assertFalse(shown(v, R.id.thumbnail));
    }

    interface Handler extends InnovationButtons.Callback, InnovationCallbackHandler {
    }

    @Test
    public void innovationViews() {
        InnovationButtons b = new InnovationButtons(a, null);
        b.setCallBack(new Handler() {
            public void onSend() { calls.append('s'); }
            public void onFinish() { calls.append('f'); }
        });
        TextView send = b.findViewById(R.id.send);
        assertEquals(a.getString(R.string.simple_estimate), send.getText().toString());
        send.performClick();
        assertEquals("s", calls.toString());
        b.setSendButtonEnable(false);
        assertFalse(send.isEnabled());
        b.setSendButtonEnable(true);
        assertTrue(send.isEnabled());
        ChartsView c = new ChartsView(a, null);
        assertNotNull(c.fullRating);
        assertNotNull(c.fullCounts);
        assertEquals(5, c.countMark.size());
        assertEquals(5, c.linearForBar.size());
        assertEquals(5, c.bars.size());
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
        row.onFinishInflate();
        row.setChecked(true);
        assertTrue(row.isChecked() && first.isChecked() && nested.isChecked());
        row.toggle();
        assertFalse(first.isChecked() || nested.isChecked());
    }

    @Test
    public void publicProfileSwitchView() {
        PublicProfileSwitchView v = new PublicProfileSwitchView(a, Robolectric.buildAttributeSet().build());
        v.setInitSwitchListener(on -> { calls.append(on); return Unit.INSTANCE; });
        v.setInitBenefitsClickListener(() -> { calls.append('b'); return Unit.INSTANCE; });
        v.setToSetupPublicProfile(() -> { calls.append('s'); return Unit.INSTANCE; });
        v.setInitRejectedStatus(() -> { calls.append('r'); return Unit.INSTANCE; });
        assertEquals(a.getString(R.string.profile_benefits).toLowerCase(), text(v, R.id.benefitsTV));
        Switch sw = v.findViewById(R.id.switchProfile);
        // status → statusTV, benefitsTV, settingsTV shown, switch checked
        Object[][] cases = {{PublicProfileStatus.ACTIVE, "0011"}, {PublicProfileStatus.MODERATION, "1011"},
                {PublicProfileStatus.INACTIVE, "0100"}, {PublicProfileStatus.FORCED_INACTIVE, "0000"}};
        for (Object[] c : cases) {
            v.setCheckedView((PublicProfileStatus) c[0]);
            String s = "" + (shown(v, R.id.statusTV) ? 1 : 0) + (shown(v, R.id.benefitsTV) ? 1 : 0)
                    + (shown(v, R.id.settingsTV) ? 1 : 0) + (sw.isChecked() ? 1 : 0);
            assertEquals(c[0].toString(), c[1], s);
            assertEquals(c[0] == PublicProfileStatus.FORCED_INACTIVE, shown(v, R.id.rejectedTV));
            sw.performClick();
        }
        v.findViewById(R.id.benefitsTV).performClick();
        v.findViewById(R.id.settingsTV).performClick();
        v.findViewById(R.id.rejectedTV).performClick();
        assertEquals("falsefalsetruebbsr", calls.toString());
        v.setProgress(true);
        assertTrue(shown(v, R.id.progress));
        assertFalse(sw.isEnabled() || v.findViewById(R.id.benefitsTV).isEnabled() || v.findViewById(R.id.settingsTV).isEnabled());
        v.setProgress(false);
        assertFalse(shown(v, R.id.progress));
        assertTrue(sw.isEnabled());
    }
}
