package app.polls.core.survey.comment;

import androidx.fragment.app.Fragment;

import app.polls.core.survey.Survey;

public class SurveyCommentFragment extends Fragment {
    public Survey survey;
}
