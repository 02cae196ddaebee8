/*
 * Page that edits the text answer of the survey's second question. onViewCreated fills the field
 * from that answer, and Done writes the field back and pops the back stack. The survey field must
 * be set before the view is created.
 */
package app.polls.core.survey.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.polls.core.survey.Survey;
import app.polls.core.survey.question.answer.TextAnswer;
import ru.telralor.polls.R;

/**
 * The comment page: its text is the answer of the comment question (item 1).
 */
public class SurveyCommentFragment extends Fragment {
    public Survey survey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey_comment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fails if there are fewer than two questions or if that answer is not a TextAnswer.
        TextAnswer answer = (TextAnswer) survey.questions.get(1).answer;
        EditText comment = view.findViewById(R.id.comment);
        comment.setText(answer.text);
        view.findViewById(R.id.done).setOnClickListener(v -> {
            answer.text = comment.getText().toString();
            requireFragmentManager().popBackStack();
        });
    }
}
