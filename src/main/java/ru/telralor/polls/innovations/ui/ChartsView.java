package ru.telralor.polls.innovations.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.telralor.polls.R;

/** Rating chart: the overall rating and count, and a bar with a count for each mark. */
public class ChartsView extends LinearLayout {
    public TextView fullRating;
    public TextView fullCounts;
    public List<TextView> countMark;
    public List<LinearLayout> linearForBar;
    public List<LinearLayout> bars;

    public ChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_charts, this);
        new ChartsView_ViewBinding(this, this);
    }
}
