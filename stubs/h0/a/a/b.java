// Facade for cicerone's activity navigator (shrunk name): runs commands on the activity it holds.
package h0.a.a;

import android.app.Activity;
import android.content.Intent;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Navigator;

import h0.a.a.g.e;
import h0.a.a.g.h;

public final class b implements c, Navigator {
    private final Activity activity;

    public b(Activity activity) {
        this.activity = activity;
    }

    /** Applies the non-null commands, first then second. */
    public void c(Command first, Command second) {
        applyCommands(new Command[]{first, second});
    }

    /** Null commands are skipped. */
    @Override
    public void applyCommands(Command[] commands) {
        for (Command command : commands) {
            if (command instanceof e) {
                e forward = (e) command;
                activity.startActivity(new Intent(activity, forward.screen)
                        .putExtra("navigation_data", forward.data));
            } else if (command instanceof h) {
                activity.finish();
            }
        }
    }
}
