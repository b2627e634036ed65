package modules;

import app.database.DatabaseProvider;

import dates.DateUtils;

import java.util.Date;

/**
 * Rewards bookkeeping run off the main thread (RewardsLoader.warmUp) when the rewards are shown:
 * stores now as the last-viewed date, the preference RewardCounter compares reward creation
 * dates with, so only rewards created later count as new.
 */
public final class ModuleRegistry {

    public static final String LAST_VIEWED_DATE = "com.meldelia.levelup.ui.storage.preference.LAST_VIEWED_DATE";

    private ModuleRegistry() {
    }

    public static void initialize() {
        DatabaseProvider.requireDatabase().getRestaurantStore().update(LAST_VIEWED_DATE, DateUtils.format(new Date()));
    }
}
