package polls.app.core;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen the error was shown on.
 */
public final class DefaultErrorClickListener implements View.OnClickListener {

    private final Activity activity;

    public DefaultErrorClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
