/*
 * Click listener that starts the activity described by IntentFactory.createIntent for the
 * levelup_activity_logout string resource, launched from the held settings fragment.
 */
package app.setting.logout;

import android.view.View;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.setting.SettingListLogOutFragment;

import intents.IntentFactory;

public final class LogOutClickListener implements View.OnClickListener {
    public final SettingListLogOutFragment fragment;

    public LogOutClickListener(
            final SettingListLogOutFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // requireContext throws if the fragment is detached when the click arrives.
        fragment.startActivity(IntentFactory.createIntent(fragment.requireContext(), R.string.levelup_activity_logout));
    }
}
