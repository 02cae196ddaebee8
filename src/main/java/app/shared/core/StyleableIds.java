/*
 * Exposes the MessageVoteView styleable array through a field of this class.
 */
package app.shared.core;

import ru.telralor.polls.R;

public final class StyleableIds {
    public static final int[] MessageVoteView = R.styleable.MessageVoteView;
}
