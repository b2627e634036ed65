package com.meldelia.levelup.ui.callback;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentPreference;

import app.campaign.PaymentMethodSettingsDao;

/**
 * Stores the user's payment preference (two-touch and preload settings) in the single row of the
 * payment preference table, replacing what was stored before.
 */
public final class PaymentPreferenceStorage {

    private PaymentPreferenceStorage() {
    }

    /**
     * @param dao the payment preference queries.
     * @param preference the preference the server returned.
     */
    public static void store(@NonNull final PaymentMethodSettingsDao dao,
            @NonNull final PaymentPreference preference) {
        // The dao's update is a REPLACE INTO keyed on id: null lets SQLite pick the row id, so
        // clear first to keep a single row.
        dao.transaction(false, transaction -> {
            dao.clear();
            dao.update(null, preference.forceTwoTouchInStore(), preference.getPreload(),
                    cents(preference.getPreloadReloadThresholdAmount()),
                    cents(preference.getPreloadValueAmount()));
            return kotlin.Unit.INSTANCE;
        });
    }

    private static Long cents(final MonetaryValue value) {
        return null == value ? null : Long.valueOf(value.getAmount());
    }
}
