/*
 * Deprecated settings fragment with a gift-card-order entry. onViewCreated hides its content and
 * wires the entry's click handler, and onStart starts the constants loader, which makes the
 * content visible once it reports the app constants. Because onViewCreated always runs before
 * onStart, the content is hidden before the loader can show it. A click on the section starts the
 * activity intent that ActivityIntents builds from the gift card order action string resource.
 */
package com.meldelia.levelup.ui.fragment.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.rewards2.ConstantsLoaderCallbacks;
import app.ordering.RequestCodes;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

import intents.ActivityIntents;

import views.ViewUtils;

import androidx.loader.app.LoaderManager;

@Deprecated
public final class SettingListGiftCardOrderFragment extends AbstractContentFragment {

    /**
     * Static, so it is taken from the shared request code sequence once per class load, and every
     * instance uses the same loader ID.
     */
    public static final int LOADER_ID = RequestCodes.nextRequestCode();

    @Override
    @NonNull
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                                   @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_setting_gift_card_order, container,
                false);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // initLoader reuses an existing loader with the same ID instead of creating a new one, so
        // calling it on each start attaches fresh callbacks rather than stacking loaders.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null,
                new ConstantsLoaderCallbacks(requireContext()) {
                    @Override
                    public final void onConstantsLoaded(final AppConstants constants) {
                        // This is the only place the content is made visible. If the constants
                        // never load, the fragment stays hidden.
                        setContentVisible(true);
                    }

                    @Override
                    public final void onDisplayMerchantId(final int merchantId) {
                        // Nothing to do.
                    }
                });
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                                    final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The content stays hidden until onConstantsLoaded runs, so the entry cannot be tapped
        // before the constants are loaded.
        setContentVisible(false);

        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(@NonNull final View view) {
                final Intent intent = ActivityIntents.forActionRes(
                        requireContext(), R.string.levelup_activity_gift_card_order);

                startActivity(intent);
            }
        };

        View sectionView;

        // The listener goes on the gift-card-order section view, not on the whole fragment view.
        sectionView = ViewUtils.findView(view, R.id.levelup_navigation_gift_card_order);
        sectionView.setOnClickListener(listener);
    }

}
