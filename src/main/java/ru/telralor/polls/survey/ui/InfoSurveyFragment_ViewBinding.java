/*
 * Binds views from the survey info layout onto fields of an InfoSurveyFragment and attaches two
 * debounced click handlers: one opens a comment screen, and the other shows a warning, closes the
 * survey, or finishes and submits it. The constructor finds each required view by id and assigns
 * it to the fragment. It also keeps the two clickable views so that unbind can detach their
 * listeners. unbind clears the fragment's view fields and those listeners, and a second call
 * throws instead of clearing again.
 */
package ru.telralor.polls.survey.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.polls.core.survey.Survey;
import app.polls.core.survey.SurveyException;
import app.polls.core.survey.question.QuestionItem;
import app.polls.core.survey.question.answer.TextAnswer;
import app.polls.core.survey.comment.SurveyCommentFragment;

import ru.telralor.polls.R;
import ru.telralor.polls.crowd.ui.survey.view.SurveyInformer;
import ru.telralor.polls.survey.summary.SurveyTitleView;

/**
 * View bindings for {@link InfoSurveyFragment}.
 */
public class InfoSurveyFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind, which sets it to null to mark the bindings as
     * cleared.
     */
    public InfoSurveyFragment target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    public View commentCardView;
    public View shareButtonView;

    public InfoSurveyFragment_ViewBinding(final InfoSurveyFragment target, final View source) {
        this.target = target;

        // Butter Knife's findRequiredView throws when the id is absent from source, and the
        // description string names the field and method in that error.
        final View view = Utils.findRequiredView(source, R.id.info_survey_comment_card, "field 'infoCommentCard' and method 'onCommentClick'");
        target.infoCommentCard = Utils.castView(view, R.id.info_survey_comment_card, "field 'infoCommentCard'", LinearLayout.class);
        this.commentCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens the comment screen on top of the survey
                InfoSurveyFragment fragment = target;
                Survey survey = fragment.survey;
                SurveyCommentFragment commentFragment = new SurveyCommentFragment();
                commentFragment.survey = survey;
                fragment.commentFragment = commentFragment;
                // getFragmentManager returns null when the fragment is not attached, and the
                // handler then throws instead of silently skipping the comment screen.
                FragmentManager fragmentManager = fragment.getFragmentManager();
                if (fragmentManager == null) {
                    throw new NullPointerException();
                }
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The comment fragment is added into the root container rather than replacing the
                // survey, so the survey stays underneath it.
                transaction.add(R.id.root, fragment.commentFragment, null);
                // This back stack entry lets Back pop the comment screen and return to the survey.
                transaction.addToBackStack("infosurvey");
                transaction.commit();
                fragment.commentShown = true;
            }
        });

        target.infoComment = Utils.findRequiredViewAsType(source, R.id.info_survey_comment, "field 'infoComment'", AppCompatTextView.class);
        target.infoApartamentNumber = Utils.findRequiredViewAsType(source, R.id.info_survey_apartament_number, "field 'infoApartamentNumber'", AppCompatTextView.class);
        target.likeImage = Utils.findRequiredViewAsType(source, R.id.info_like_img, "field 'likeImage'", AppCompatCheckBox.class);
        target.dislikeImage = Utils.findRequiredViewAsType(source, R.id.info_dislike_img, "field 'dislikeImage'", AppCompatCheckBox.class);
        target.likeTitle = Utils.findRequiredViewAsType(source, R.id.like_title, "field 'likeTitle'", AppCompatTextView.class);
        target.dislikeTitle = Utils.findRequiredViewAsType(source, R.id.dislike_title, "field 'dislikeTitle'", AppCompatTextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");

        final View view2 = Utils.findRequiredView(source, R.id.shareButton, "field 'mSurveyButtons' and method 'onShareButtonClick'");
        target.mSurveyButtons = Utils.castView(view2, R.id.shareButton, "field 'mSurveyButtons'", Button.class);
        this.shareButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                InfoSurveyFragment fragment = target;
                // There are three outcomes. An active survey whose informer reports an error only
                // shows the dialog. A survey that is neither active nor interrupted just closes.
                // An active survey without an error, or an inactive but interrupted one, takes the
                // finishing path below.
                if (fragment.survey.isActive() && fragment.informer.getHasError()) {
                    fragment.informer.showAttentionDialog(fragment.getContext());
                } else if (!fragment.survey.isActive() && !fragment.survey.isInterrupted()) {
                    fragment.getSurveyActivity().closeSurvey();
                } else {
                    // Root is hidden while finishing and is shown again only if verification
                    // fails.
                    fragment.root.setVisibility(View.GONE);
                    // An empty comment is marked with a placeholder answer
                    if (TextUtils.isEmpty(fragment.infoComment.getText())) {
                        // Takes the adapter item at index 1 as the comment question and casts its
                        // answer to TextAnswer.
                        QuestionItem commentItem = (QuestionItem) fragment.questionsAdapter.items.get(1);
                        commentItem.skipped = true;
                        ((TextAnswer) commentItem.answer).text = "-";
                    }
                    Survey survey = fragment.survey;
                    // Only an active survey is verified, ended and saved, so an inactive
                    // interrupted survey goes straight to submit.
                    if (survey != null && survey.isActive()) {
                        try {
                            // If verify throws, the checked flag, endSurvey, save and submit are
                            // all skipped for this tap.
                            fragment.survey.verify();
                            // This runs only after verify passes, so a failed check leaves the
                            // current question unchecked.
                            fragment.survey.getQuestion(fragment.survey.getCurrentQuestionId()).checked = true;
                            fragment.survey.endSurvey();
                            fragment.surveyManager.save(fragment.survey);
                        } catch (SurveyException e) {
                            // Makes root visible again after it was hidden above, and submits nothing.
                            fragment.root.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    // Submit and onSurveyFinished run for an active survey that passed
                    // verification and for an interrupted inactive one.
                    fragment.surveyManager.submit(fragment.survey);
                    fragment.surveyListener.onSurveyFinished(fragment.survey);
                }
            }
        });

        target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", AppCompatTextView.class);
        target.dislikeCount = Utils.findRequiredViewAsType(source, R.id.dislike_count, "field 'dislikeCount'", AppCompatTextView.class);
        target.surveyTitleView = Utils.findRequiredViewAsType(source, R.id.surveyTitleView, "field 'surveyTitleView'", SurveyTitleView.class);
        target.informer = Utils.findRequiredViewAsType(source, R.id.informer, "field 'informer'", SurveyInformer.class);
    }

    @Override
    public void unbind() {
        InfoSurveyFragment target = this.target;
        // A null target means unbind already ran, so repeated calls fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a later call hits the guard above even though
        // this local copy is still in use.
        this.target = null;

        target.infoComment = null;
        target.infoApartamentNumber = null;
        target.likeImage = null;
        target.dislikeImage = null;
        target.likeTitle = null;
        target.dislikeTitle = null;
        target.progress = null;
        target.root = null;
        target.mSurveyButtons = null;
        target.likeCount = null;
        target.dislikeCount = null;
        target.surveyTitleView = null;
        target.informer = null;

        // Detaching the listeners stops a late click from reaching a fragment whose view fields
        // are now null.
        commentCardView.setOnClickListener(null);
        commentCardView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
    }
}
