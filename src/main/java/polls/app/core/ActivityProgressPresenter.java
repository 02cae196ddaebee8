/*
 * Draws one centred progress spinner over an activity's content view; it is made on the first show
 * and then toggled between visible and gone.
 */
package polls.app.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import polls.app.core.ui.progress.presenter.ProgressPresenter;

/**
 * Shows a progress bar over the activity's content.
 */
public final class ActivityProgressPresenter implements ProgressPresenter {

    private final Activity activity;
    /**
     * Null until the first showProgress; after that the same bar is reused.
     */
    private ProgressBar progressBar;

    public ActivityProgressPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showProgress() {
        // The bar is created and attached to android.R.id.content only once, so repeated calls do
        // not stack spinners.
        if (progressBar == null) {
            progressBar = new ProgressBar(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Hiding before any show does nothing.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
