/*
 * Hosts the external online-ordering flow in an ExternalSelvoTecFragment, which is added once on
 * first creation under its class name as the tag. showDialog finds that fragment by the same tag,
 * stores the header argument as the fragment's externalUrl, and makes its content visible.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.di.Injectable;
import com.meldelia.levelup.ui.fragment.ExternalSelvoTecFragment;
import com.meldelia.levelup.ui.screen.selvotec.di.SelvoTecModuleList;

import ui.onlineordering.BaseOnlineOrderingActivity;

/**
 * External Online Ordering flow activity.
 */
@Injectable(moduleListClass = SelvoTecModuleList.class)
public class ExternalSelvoTecActivity extends BaseOnlineOrderingActivity {

    @Override
    public final void showDialog(@NonNull String header, @NonNull String message) {
        // The lookup uses the same tag that onCreate uses when it adds the fragment.
        ExternalSelvoTecFragment mExternalSelvoTecFragment =
                (ExternalSelvoTecFragment) getSupportFragmentManager()
                        .findFragmentByTag(ExternalSelvoTecFragment.class.getName());

        // The header string becomes the fragment's external URL before its content is shown.
        mExternalSelvoTecFragment.externalUrl = header;
        mExternalSelvoTecFragment.setContentVisible(true);
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_external_online_ordering);

        // After recreation the fragment manager restores the fragment it already holds, so it is
        // added only when there is no saved state.
        if (savedInstanceState == null) {
            final ExternalSelvoTecFragment fragment = new ExternalSelvoTecFragment();
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.levelup_activity_content,
                    fragment,
                    ExternalSelvoTecFragment.class.getName());
            ft.commit();
        }
    }
}
