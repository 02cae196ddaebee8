// Facade for cicerone's Forward command (shrunk name): opens an activity with its navigation data.
package h0.a.a.g;

import android.app.Activity;

import com.github.terrakok.cicerone.Command;

import app.polls.core.navigation.screens.NavigationData;

public final class e implements Command {
    public final NavigationData data;
    public final Class<? extends Activity> screen;

    public e(NavigationData data, Class<? extends Activity> screen) {
        this.data = data;
        this.screen = screen;
    }
}
