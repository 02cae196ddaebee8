/*
 * The four kinds of survey, each tied to a colour resource and a string resource that getColor and
 * getLabel return.
 */
package polls.app.core.poll.model;

import ru.telralor.polls.R;

public enum SurveyKind {
    POLL(R.color.ui_kind_poll, R.string.ui_kind_poll),
    SPECIAL(R.color.ui_kind_special, R.string.ui_kind_special),
    CROWD(R.color.ui_kind_crowd, R.string.ui_kind_crowd),
    DEBATE(R.color.ui_kind_debate, R.string.ui_kind_debate);

    /**
     * These are resource ids, not colour values or text, so resolve them through a Context before
     * use.
     */
    private final int color;
    private final int label;

    SurveyKind(int color, int label) {
        this.color = color;
        this.label = label;
    }

    /**
     * POLL has no check of its own; only CROWD, DEBATE and SPECIAL have one.
     */
    public boolean isCrowd() {
        return this == CROWD;
    }

    public boolean isDebate() {
        return this == DEBATE;
    }

    public boolean isSpecial() {
        return this == SPECIAL;
    }

    public int getColor() {
        return color;
    }

    public int getLabel() {
        return label;
    }
}
