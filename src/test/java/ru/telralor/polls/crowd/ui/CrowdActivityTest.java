package ru.telralor.polls.crowd.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.telralor.polls.AppTest;
import ru.telralor.polls.R;

/** The crowd screen colours its content and status bar on start. */
public class CrowdActivityTest extends AppTest {
    @Test
    public void startColoursScreen() {
        Activity a = Robolectric.buildActivity(CrowdActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        assertEquals(a.getColor(R.color.crowd_background), ((ColorDrawable) decor.getChildAt(0).getBackground()).getColor());
        assertEquals(a.getColor(R.color.crowd_status_bar_color), a.getWindow().getStatusBarColor());
    }
}
