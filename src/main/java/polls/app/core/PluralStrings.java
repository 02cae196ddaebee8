package polls.app.core;

import android.content.Context;

public class PluralStrings {

    /** Picks from a string-array of the three Russian forms: one, few, many. */
    public static String getPluralString(Context context, int arrayRes, int n) {
        String[] forms = context.getResources().getStringArray(arrayRes);
        int mod10 = Math.abs(n) % 10;
        int mod100 = Math.abs(n) % 100;
        if (mod10 == 1 && mod100 != 11) {
            return forms[0];
        }
        if (mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14)) {
            return forms[1];
        }
        return forms[2];
    }
}
