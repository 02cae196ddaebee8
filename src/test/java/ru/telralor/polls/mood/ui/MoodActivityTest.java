package ru.telralor.polls.mood.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import java.lang.reflect.Field;

import app.core.shared.mood.viewmodel.MoodViewModel;
import kotlin.Lazy;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.telralor.polls.AppTest;
import ru.telralor.polls.R;

/** The mood screen: colours on start, its view model from Koin. */
public class MoodActivityTest extends AppTest {
    @Test
    public void startColoursScreenAndResolvesViewModel() throws Exception {
        MoodActivity a = Robolectric.buildActivity(MoodActivity.class).setup().get();
        int colour = a.getColor(R.color.mood_screen_background);
        assertEquals(colour, ((ColorDrawable) a.getWindow().getDecorView().getBackground()).getColor());
        assertEquals(colour, a.getWindow().getStatusBarColor());
        Field f = MoodActivity.class.getDeclaredField("viewModel$delegate");
        f.setAccessible(true);
        assertTrue(((Lazy<?>) f.get(a)).getValue() instanceof MoodViewModel);
    }
}
