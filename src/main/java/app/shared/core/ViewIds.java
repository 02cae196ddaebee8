/*
 * Mirrors a set of view ids as public static final int fields of one class, each copied from the
 * same-named id in the imported ru.telralor.polls.R. Fields are listed alphabetically and mix
 * camelCase and snake_case names exactly as the ids are spelled.
 */
package app.shared.core;

import ru.telralor.polls.R;

public final class ViewIds {
    /**
     * Each value is assigned once during class initialization and cannot change afterwards; adding
     * an id means adding a field with the same name here.
     */
    public static final int authorCL = R.id.authorCL;
    public static final int authorIV = R.id.authorIV;
    public static final int backgroundIV = R.id.backgroundIV;
    public static final int benefitsTV = R.id.benefitsTV;
    public static final int cancelIV = R.id.cancelIV;
    public static final int countTV = R.id.countTV;
    /**
     * ASCII ordering puts this capital C before the underscore names that follow.
     */
    public static final int crowdCommentAuthorMemberTV = R.id.crowdCommentAuthorMemberTV;
    public static final int crowd_message_delete_container = R.id.crowd_message_delete_container;
    public static final int crowd_message_delete_iv = R.id.crowd_message_delete_iv;
    public static final int crowd_message_dislike_mvv = R.id.crowd_message_dislike_mvv;
    public static final int crowd_message_like_mvv = R.id.crowd_message_like_mvv;
    public static final int crowd_message_response_container = R.id.crowd_message_response_container;
    public static final int crowd_message_response_tv = R.id.crowd_message_response_tv;
    public static final int crowd_message_warning_container = R.id.crowd_message_warning_container;
    public static final int crowd_message_warning_iv = R.id.crowd_message_warning_iv;
    public static final int crowd_vote_iv = R.id.crowd_vote_iv;
    public static final int crowd_vote_tv = R.id.crowd_vote_tv;
    public static final int feedbackBtn = R.id.feedbackBtn;
    public static final int firstVotesIV = R.id.firstVotesIV;
    public static final int fullWebView = R.id.fullWebView;
    public static final int image = R.id.image;
    public static final int kind = R.id.kind;
    /**
     * This is the same id that BaseHtmlTitleView.getView looks up for its footer, which must be a
     * TextView there.
     */
    public static final int moreButton = R.id.moreButton;
    public static final int price = R.id.price;
    public static final int progress = R.id.progress;
    public static final int rejectedTV = R.id.rejectedTV;
    public static final int secondVotesIV = R.id.secondVotesIV;
    public static final int separator = R.id.separator;
    public static final int settingsTV = R.id.settingsTV;
    public static final int shortWebView = R.id.shortWebView;
    public static final int statusTV = R.id.statusTV;
    public static final int surveyTitleView = R.id.surveyTitleView;
    public static final int switchProfile = R.id.switchProfile;
    /**
     * Taken from the imported ru.telralor.polls.R, like every field here, not from android.R.
     */
    public static final int text1 = R.id.text1;
    public static final int thirdVotesIV = R.id.thirdVotesIV;
    public static final int votes = R.id.votes;
    public static final int votesContainer = R.id.votesContainer;
}
