// Stand-in for androidx databinding-runtime's ViewDataBinding: holds the bound root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    /** The root view. */
    public View getRoot() {
        return mRoot;
    }
}
