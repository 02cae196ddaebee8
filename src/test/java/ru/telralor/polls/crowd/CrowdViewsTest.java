/*
 * Builds crowd views on the host activity from ViewTest and asserts on their text, colours,
 * visibility and callbacks. Callbacks append to calls through add, so one string checks the order
 * in which they fired. errors builds a SurveyPossibility from a short type:text list, and the
 * survey informer test uses it to control which action buttons appear. Avatar checks reuse
 * ScreensTest.png and await because images load asynchronously.
 */
package ru.telralor.polls.crowd;

import static org.junit.Assert.*;
import static ru.telralor.polls.ScreensTest.*;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.view.*;
import android.widget.*;

import com.google.gson.Gson;

import app.common.core.model.survey.SurveyPossibility;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import ru.telralor.polls.ViewTest;
import ru.telralor.polls.R;
import ru.telralor.polls.crowd.proposal.view.ProposalMessageView;
import ru.telralor.polls.crowd.ui.survey.view.SurveyInformer;
import ru.telralor.polls.crowd.ui.view.*;

/** Crowd views inflated in a screen and given their input. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrowdViewsTest extends ViewTest {
    @Test
    public void authorView() throws Exception {
        AuthorView v = new AuthorView(a, null);
        a.setContentView(v);
        // The initial is the upper-cased first letter of the name, and an empty name leaves the
        // text empty.
        v.setAuthor("иван", null);
        assertEquals("И", text(v, R.id.text1));
        v.setAuthor("", null);
        assertEquals("", text(v, R.id.text1));
        // Holds role and expected badge text in pairs, read two at a time. An unknown role such as
        // guest still shows the background, with empty text.
        String[] roles = {"expert", a.getString(R.string.simple_crowd_team_position_expert_e),
                "coordinator", a.getString(R.string.simple_crowd_team_position_coordinator_c),
                "frontman", a.getString(R.string.simple_crowd_team_position_face_f), "guest", ""};
        for (int i = 0; i < roles.length; i += 2) {
            v.setProjectMember(roles[i]);
            assertTrue(shown(v, R.id.backgroundIV));
            assertEquals(roles[i + 1], text(v, R.id.crowdCommentAuthorMemberTV));
        }
        // Both null and participant hide the badge text and its background.
        for (String r : new String[]{null, "participant"}) {
            v.setProjectMember(r);
            assertFalse(shown(v, R.id.crowdCommentAuthorMemberTV) || shown(v, R.id.backgroundIV));
        }
        ImageView avatar = v.findViewById(R.id.authorIV);
        v.setAuthor("петр", png());
        await(() -> avatar.getDrawable() != null);
        Bitmap b = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // getPixel returns ARGB, so shifting right by 24 leaves the alpha. The corner is expected
        // fully transparent and the centre opaque 0xFFFF0000.
        assertEquals(0, b.getPixel(0, 0) >>> 24);
        assertEquals(0xFFFF0000, b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
        // While a photo is shown the container has no background. Without a URL the image is
        // cleared and the background comes back.
        assertNull(v.findViewById(R.id.authorCL).getBackground());
        v.setAuthor("олег", null);
        assertNull(avatar.getDrawable());
        assertNotNull(v.findViewById(R.id.authorCL).getBackground());
        v.setAuthor("анна", server.url() + "missing.png");
        ((TextView) v.findViewById(R.id.text1)).setText("");
        await(() -> "А".equals(text(v, R.id.text1)));
    }

    @Test
    public void messageViews() {
        MessageControlView c = new MessageControlView(a, null);
        MessageVoteView like = c.getLikeMVV(), dislike = c.getDislikeMVV();
        TextView likeTV = like.findViewById(R.id.crowd_vote_tv);
        assertEquals(a.getColor(R.color.greenText), likeTV.getCurrentTextColor());
        assertEquals(a.getColor(R.color.ag_red), ((TextView) dislike.findViewById(R.id.crowd_vote_tv)).getCurrentTextColor());
        ImageView dislikeIV = dislike.findViewById(R.id.crowd_vote_iv);
        // GradientDrawable.getColor returns a ColorStateList, and its default colour is the icon's
        // fill.
        assertEquals(0xFFD32F2F, ((GradientDrawable) dislikeIV.getDrawable()).getColor().getDefaultColor());
        assertTrue(likeTV.getBackground() instanceof GradientDrawable);
        c.setVoteCounts(3, 1);
        assertEquals("3", likeTV.getText().toString());
        assertEquals("1", text(dislike, R.id.crowd_vote_tv));
        // In the voted state the delete container and the counts are shown; otherwise the response
        // container and the icons are. setReportButton shows the warning container the same way.
        for (boolean voted : new boolean[]{true, false}) {
            c.showVotedState(voted);
            assertEquals(voted, shown(c, R.id.crowd_message_delete_container));
            assertEquals(!voted, shown(c, R.id.crowd_message_response_container));
            assertEquals(voted, shown(like, R.id.crowd_vote_tv) && shown(dislike, R.id.crowd_vote_tv));
            assertEquals(!voted, shown(like, R.id.crowd_vote_iv) && shown(dislike, R.id.crowd_vote_iv));
            c.setReportButton(voted);
            assertEquals(voted, shown(c, R.id.crowd_message_warning_container));
        }
        ProposalMessageView v = new ProposalMessageView(a, null);
        v.setCountOfMessages(12);
        assertEquals("12", text(v, R.id.countTV));
        assertEquals(a.getColor(R.color.crowd_proposal_project_gray), ((TextView) v.findViewById(R.id.countTV)).getCurrentTextColor());
    }

    /**
     * Turns "t:x,u:y" into {errors:[{type:t,text:x},{type:u,text:y}]}, which Gson's lenient parser
     * accepts without quotes. Only word characters match, so a type or text with spaces or
     * punctuation is not converted.
     */
    private static SurveyPossibility errors(String typeText) {
        return new Gson().fromJson("{errors:[" + typeText.replaceAll("(\\w+):(\\w+)", "{type:$1,text:$2}") + "]}", SurveyPossibility.class);
    }

    @Test
    public void surveyInformer() {
        SurveyInformer s = new SurveyInformer(a, null);
        a.setContentView(s);
        SurveyInformer.InformerListener l = new SurveyInformer.InformerListener() {
            public void onFirstAction() { add(1); }
            public void onSecondAction() { add(2); }
            public void onThirdAction() { add(3); }
        };
        // Four errors of three types give three buttons, one per distinct type in order of first
        // appearance, with upper-cased labels. The description lists every error text with a dash,
        // separated by blank lines.
        s.bindPossibility(l, errors("profile_data:a,auth:b,profile_data:c,promocode:d"));
        ViewGroup actions = s.findViewById(R.id.actionsLL);
        int[] labels = {R.string.simple_poll_open_profile_screen, R.string.simple_poll_auth_mos_ru_text, R.string.simple_poll_enter_promocode};
        assertEquals(3, actions.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(a.getString(labels[i]).toUpperCase(), ((TextView) actions.getChildAt(i)).getText().toString());
            actions.getChildAt(i).performClick();
        }
        assertEquals("123", calls.toString());
        assertEquals("- a\n\n- b\n\n- c\n\n- d", text(s, R.id.descriptionTV));
        // With three actions the dialog hides its positive button. With only the promocode action,
        // the button carries the promocode label and, after idle(10), its click has fired the
        // third callback.
        AlertDialog d = (AlertDialog) s.showAttentionDialog(a);
        assertEquals(View.GONE, d.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        s.bindPossibility(l, errors("promocode:x,promocode:y"));
        assertEquals(1, actions.getChildCount());
        TextView positive = ((AlertDialog) s.showAttentionDialog(a)).getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.simple_poll_enter_promocode), positive.getText().toString());
        positive.performClick();
        idle(10);
        assertEquals("1233", calls.toString());
        // A refresh click shows both progress views at once but calls the listener only later:
        // calls is unchanged right away and gains r after idle(1000).
        s.setRefreshListener(() -> add('r'));
        s.findViewById(R.id.refreshSurveyTV).performClick();
        assertTrue(shown(s, R.id.progress) && shown(s, R.id.backgroundProgress));
        assertEquals("1233", calls.toString());
        idle(1000);
        assertEquals("1233r", calls.toString());
        // The progress views are expected hidden only after another idle(1000).
        s.hideProgress();
        idle(1000);
        assertFalse(shown(s, R.id.progress) || shown(s, R.id.backgroundProgress));
    }
}
