/*
 * Picks, through PluralStrings, the ui_points_titles entry that matches a points count.
 */
package app.polls.core;

import android.content.Context;

import polls.app.core.PluralStrings;
import ru.telralor.polls.R;

public class PointsUtils {

    public static String getPointsTitle(Context context, int points) {
        return PluralStrings.getPluralString(context, R.array.ui_points_titles, points);
    }
}
