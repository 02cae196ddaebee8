/*
 * Vertical list of document links built in code. showDocuments clears the view and then adds an
 * optional title and description, each only when the document list is non-empty, followed by one
 * TextView per document. Clicks on a document go through DocLinkClickListener, which passes the
 * document URL to onLinkClick. title, description and onLinkClick are shared fields that callers
 * set; the first two are read only while showDocuments runs.
 */
package ru.telralor.polls.debate.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import extension.ui.ViewsKt;

import app.shared.core.debate.data.model.Debate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.telralor.polls.R;

public final class DebateDocsView extends LinearLayout {
    public DebateDocsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 1 is LinearLayout.VERTICAL, so children stack top to bottom.
        setOrientation(1);
    }

    public final void showDocuments(List<Debate.Doc> docs, boolean readOnly) {
        // Clearing first makes each call replace the previous content instead of appending to it.
        removeAllViews();
        // Title and description are skipped for a null or empty list, so an empty list leaves the
        // view blank.
        if ((docs != null) && (!docs.isEmpty())) {
            String title = this.title;
            if (title != null)
            {
                TextView titleView = new TextView(getContext());
                // -2 is WRAP_CONTENT for both width and height, with weight 1.
                titleView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0F));
                ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                // The cast guard only matters if the params are not LinearLayout ones; here they
                // always are, so the 8 dp top margin is applied.
                if (!(layoutParams instanceof LinearLayout.LayoutParams)) {
                    layoutParams = null;
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
                if (params != null) {
                    params.setMargins(0, ViewsKt.dpToPx(8.0F), 0, 0);
                }
                titleView.setText(title);
                TextViewCompat.setTextAppearance(titleView, R.style.text_medium_black);
                addView(titleView);
            }
            String description = this.description;
            if (description != null)
            {
                TextView descriptionView = new TextView(getContext());
                descriptionView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0F));
                ViewGroup.LayoutParams layoutParams = descriptionView.getLayoutParams();
                if (!(layoutParams instanceof LinearLayout.LayoutParams)) {
                    layoutParams = null;
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
                if (params != null) {
                    params.setMargins(0, ViewsKt.dpToPx(8.0F), 0, 0);
                }
                descriptionView.setText(description);
                TextViewCompat.setTextAppearance(descriptionView, R.style.text_small_black);
                addView(descriptionView);
            }
        }
        if (docs != null) {
            for (Debate.Doc doc : docs)
            {
                TextView docView = new TextView(getContext());
                docView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0F));
                ViewGroup.LayoutParams layoutParams = docView.getLayoutParams();
                if (!(layoutParams instanceof LinearLayout.LayoutParams)) {
                    layoutParams = null;
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
                if (params != null) {
                    params.setMargins(0, ViewsKt.dpToPx(8.0F), 0, 0);
                }
                // Style 1 is Typeface.BOLD applied to the light sans-serif family, though the text
                // appearance set below may override it.
                docView.setTypeface(Typeface.create("sans-serif-light", 1));
                docView.setText(doc.name);
                // In read-only mode documents get no click handler and are drawn in the black
                // style instead of the green one.
                if (!readOnly) {
                    docView.setOnClickListener(new DocLinkClickListener(doc, this, readOnly));
                }
                TextViewCompat.setTextAppearance(docView, readOnly ? R.style.text_small_black : R.style.text_small_green);
                addView(docView);
            }
        }
    }
    /**
     * title and description must be set before showDocuments; changing them later does not redraw
     * anything.
     */
    public String title;
    public String description;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * DocLinkClickListener reads this field at click time, so it can be set or replaced after
     * showDocuments has run.
     */
    public Function1<? super String, Unit> onLinkClick;

}
