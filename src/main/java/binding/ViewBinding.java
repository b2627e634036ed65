package binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding that holds the views of an inflated layout.
 */
public interface ViewBinding {
    /**
     * Returns the root view of the bound layout.
     */
    @NonNull
    View getRoot();
}
