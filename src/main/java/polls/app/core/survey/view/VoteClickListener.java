/*
 * A click listener that holds an avatar URL and a voter id, and opens the full-image screen for
 * the URL from the clicked view's context.
 */
package polls.app.core.survey.view;

import android.view.View;

import ru.telralor.polls.survey.variants.image.FullImageActivityKt;

/** Opens a voter's avatar full size. */
public final class VoteClickListener implements View.OnClickListener {
    public final String url;
    public final long id;

    public VoteClickListener(String url, long id) {
        this.url = url;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        FullImageActivityKt.Companion.start(v.getContext(), url);
    }
}
