/*
 * Last survey page: once its view is bound, it shows the survey title, binds the informer to the
 * current possibility and keeps the comment text in step with the comment question's answer. A
 * back-stack listener reads that answer again whenever the fragment stack changes, such as after
 * the comment page closes. The informer's refresh reloads the poll through the host activity and
 * binds again with the new possibility; its second action starts sign-in.
 */
package ru.telralor.polls.survey.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.core.model.survey.SurveyPossibility;

import app.polls.core.survey.Survey;
import app.polls.core.survey.SurveyActivity;
import app.polls.core.survey.SurveyListener;
import app.polls.core.survey.SurveyManager;
import app.polls.core.survey.comment.SurveyCommentFragment;
import app.polls.core.survey.question.QuestionsAdapter;
import app.polls.core.survey.question.answer.TextAnswer;
import polls.app.core.auth.helper.SudirHelper;

import butterknife.Unbinder;

import kotlin.Unit;

import ru.telralor.polls.R;
import ru.telralor.polls.crowd.ui.survey.view.SurveyInformer;
import ru.telralor.polls.survey.summary.SurveyTitleView;

/**
 * The survey's last page: its title, likes, the comment and the finish button. The host sets
 * survey, possibility, surveyManager and surveyListener, and is a SurveyActivity.
 */
public class InfoSurveyFragment extends Fragment implements SurveyInformer.InformerListener {
    /**
     * survey and possibility must be set before the view is created, because onViewCreated reads
     * both.
     */
    public Survey survey;
    public SurveyPossibility possibility;
    public SurveyManager surveyManager;
    public SurveyListener surveyListener;
    public QuestionsAdapter questionsAdapter;
    public SurveyCommentFragment commentFragment;
    public boolean commentShown;

    public LinearLayout infoCommentCard;
    public AppCompatTextView infoComment;
    public AppCompatTextView infoApartamentNumber;
    public AppCompatCheckBox likeImage;
    public AppCompatCheckBox dislikeImage;
    public AppCompatTextView likeTitle;
    public AppCompatTextView dislikeTitle;
    public ProgressBar progress;
    public View root;
    public Button mSurveyButtons;
    public AppCompatTextView likeCount;
    public AppCompatTextView dislikeCount;
    public SurveyTitleView surveyTitleView;
    public SurveyInformer informer;

    private Unbinder unbinder;
    /**
     * Kept as one instance so that the removal in onDestroyView finds the same listener that was
     * added.
     */
    private final FragmentManager.OnBackStackChangedListener commentListener = this::showComment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_survey, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view fields first, since every step below uses them.
        unbinder = new InfoSurveyFragment_ViewBinding(this, view);
        // Item 1 of this adapter is later read as the comment answer.
        questionsAdapter = new QuestionsAdapter(survey.questions);
        surveyTitleView.showSurvey(survey);
        informer.bindPossibility(this, possibility);
        informer.setRefreshListener(this::refresh);
        requireFragmentManager().addOnBackStackChangedListener(commentListener);
    }

    /** «Обновить»: loads the poll again and binds the informer with its new possibility. */
    private Unit refresh() {
        // Success parses the poll's possibility member with the shared Gson and binds again;
        // failure only hides the progress.
        getSurveyActivity().loadPoll(poll -> {
            possibility = SurveyManager.GSON.fromJson(poll.get("possibility"), SurveyPossibility.class);
            informer.bindPossibility(this, possibility);
            informer.hideProgress();
        }, informer::hideProgress);
        // The listener has a Kotlin Unit-returning type, so the method must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /** Shows the comment question's answer (item 1) as the comment page left it. */
    private void showComment() {
        // Item 1's answer must be a TextAnswer, or the cast throws.
        infoComment.setText(((TextAnswer) questionsAdapter.items.get(1).answer).text);
    }

    @Override
    public void onFirstAction() {
    }

    /** The sign-in action. */
    @Override
    public void onSecondAction() {
        SudirHelper.login(requireActivity());
    }

    @Override
    public void onThirdAction() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed before unbinding, so no stack change calls showComment on released views.
        requireFragmentManager().removeOnBackStackChangedListener(commentListener);
        unbinder.unbind();
    }

    public SurveyActivity getSurveyActivity() {
        // Null once the fragment is detached; the cast assumes that the host is a SurveyActivity.
        return (SurveyActivity) getActivity();
    }
}
