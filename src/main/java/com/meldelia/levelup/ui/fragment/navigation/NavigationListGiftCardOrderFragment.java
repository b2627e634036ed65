/*
 * Shows a gift card order navigation item that stays hidden until the constants loader reports a
 * merchant ID, and opens the gift card order activity when its content view is tapped. The click
 * listener is attached in onViewCreated, while the loader is set up in onStart, which runs later.
 */
package com.meldelia.levelup.ui.fragment.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

import app.rewards2.ConstantsLoaderCallbacks;
import app.ordering.RequestCodes;
import intents.ActivityIntents;
import androidx.loader.app.LoaderManager;
import views.ViewUtils;

/**
 * A fragment for ordering gift cards.
 */
@Deprecated
public class NavigationListGiftCardOrderFragment extends AbstractContentFragment {

    /**
     * The {@link LoaderManager} ID for the merchant ID lookup of our {@link LoaderManager.LoaderCallbacks}.
     */
    public static final int LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * Constructor.
     */
    public NavigationListGiftCardOrderFragment() {
        // Purposely-empty.
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_navigation_gift_card_order, container,
                false);
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hidden until onDisplayMerchantId is called by the loader callbacks registered in
        // onStart.
        setContentVisible(false);

        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(
                    final View arg0) {
                startActivity(ActivityIntents.createIntent(requireContext(),
                        R.string.levelup_activity_gift_card_order));
            }
        };
        // The listener goes on the content child view rather than on the fragment's root view.
        ViewUtils.requireViewById(view, R.id.levelup_fragment_content).setOnClickListener(clickListener);
    }

    @Override
    public final void onStart() {
        super.onStart();

        final LoaderManager loaderManager = LoaderManager.getInstance(this);

        // This runs on every onStart, and initLoader reuses an existing loader with LOADER_ID, so
        // a restarted fragment keeps that loader instead of creating a new one.
        loaderManager.initLoader(LOADER_ID,
                null,
                new ConstantsLoaderCallbacks(requireContext()) {
                    @Override
                    public final void onDisplayMerchantId(final int merchantId) {
                        // The merchant ID value itself is ignored; receiving any ID is enough to
                        // reveal the item.
                        NavigationListGiftCardOrderFragment.this.setContentVisible(true);
                    }
                });
    }
}
