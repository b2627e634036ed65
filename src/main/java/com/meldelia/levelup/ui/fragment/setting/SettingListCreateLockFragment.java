/*
 * Settings-screen version of the create-lock navigation fragment that swaps in its own layout and
 * labels its content view according to the lock state. The label offers to disable the PIN lock
 * when a lock is enabled and to enable it otherwise.
 */
package com.meldelia.levelup.ui.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.navigation.NavigationListCreateLockFragment;

import views.ViewUtils;

public final class SettingListCreateLockFragment extends
        NavigationListCreateLockFragment {

    @NonNull
    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_setting_create_lock, container, false);
    }

    @Override
    public final void setLockLabel(final boolean isLockEnabled) {
        // The view is looked up from getView() on every call, so setLockLabel only works while the
        // fragment's view exists.
        final TextView labelView = (TextView) ViewUtils.findView(getView(), R.id.levelup_fragment_content);

        // For example, true shows the disable-PIN text and false shows the enable-PIN text.
        labelView.setText(isLockEnabled ? R.string.levelup_setting_disable_pin_lock
                : R.string.levelup_setting_enable_pin_lock);
    }
}
