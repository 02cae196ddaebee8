/*
 * Renders the header of a survey screen. A lazily built root view is added as the layout's only
 * child. Bind calls then fill, from a Survey, its caption line, vote count with up to three voter
 * avatars, separator, votes block and kind label. bindSurveyWithHeader and bindSurvey both run
 * bindSurveyDetails first and then fill the title view, either from header details or from the
 * survey itself. Scroll helpers move a ListView or ScrollView to the title's top or bottom.
 */
package ru.telralor.polls.survey.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;

import polls.app.core.PluralStrings;
import app.shared.core.ViewIds;
import app.core.common.image.ArgumentsBinder;
import app.core.common.image.ThumbnailLoadListener;
import app.core.common.glide.GlideImageRequest;
import app.core.common.glide.GlideRequests;
import polls.app.core.poll.model.SurveyKind;
import app.polls.core.survey.Survey;
import polls.app.core.survey.header.SurveyHeaderInfo;
import polls.app.core.survey.view.HeaderViewInitializer;
import polls.app.core.survey.view.VoteAvatarTarget;
import polls.app.core.survey.view.VoteClickListener;
import polls.app.core.survey.voters.Voter;
import app.core.common.view.html.BaseHtmlTitleView;


import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;

import ru.telralor.polls.R;

public final class KSurveyHeader extends FrameLayout {

    /**
     * Holds the header view made by HeaderViewInitializer; the view is created on the first
     * getValue call.
     */
    private final Lazy rootView;

    public KSurveyHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.rootView = LazyKt.lazy(new HeaderViewInitializer(context));
        // Clearing children first ensures the header view ends up as the only child, and getView
        // here forces the lazy view to be created.
        removeAllViews();
        addView(getView());
    }

    /**
     * Binds the detail rows from the survey, but takes the title, subtitle and text from the
     * header details and hides the title footer.
     */
    public final void bindSurveyWithHeader(Survey survey, SurveyHeaderInfo header) {
        bindSurveyDetails(survey);
        BaseHtmlTitleView titleView = (SurveyTitleView) getView().findViewById(ViewIds.surveyTitleView);
        SurveyHeaderInfo.Details details = header.details;
        String title = details.title;
        String subtitle = details.subtitle;
        String text = details.text;
        survey.kind.isCrowd();
        titleView.setTexts(title, subtitle, text);
        titleView.footerView.setVisibility(View.GONE);
    }

    /**
     * Binds the same detail rows, then lets the title view fill itself from the survey.
     */
    public final void bindSurvey(Survey survey) {
        bindSurveyDetails(survey);
        ((SurveyTitleView) getView().findViewById(ViewIds.surveyTitleView)).showSurvey(survey);
    }

    public final void bindSurveyDetails(Survey survey) {
        TextView textView;

        TextView textView5 = (TextView) getView().findViewById(ViewIds.price);
        Context context = textView5.getContext();
        SurveyKind surveyKind = survey.kind;
        String string = null;
        // A passed crowd survey with zero or negative points gets a fixed caption; every other
        // case builds the caption from the survey's state below.
        if (!(surveyKind.isCrowd() && survey.isPassed() && survey.points <= 0)) {
            // Dates are shown as day.month.year, and format receives the epoch value boxed as a
            // Long.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            StringBuilder sb = new StringBuilder();
            // Active and in-progress surveys both show only the points to be earned, or an empty
            // caption when points is zero or less.
            if (!survey.isActive()) {
                if (!survey.isInProgress()) {
                    if (survey.isPassed()) {
                        sb.append(dateFormat.format(Long.valueOf(survey.passedDate)));
                        // For example, with points 5 the caption is the plural form chosen for 5
                        // with 5 filled in, then ", " and the pass date; with no points, the date
                        // goes into a zero-points template.
                        if (survey.points > 0) {
                           String polls_passed = PluralStrings.getPluralString(context, R.array.poll_passed_points, survey.points);
                           string = String.format(polls_passed, Integer.valueOf(survey.points));
                           string = string + ", " + sb.toString();
                        } else {
                           string = String.format(context.getString(R.string.format_poll_title_passed_polls_with_zero_points), sb.toString());
                        }
                    } else if (survey.isOld()) {
                        // An old survey shows its end date instead of a pass date.
                        sb.append(dateFormat.format(Long.valueOf(survey.endDate)));
                        string = String.format(context.getString(R.string.format_poll_title_old_polls), sb.toString());
                    }
                    // A survey that is not active, in progress, passed or old keeps a null
                    // caption, which setText shows as empty text.
                    textView = textView5;
                } else {
                    string = "";
                    int i = survey.points;
                    textView = textView5;
                    if (i > 0) {
                        String polls_points_pluse = PluralStrings.getPluralString(context, R.array.survey_points_pluse, i);
                        string = String.format(polls_points_pluse, Integer.valueOf(survey.points));
                    }
                }
            } else {
                string = "";
                int i = survey.points;
                textView = textView5;
                if (i > 0) {
                    String polls_points_pluse = PluralStrings.getPluralString(context, R.array.survey_points_pluse, i);
                    string = String.format(polls_points_pluse, Integer.valueOf(survey.points));
                }
            }
        } else {
            textView = textView5;
            string = context.getString(R.string.simple_poll_title_passed_polls_without_zero_points);
        }
        textView.setText(string);

        Context context2 = textView.getContext();
        // Green is the default and red marks a passed survey. A crowd survey overrides both, and
        // otherwise an old survey turns grey, so a passed and old non-crowd survey ends up grey.
        int colorRes = R.color.greenText;
        if (survey.isPassed()) {
            colorRes = R.color.ag_red;
        }
        if (survey.kind.isCrowd()) {
            colorRes = R.color.crowd_about_evaluate;
        } else if (survey.isOld()) {
            colorRes = R.color.greyHint;
        }

        textView.setTextColor(ContextCompat.getColor(context2, colorRes));
        // The caption is hidden only for an active survey with exactly zero points.
        ViewKt.setVisible(textView, !survey.isActive() || survey.points != 0);
        // The vote count and avatars are updated for non-crowd surveys only.
        if (!survey.kind.isCrowd()) {
            TextView textView2 = (TextView) getView().findViewById(ViewIds.votes);
            if (survey.votersCount > 0) {
                String string2 = textView2.getContext().getString(R.string.format_poll_voted);
                // Fills the template with the count as text and the plural noun for that count, so
                // 4 voters uses the quantity string chosen for 4.
                String format = String.format(string2, Arrays.copyOf(new Object[]{String.valueOf(survey.votersCount), textView2.getResources().getQuantityString(R.plurals.format_poll_voted_counters_plurals, survey.votersCount)}, 2));
                textView2.setText(format);
                Iterable iterable = survey.voted;

                // Avatars of at most the first three voters
                int index = 0;
                for(Object obj : iterable) {
                    int nextIndex = index + 1;
                    Voter voter = (Voter)obj;
                    long id = voter.id;
                    String url_avatar = voter.url_avatar;
                    if (index >= 3) {
                        break;
                    }

                    // Slots are filled in reverse: the first voter goes to the third avatar view,
                    // the second to the second, and the third to the first.
                    CircleImageView[] circleImageViewArr = new CircleImageView[]{(CircleImageView) getView().findViewById(ViewIds.thirdVotesIV), (CircleImageView) getView().findViewById(ViewIds.secondVotesIV), (CircleImageView) getView().findViewById(ViewIds.firstVotesIV)};
                    CircleImageView circleImageView = circleImageViewArr[index];
                    VoteAvatarTarget avatarTarget = new VoteAvatarTarget(circleImageView);
                    // Glide loads the avatar URL into the circle view, with a thumbnail listener
                    // bound to a vote avatar target.
                    GlideImageRequest request = GlideRequests.with(circleImageView).asDrawable();
                    request.load(url_avatar);
                    ThumbnailLoadListener thumbnailLoadListener = new ThumbnailLoadListener(avatarTarget, circleImageView);
                    ArgumentsBinder.attachListener(request, thumbnailLoadListener);
                    request.into(circleImageView);
                    // Each avatar's click listener carries that voter's avatar URL and id.
                    VoteClickListener voteClickListener = new VoteClickListener(url_avatar, id);
                    circleImageView.setOnClickListener(voteClickListener);
                    index = nextIndex;
                }
            } else {
                // A count of zero or less shows the no-votes text instead.
                textView2.setText(textView2.getContext().getString(R.string.simple_poll_no_votes));
            }
        }

        // The separator and the votes container are fetched through this layout's id cache and are
        // shown only for surveys that are neither crowd nor debate.
        View separator = findCachedViewById(ViewIds.separator);
        SurveyKind kind = survey.kind;
        boolean showSeparator = !kind.isCrowd();
        if (showSeparator) {
            showSeparator = !survey.kind.isDebate();
        }
        ViewKt.setVisible(separator, showSeparator);

        // Uses the same crowd-or-debate rule as the separator.
        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedViewById(ViewIds.votesContainer);
        SurveyKind kind2 = survey.kind;
        boolean showVotes = !kind2.isCrowd();
        if (showVotes) {
            showVotes = !survey.kind.isDebate();
        }
        ViewKt.setVisible(constraintLayout, showVotes);

        // The kind label appears only for special surveys that are active or in progress, and its
        // color and text come from the kind.
        boolean showKind = false;
        if (survey.isActive() || survey.isInProgress()) {
            SurveyKind kind3 = survey.kind;
            if (kind3.isSpecial()) {
                showKind = true;
            }
        }
        TextView kindView = (TextView) getView().findViewById(ViewIds.kind);
        if (showKind) {
            Context context3 = kindView.getContext();
            SurveyKind kind5 = survey.kind;
            kindView.setTextColor(ContextCompat.getColor(context3, kind5.getColor()));
            kindView.setText(kind5.getLabel());
        }
        ViewKt.setVisible(kindView, showKind);
    }

    /**
     * Forwards the listener to the title view inside the header.
     */
    public final void setStateListener(BaseHtmlTitleView.StateListener stateListener) {
        ((SurveyTitleView) getView().findViewById(ViewIds.surveyTitleView)).setStateListener(stateListener);
    }

    /**
     * Puts position 0 flush with the list's top edge.
     */
    public final void scrollListToTop(ListView listView) {
        listView.setSelectionFromTop(0, 0);
    }

    /**
     * Puts position 1 flush with the list's top edge.
     */
    public final void scrollListToSecondItem(ListView listView) {
        listView.setSelectionFromTop(1, 0);
    }

    public final void scrollToTitleTop(ScrollView scrollView) {
        SurveyTitleView surveyTitleView = (SurveyTitleView) getView().findViewById(ViewIds.surveyTitleView);
        // measure(0, 0) measures with UNSPECIFIED specs, while getTop comes from the last layout
        // pass, so the scroll target is the title's laid-out top.
        surveyTitleView.measure(0, 0);
        int top = surveyTitleView.getTop();
        surveyTitleView.measure(0, 0);
        scrollView.smoothScrollTo(0, top);
    }

    public final void scrollToTitleBottom(ScrollView scrollView) {
        SurveyTitleView surveyTitleView = (SurveyTitleView) getView().findViewById(ViewIds.surveyTitleView);
        surveyTitleView.measure(0, 0);
        // The target is the title's top plus its unconstrained height; for example, top 120 and
        // height 300 scroll to 420.
        int measuredHeight = surveyTitleView.getTop() + surveyTitleView.getMeasuredHeight();
        surveyTitleView.measure(0, 0);
        scrollView.smoothScrollTo(0, measuredHeight);
    }

    /**
     * The first call creates the header view through the lazy initializer, and later calls return
     * the same instance.
     */
    private final View getView() {
        return (View)this.rootView.getValue();
    }

    /**
     * Created on the first lookup; it maps ids to views found on this layout.
     */
    private HashMap _$_findViewCache;

    // Looks up a view by id once and caches it
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(id);
        // Hits and misses are both stored, but a stored null reads the same as a miss, so an id
        // with no view is searched again on each call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
