/*
 * Immutable pair of title and text string ids for one tutorial page, plus public arrays that list
 * page sequences built from five shared private items.
 */
package app.polls.core.tutorial;

import java.io.Serializable;

import ru.telralor.polls.R;

/**
 * A tutorial page: its title and text.
 */
public final class TutorialItem implements Serializable {

    private static final TutorialItem POLLS = new TutorialItem(R.string.app_tutorial_polls_title, R.string.app_tutorial_polls_text);
    private static final TutorialItem POINTS = new TutorialItem(R.string.app_tutorial_points_title, R.string.app_tutorial_points_text);
    private static final TutorialItem ACCOUNT = new TutorialItem(R.string.app_tutorial_account_title, R.string.app_tutorial_account_text);
    private static final TutorialItem PROFILE = new TutorialItem(R.string.app_tutorial_profile_title, R.string.app_tutorial_profile_text);
    private static final TutorialItem DEBATES = new TutorialItem(R.string.app_tutorial_debate_title, R.string.app_tutorial_debate_text);

    /**
     * These arrays are declared after the items because static initializers run in order; placed
     * above them, the arrays would hold nulls. Items are shared between arrays; for example,
     * POINTS appears in both this array and SECONDARY_ITEMS.
     */
    public static final TutorialItem[] DEFAULT_ITEMS = {POLLS, POINTS, DEBATES};
    public static final TutorialItem[] SECONDARY_ITEMS = {POINTS};
    public static final TutorialItem[] SUDIR_AUTH = {ACCOUNT, PROFILE};
    public static final TutorialItem[] DEBATE = {DEBATES};

    public final int title;
    public final int text;

    public TutorialItem(int title, int text) {
        this.title = title;
        this.text = text;
    }
}
