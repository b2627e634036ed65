/*
 * Shows an online-ordering layout whose button passes externalUrl to whatever app handles an
 * ACTION_VIEW intent for it. The URL is kept in a public field that survives recreation through
 * the saved-state bundle. The content is shown only if that field is non-null when the view is
 * created.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kurejuicebar.kurejuicebar.android.app.R;

import menu.BundleKeys;
import views.ViewUtils;

public class ExternalSelvoTecFragment extends AbstractContentFragment {
    public static final String URL_KEY = BundleKeys.key(ExternalSelvoTecFragment.class, "mExternalUrl");

    /**
     * When null, the content stays hidden. The click handler reads the field at click time, so a
     * later change alters where the button goes but not whether the content is shown.
     */
    public String externalUrl;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On a first creation nothing is read here, so a value already assigned to the field
            // is kept.
            externalUrl = savedInstanceState.getString(URL_KEY);
        }
    }

    @Override public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(URL_KEY, externalUrl);
    }

    @Override public final void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View button = ViewUtils.findView(view, R.id.levelup_order_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
                try {
                    startActivity(i);
                }
                catch (ActivityNotFoundException | SecurityException e) {
                    // No activity can open the URL; ignore.
                }
            }
        });

        setContentVisible(externalUrl != null);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_external_online_ordering, container, false);
    }

}
