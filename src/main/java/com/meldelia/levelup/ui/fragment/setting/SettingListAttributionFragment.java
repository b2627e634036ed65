/*
 * Deprecated settings row that shows the attribution title in the text1 view of a single-row list
 * item. Clicking that view starts the activity intent that ActivityIntents builds from the
 * attributions action string resource, with this fragment acting as the click listener.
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

import intents.ActivityIntents;

@Deprecated
public final class SettingListAttributionFragment extends Fragment
        implements View.OnClickListener {

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves it to the fragment manager to place the returned
        // row in the container.
        return inflater.inflate(R.layout.levelup_list_item_single_row, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                                    final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(android.R.id.text1)).setText(R.string.levelup_setting_attribution_row_title);
        // The click listener is set only after the label text, on the same text1 view that onClick
        // serves.
        view.findViewById(android.R.id.text1).setOnClickListener(this);
    }

    @Override
    public final void onClick(@NonNull final View view) {
        startActivity(ActivityIntents.forActionRes(
                requireContext(), R.string.levelup_activity_attributions));
    }

}
