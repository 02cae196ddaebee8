/*
 * Frame that shows a debate's exposition text in two WebViews, a full and a short version, with a
 * more or less button that switches between them. updateExposition reads the stored debate,
 * chooses which WebView is visible and flips the shared expanded flag. configureWebView prepares a
 * WebView for script-driven content and sends link clicks out through ExpositionWebViewClient.
 * findCachedView caches child lookups by id.
 */
package ru.telralor.polls.debate.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewKt;

import app.shared.core.ViewIds;
import app.shared.core.debate.data.model.Debate;

import java.util.HashMap;

import ru.telralor.polls.R;

public final class DebateExpositionView extends FrameLayout {
    public Debate debate;

    /**
     * Показывает полное или краткое описание экспозиции и переключает их при наличии обоих
     */
    public final void updateExposition() {
        // If full HTML is missing or empty, the short view is shown and the button is hidden. If
        // full HTML exists but short HTML does not, only the full view is shown and the button is
        // hidden. Only when both exist is the button shown, and then each call toggles between
        // them. Because of this, calling the method again to refresh data also switches the
        // visible version.
        Debate debate = this.debate;
        CharSequence shortHtml = null;
        Debate.Exposition exposition;
        Debate.Exposition.Statement statement;
        CharSequence fullHtml;
        if (debate != null && (exposition = debate.exposition) != null && (statement = exposition.description) != null) {
            fullHtml = statement.fullHtml;
        } else {
            fullHtml = null;
        }
        if (fullHtml == null || fullHtml.length() == 0)
        {
            ViewKt.setVisible((WebView)findCachedView(ViewIds.fullWebView), false);
            ViewKt.setVisible((WebView)findCachedView(ViewIds.shortWebView), true);
        }
        else
        {
            Debate currentDebate = this.debate;
            if (currentDebate != null)
            {
                Debate.Exposition currentExposition = currentDebate.exposition;
                if (currentExposition != null)
                {
                    Debate.Exposition.Statement currentStatement = currentExposition.description;
                    if (currentStatement != null) {
                        shortHtml = currentStatement.shortHtml;
                    }
                }
            }
            if (shortHtml != null && shortHtml.length() != 0)
            {
                ViewKt.setVisible((TextView)findCachedView(ViewIds.moreButton), true);
                // Starting from expanded == true, as after construction, the first call shows the
                // short text with the "more" label and sets expanded to false; the next call shows
                // the full text with "less" and sets it back to true.
                if (expanded)
                {
                    ViewKt.setVisible((WebView)findCachedView(ViewIds.shortWebView), true);
                    ViewKt.setVisible((WebView)findCachedView(ViewIds.fullWebView), false);
                    ((TextView)findCachedView(ViewIds.moreButton)).setText(getContext().getString(R.string.simple_title_more));
                    expanded = false;
                    return;
                }
                ViewKt.setVisible((WebView)findCachedView(ViewIds.shortWebView), false);
                ViewKt.setVisible((WebView)findCachedView(ViewIds.fullWebView), true);
                ((TextView)findCachedView(ViewIds.moreButton)).setText(getContext().getString(R.string.simple_title_less));
                expanded = true;
                return;
            }
            ViewKt.setVisible((WebView)findCachedView(ViewIds.fullWebView), true);
            ViewKt.setVisible((WebView)findCachedView(ViewIds.shortWebView), false);
        }
        ViewKt.setVisible((TextView)findCachedView(ViewIds.moreButton), false);
    }

    /**
     * Static entry point that only forwards to updateExposition on the given view.
     */
    public static final void callUpdateExposition(DebateExpositionView view) {
        view.updateExposition();
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View)this.viewCache.get(id);
        View result = cachedView;
        if (cachedView == null) {
            cachedView = findViewById(id);
            this.viewCache.put(id, cachedView);
            result = cachedView;
        }
        return result;
    }
    public HashMap viewCache;

    /**
     * JavaScript, script-opened windows and DOM storage are enabled for the page, and a plain
     * WebChromeClient is installed to handle them.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Navigation requests from the page go to ExpositionWebViewClient, which opens them
        // outside the WebView.
        webView.setWebViewClient(new ExpositionWebViewClient(webView));
    }

    /**
     * Records whether the full text is showing after the last toggle, and decides which way the
     * next toggle goes.
     */
    public boolean expanded;

    public DebateExpositionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_debate_exposition_view, this, true);
        // Starting at true means the first updateExposition with both texts present shows the
        // short version.
        this.expanded = true;
    }

}
