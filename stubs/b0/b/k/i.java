// Facade for androidx.appcompat.app.AlertDialog (shrunk name).
package b0.b.k;

import android.content.Context;

public class i extends androidx.appcompat.app.AlertDialog {
    public i(Context context) {
        super(context);
    }
}
