// Stand-in for androidx databinding-runtime's ViewDataBinding: holds the bound root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    /** The root view. */
    public final View k;

    protected ViewDataBinding(View root) {
        k = root;
    }
}
