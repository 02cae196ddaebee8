/*
 * Shows a fixed set of stars by inflating the stars_rating layout straight into this LinearLayout
 * when it is built from XML.
 */
package ru.telralor.polls.kbase.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ru.telralor.polls.R;

/**
 * Набор звезд
 */
public final class StarsRating extends LinearLayout {
    public StarsRating(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.stars_rating, this, true);
    }
}
