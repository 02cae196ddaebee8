package ru.telralor.polls.crowd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.telralor.polls.survey.variants.image.FullImageActivityKtTest.await;
import static ru.telralor.polls.survey.variants.image.FullImageActivityKtTest.png;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import app.common.core.model.survey.SurveyPossibility;
import app.common.core.model.survey.SurveyPossibility.SurveyError.ErrorType;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import ru.telralor.polls.AppTest;
import ru.telralor.polls.R;
import ru.telralor.polls.crowd.proposal.view.ProposalMessageView;
import ru.telralor.polls.crowd.ui.survey.view.SurveyInformer;
import ru.telralor.polls.crowd.ui.view.AuthorView;
import ru.telralor.polls.crowd.ui.view.MessageControlView;
import ru.telralor.polls.crowd.ui.view.MessageVoteView;
import ru.telralor.polls.webview.ui.WebViewActivity;

/** The crowd views, inflated in a screen and given their input. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrowdViewsTest extends AppTest {
    private Activity a;
    private final StringBuilder calls = new StringBuilder();

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(WebViewActivity.class).setup().get();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int shown(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void authorView() throws Exception {
        AuthorView v = new AuthorView(a, null);
        a.setContentView(v);
        v.setAuthor("иван", null);
        assertEquals("И", text(v, R.id.text1));
        String[][] roles = {{"expert", a.getString(R.string.simple_crowd_team_position_expert_e)},
                {"coordinator", a.getString(R.string.simple_crowd_team_position_coordinator_c)},
                {"frontman", a.getString(R.string.simple_crowd_team_position_face_f)}, {"guest", ""}};
        for (String[] r : roles) {
            v.setProjectMember(r[0]);
            assertEquals(View.VISIBLE, shown(v, R.id.backgroundIV));
            assertEquals(r[1], text(v, R.id.crowdCommentAuthorMemberTV));
        }
        for (String r : new String[]{null, "participant"}) {
            v.setProjectMember(r);
            assertEquals(View.GONE, shown(v, R.id.crowdCommentAuthorMemberTV));
            assertEquals(View.GONE, shown(v, R.id.backgroundIV));
        }
        ImageView avatar = v.findViewById(R.id.authorIV);
        v.setAuthor("петр", png());
        await(() -> avatar.getDrawable() != null);
        Bitmap b = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertEquals(0, b.getPixel(0, 0) >>> 24);
        assertEquals(0xFFFF0000, b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
        assertNull(v.findViewById(R.id.authorCL).getBackground());
        v.setAuthor("анна", server.url() + "missing.png");
        ((TextView) v.findViewById(R.id.text1)).setText("");
        await(() -> "А".equals(text(v, R.id.text1)));
        assertEquals("А", text(v, R.id.text1));
    }

    @Test
    public void messageControlView() {
        MessageControlView c = new MessageControlView(a, null);
        MessageVoteView like = c.getLikeMVV(), dislike = c.getDislikeMVV();
        TextView likeTV = like.findViewById(R.id.crowd_vote_tv);
        ImageView likeIV = like.findViewById(R.id.crowd_vote_iv);
        assertEquals(a.getColor(R.color.greenText), likeTV.getCurrentTextColor());
        assertEquals(a.getColor(R.color.ag_red), ((TextView) dislike.findViewById(R.id.crowd_vote_tv)).getCurrentTextColor());
        assertEquals(0xFFD32F2F, ((GradientDrawable) ((ImageView) dislike.findViewById(R.id.crowd_vote_iv)).getDrawable()).getColor().getDefaultColor());
        assertTrue(likeTV.getBackground() instanceof GradientDrawable);
        c.setVoteCounts(3, 1);
        assertEquals("3", likeTV.getText().toString());
        assertEquals("1", text(dislike, R.id.crowd_vote_tv));
        for (boolean voted : new boolean[]{true, false}) {
            c.showVotedState(voted);
            assertEquals(voted, shown(c, R.id.crowd_message_delete_container) == View.VISIBLE);
            assertEquals(!voted, shown(c, R.id.crowd_message_response_container) == View.VISIBLE);
            assertEquals(voted, likeTV.getVisibility() == View.VISIBLE);
            assertEquals(!voted, likeIV.getVisibility() == View.VISIBLE);
            assertEquals(voted, shown(dislike, R.id.crowd_vote_tv) == View.VISIBLE);
            c.setReportButton(voted);
            assertEquals(voted, shown(c, R.id.crowd_message_warning_container) == View.VISIBLE);
        }
        c.setOnResponseClickListener(x -> calls.append('r'));
        c.setOnDeleteClickListener(x -> calls.append('d'));
        c.setOnReportClickListener(x -> calls.append('w'));
        like.setVoteImageOnClickListener(x -> calls.append('l'));
        for (int id : new int[]{R.id.crowd_message_response_tv, R.id.crowd_message_delete_iv, R.id.crowd_message_warning_iv}) {
            c.findViewById(id).performClick();
        }
        likeIV.performClick();
        assertEquals("rdwl", calls.toString());
    }

    @Test
    public void proposalMessageView() {
        ProposalMessageView v = new ProposalMessageView(a, null);
        v.setCountOfMessages(12);
        TextView count = v.findViewById(R.id.countTV);
        assertEquals("12", count.getText().toString());
        assertEquals(a.getColor(R.color.crowd_proposal_project_gray), count.getCurrentTextColor());
    }

    private static SurveyPossibility possibility(Object... typeText) {
        SurveyPossibility p = new SurveyPossibility();
        p.errors = new java.util.ArrayList<>();
        for (int i = 0; i < typeText.length; i += 2) {
            SurveyPossibility.SurveyError e = new SurveyPossibility.SurveyError();
            e.type = (ErrorType) typeText[i];
            e.text = (String) typeText[i + 1];
            p.errors.add(e);
        }
        return p;
    }

    @Test
    public void surveyInformer() {
        SurveyInformer s = new SurveyInformer(a, null);
        a.setContentView(s);
        SurveyInformer.InformerListener l = new SurveyInformer.InformerListener() {
            public void onFirstAction() { calls.append(1); }
            public void onSecondAction() { calls.append(2); }
            public void onThirdAction() { calls.append(3); }
        };
        s.bindPossibility(l, possibility(ErrorType.PROFILE_DATA, "a", ErrorType.AUTH_MOS_RU, "b",
                ErrorType.PROFILE_DATA, "c", ErrorType.PROMOCODE, "d"));
        ViewGroup actions = s.findViewById(R.id.actionsLL);
        int[] labels = {R.string.simple_poll_open_profile_screen, R.string.simple_poll_auth_mos_ru_text, R.string.simple_poll_enter_promocode};
        assertEquals(3, actions.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(a.getString(labels[i]).toUpperCase(), ((Button) actions.getChildAt(i)).getText().toString());
            actions.getChildAt(i).performClick();
        }
        assertEquals("123", calls.toString());
        assertEquals("- a\n\n- b\n\n- c\n\n- d", text(s, R.id.descriptionTV));
        AlertDialog d = (AlertDialog) s.showAttentionDialog(a);
        assertEquals(View.GONE, d.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        d.dismiss();
        s.bindPossibility(l, possibility(ErrorType.PROMOCODE, "x", ErrorType.PROMOCODE, "y"));
        assertEquals(1, actions.getChildCount());
        d = (AlertDialog) s.showAttentionDialog(a);
        Button positive = d.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.simple_poll_enter_promocode), positive.getText().toString());
        positive.performClick();
        idle(10);
        assertEquals("1233", calls.toString());
        boolean[] ran = {false};
        s.setRefreshListener(() -> { ran[0] = true; return Unit.INSTANCE; });
        s.findViewById(R.id.refreshSurveyTV).performClick();
        assertEquals(View.VISIBLE, shown(s, R.id.progress));
        assertEquals(View.VISIBLE, shown(s, R.id.backgroundProgress));
        assertFalse(ran[0]);
        idle(1000);
        assertTrue(ran[0]);
        s.hideProgress();
        idle(1000);
        assertEquals(View.GONE, shown(s, R.id.progress));
        assertEquals(View.GONE, shown(s, R.id.backgroundProgress));
    }
}
