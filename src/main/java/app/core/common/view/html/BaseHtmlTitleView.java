/*
 * Abstract frame that inflates a subclass layout once and shows a title, an optional subtitle and
 * a body that can switch between a short and a full text. getView does the one-time inflation and
 * wires the footer click. bind, setContent and setTexts all call getView first, so the child views
 * exist before any text is set. showText derives the footer's visibility and label, and the
 * visible body, from shortText, fullText and expanded.
 */
package app.core.common.view.html;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.common.model.html.HtmlTitleData;

import ru.telralor.polls.R;

/**
 * A title with a short HTML text that the footer's more button expands to the full one. The
 * layout of getLayoutId() holds titleTV, subtitleTV, contentTV and moreButton (the footer).
 */
public abstract class BaseHtmlTitleView extends FrameLayout {

    /**
     * Assigned only inside getView, so it stays null until the first getView call.
     */
    public View footerView;

    private View view;
    private TextView titleView;
    private TextView subtitleView;
    private TextView contentView;
    private CharSequence shortText;
    private CharSequence fullText;
    private boolean expanded;
    private StateListener stateListener;

    public BaseHtmlTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract int getLayoutId();

    public void bind(HtmlTitleData data) {
        prepare();
        setContent(data.title, data.shortHtml, data.fullHtml);
    }

    /** Called once, after the layout is inflated. */
    public void setupView() {
    }

    public View getView() {
        if (view == null) {
            // attachToRoot is false, so inflate returns the layout root itself, which is then
            // added to this frame by hand.
            view = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false);
            addView(view);
            titleView = view.findViewById(R.id.titleTV);
            subtitleView = view.findViewById(R.id.subtitleTV);
            contentView = view.findViewById(R.id.contentTV);
            // showText casts this view to TextView, so the layout's moreButton must be a TextView.
            footerView = view.findViewById(R.id.moreButton);
            footerView.setOnClickListener(v -> {
                // Each click flips the mode, redraws the text and then reports the new state; for
                // example, going from collapsed to expanded passes true.
                expanded = !expanded;
                showText();
                if (stateListener != null) {
                    stateListener.onStateChanged(expanded);
                }
            });
            setupView();
        }
        return view;
    }

    /** Inflates the view if needed and collapses it. */
    public void prepare() {
        getView();
        // No redraw happens here; in bind, setContent redraws right after.
        expanded = false;
    }

    public void setContent(String title, String shortHtml, String fullHtml) {
        getView();
        titleView.setText(title);
        subtitleView.setVisibility(View.GONE);
        // Empty or null HTML becomes null, which showText treats as absent.
        shortText = TextUtils.isEmpty(shortHtml) ? null : Html.fromHtml(shortHtml);
        fullText = TextUtils.isEmpty(fullHtml) ? null : Html.fromHtml(fullHtml);
        showText();
    }

    public void setTexts(String title, String subtitle, String text) {
        getView();
        titleView.setText(title);
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        shortText = text;
        // With no full version there is nothing to toggle, so showText hides the footer.
        fullText = null;
        showText();
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    private void showText() {
        boolean toggle = shortText != null && fullText != null;
        footerView.setVisibility(toggle ? View.VISIBLE : View.GONE);
        ((TextView) footerView).setText(expanded ? R.string.simple_title_less : R.string.simple_title_more);
        // Without a toggle the short text wins if present, else the full one; for example, a null
        // short text with a full text set shows the full text.
        contentView.setText(toggle ? (expanded ? fullText : shortText) : (shortText != null ? shortText : fullText));
    }

    public interface StateListener {
        void onStateChanged(boolean expanded);
    }
}
