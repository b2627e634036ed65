/*
 * Creates a BoundStateHolder for Object view states from a given ViewBinding.
 */
package app.message;

import androidx.viewbinding.ViewBinding;

public interface ViewStateFactory {
    BoundStateHolder<Object, ?> create(ViewBinding viewBinding);
}
