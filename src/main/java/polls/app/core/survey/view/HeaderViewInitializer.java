/*
 * A Kotlin Function0 that inflates a new survey header view each time it is invoked.
 */
package polls.app.core.survey.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.telralor.polls.R;

/** Builds the survey header's root view. */
public final class HeaderViewInitializer implements Function0<View> {
    private final Context context;

    public HeaderViewInitializer(Context context) {
        this.context = context;
    }

    @Override
    public View invoke() {
        // A null parent with attach false returns an unattached view with no layout params from a
        // parent until it is added somewhere.
        return LayoutInflater.from(context).inflate(R.layout.layout_survey_header, null, false);
    }
}
