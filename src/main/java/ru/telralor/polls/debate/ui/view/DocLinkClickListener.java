/*
 * Click handler for one document row in DebateDocsView: it sends that document's URL to the view's
 * onLinkClick callback.
 */
package ru.telralor.polls.debate.ui.view;

import android.view.View;

import app.shared.core.debate.data.model.Debate;

import kotlin.jvm.functions.Function1;

public final class DocLinkClickListener implements View.OnClickListener {
    public final DebateDocsView docsView;

    public final Debate.Doc doc;

    @Override
    public final void onClick(View view) {
        // The callback is read on each click, so a later assignment takes effect, and a null
        // callback makes the click do nothing.
        Function1 listener = this.docsView.onLinkClick;
        if (listener != null) {
            listener.invoke(this.doc.url);
        }
    }

    public DocLinkClickListener(Debate.Doc doc, DebateDocsView docsView, boolean readOnly) {
        this.doc = doc;
        this.docsView = docsView;
    }
}
