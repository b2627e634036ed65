/*
 * Settings row that inflates a single-row list item, shows the log-out string in its text1 view,
 * and hands clicks on that view to a LogOutClickListener built around this fragment.
 */
package com.meldelia.levelup.ui.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.setting.logout.LogOutClickListener;

/**
 * List fragment, demonstrates creating a settings list item.
 */
public final class SettingListLogOutFragment extends Fragment {

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstaceState) {
        // attachToRoot is false because the fragment manager attaches the returned row to the
        // container.
        return inflater.inflate(R.layout.levelup_list_item_single_row, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(android.R.id.text1)).setText(R.string.levelup_setting_log_out);
        // A new listener is created for each created view and receives this fragment, not its
        // activity.
        view.findViewById(android.R.id.text1).setOnClickListener(new LogOutClickListener(this));
    }
}
