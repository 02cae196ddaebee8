/*
 * Generic pairing of a model with its data binding; subclasses implement bind, and binding starts
 * out null.
 */
package app.polls.core.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewModel<M, VDB extends ViewDataBinding> {
    public M model;
    public VDB binding;

    public BaseViewModel(M model) {
        this.model = model;
    }

    public abstract void bind(VDB binding);
}
