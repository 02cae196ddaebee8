/*
 * Applies the crowd colors each time the activity starts: the first child of the window's decor
 * view gets the crowd background color, and the status bar is set up with the crowd status bar
 * color.
 */
package ru.telralor.polls.crowd.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;

import extension.ui.StatusBarKt;

import ru.telralor.polls.R;
import ru.telralor.polls.base.activity.BaseActivity;

public class CrowdActivity extends BaseActivity {
    @Override
    public void onStart() {
        super.onStart();

        Window window = getWindow();
        View decorView = window.getDecorView();
        // A decor view that isn't a ViewGroup, or one without children, is skipped and keeps its
        // background.
        if (!(decorView instanceof ViewGroup)) {
            decorView = null;
        }
        ViewGroup viewGroup = (ViewGroup) decorView;
        if (viewGroup != null) {
            View childAt = viewGroup.getChildAt(0);
            if (childAt != null) {
                childAt.setBackgroundColor(ContextCompat.getColor(this, R.color.crowd_background));
            }
        }
        StatusBarKt.configureStatusBar(this, R.color.crowd_status_bar_color, R.color.crowd_status_bar_color);
    }
}
