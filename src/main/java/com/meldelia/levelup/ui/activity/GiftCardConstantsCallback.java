/*
 * Once the app constants arrive, adds a single gift card order fragment to the activity's content
 * container. The fragment is built from the merchant id recorded earlier, the constants' name (or
 * the app name when that is null) and the image URL. onDisplayMerchantId must run before
 * onConstantsLoaded for the id to reach the fragment; otherwise the id is 0.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.ui.fragment.giftcard.AbstractGiftCardOrderFragment;

import app.rewards2.ConstantsLoaderCallbacks;

/**
 * Adds the gift card order fragment once the app constants are loaded.
 */
public final class GiftCardConstantsCallback extends ConstantsLoaderCallbacks {

	@NonNull
	public final GiftCardOrderActivity activity;
	/**
	 * Written by onDisplayMerchantId and read in onConstantsLoaded; defaults to 0.
	 */
	public long chosenId;

	@Override
	public final void onConstantsLoaded(@NonNull AppConstants constants) {
		String name = constants.getName() != null ?
				constants.getName() : this.activity.getString(R.string.app_name);
		String url = constants.getImageUrl();
		NavigationBaseActivity activity = this.activity;
		Long merchantId = this.chosenId;
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		String tag = AbstractGiftCardOrderFragment.class.getName();
		// The class-name tag makes the add happen only once, so a second constants delivery while
		// the fragment is attached changes nothing.
		if (fragmentManager.findFragmentByTag(tag) == null) {
			AbstractGiftCardOrderFragment fragment = new GiftCardOrderActivity.GiftCardOrderFragmentImpl();
			fragment.putArguments(new Bundle(), merchantId, name, url);
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(R.id.levelup_activity_content, fragment, tag);
			// commitNow attaches the fragment before returning, so a later lookup by the same tag
			// already finds it.
			transaction.commitNow();
		}
	}

	@Override
	public final void onDisplayMerchantId(int id) {
		this.chosenId = id;
	}

	public GiftCardConstantsCallback(@NonNull GiftCardOrderActivity activity, @NonNull Context context) {
		super(context);
		this.activity = activity;
	}
}
