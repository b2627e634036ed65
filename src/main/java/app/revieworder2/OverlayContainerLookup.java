/*
 * Defers finding the overlay container view until invoked, so the fragment only has to be attached
 * to an activity at call time: requireActivity throws if it is not, and a missing view gives null.
 */
package app.revieworder2;

import androidx.fragment.app.Fragment;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverlayContainerLookup extends Lambda implements Function0 {
    public final Fragment fragment;

    public OverlayContainerLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.requireActivity().findViewById(R.id.overlayContainer);
    }
}
