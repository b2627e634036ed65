/*
 * Finds the content feed bottom navigation view in the host activity, looking it up anew on every
 * invoke.
 */
package app.contentfeed3;

import androidx.fragment.app.Fragment;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityBottomNavLookup extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityBottomNavLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws if the fragment is detached, and yields null when the activity layout has no view
        // with that id.
        return this.fragment.requireActivity().findViewById(R.id.levelup_content_feed_bottom_navigation);
    }
}
