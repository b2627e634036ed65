/*
 * Base view holder that binds a view state of type VS to a ViewBinding B. It throws if the binding
 * is null, but only after the superclass constructor has run.
 */
package app.message;

import app.ui.base2.BaseViewHolder;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BoundStateHolder<VS, B extends ViewBinding> extends BaseViewHolder<VS, Object, B> {
    public BoundStateHolder(B b) {
        super(b);
        Intrinsics.checkNotNullParameter(b, "binding");
    }
}
