/*
 * WebViewClient that keeps the exposition WebView from navigating: every URL load it is asked
 * about is handed to the system as an ACTION_VIEW intent.
 */
package ru.telralor.polls.debate.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExpositionWebViewClient extends WebViewClient
{
    /**
     * Returning true tells the WebView not to load the URL itself. The intent is started from the
     * stored webView's context, not the view parameter.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        Context context = webView.getContext();
        if (context != null) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
        return true;
    }

    public ExpositionWebViewClient(WebView webView)
    {
        this.webView = webView;
    }

    public final WebView webView;
}
