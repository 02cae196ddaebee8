/*
 * HTML title view for a survey: it gives its layout to the base view, then fills it with the
 * survey's title, short HTML and full HTML.
 */
package ru.telralor.polls.survey.summary;

import android.content.Context;
import android.util.AttributeSet;

import app.core.common.view.html.BaseHtmlTitleView;
import app.polls.core.survey.Survey;

import ru.telralor.polls.R;

public final class SurveyTitleView extends BaseHtmlTitleView {

    public SurveyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_survey_title;
    }

    public void showSurvey(Survey survey) {
        // prepare runs before every fill.
        prepare();
        setContent(survey.title, survey.shortHtml, survey.fullHtml);
    }
}
