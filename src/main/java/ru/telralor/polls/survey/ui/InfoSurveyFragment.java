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

import app.polls.core.survey.Survey;
import app.polls.core.survey.SurveyActivity;
import app.polls.core.survey.SurveyListener;
import app.polls.core.survey.SurveyManager;
import app.polls.core.survey.comment.SurveyCommentFragment;
import app.polls.core.survey.question.QuestionsAdapter;

import butterknife.Unbinder;

import ru.telralor.polls.R;
import ru.telralor.polls.crowd.ui.survey.view.SurveyInformer;
import ru.telralor.polls.survey.summary.SurveyTitleView;

/**
 * The survey's last page: its title, likes, the comment and the finish button. The host sets
 * survey, surveyManager and surveyListener, and is a SurveyActivity.
 */
public class InfoSurveyFragment extends Fragment {
    public Survey survey;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_survey, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = new InfoSurveyFragment_ViewBinding(this, view);
        questionsAdapter = new QuestionsAdapter(survey.questions);
        surveyTitleView.showSurvey(survey);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public SurveyActivity getSurveyActivity() {
        return (SurveyActivity) getActivity();
    }
}
