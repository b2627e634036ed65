/*
 * Holds one process-wide DatabaseState whose Lazy resolves AppDataProvider from Koin on first
 * access. requireDatabase reads that shared state and fails when it is unset, so current must be
 * assigned before any call to requireDatabase.
 */
package app.database;

import app.campaign.AppDataProvider;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class DatabaseProvider {


    public static DatabaseState current;

    public static final class DatabaseState {

        public final Lazy<AppDataProvider> database;


        public final Function0<AppDataProvider> settings;

        public DatabaseState() {
            Function0<AppDataProvider> feedListing = () -> org.koin.java.KoinJavaComponent.get(AppDataProvider.class);

            this.settings = feedListing;
            // The Lazy is built after settings is assigned, so DatabaseFactory sees a non-null
            // settings; kotlin lazy defaults to synchronized mode, so the provider is computed
            // once even under concurrent reads.
            this.database = (Lazy<AppDataProvider>) LazyKt.lazy(new DatabaseFactory(this));
        }
    }

    public static final AppDataProvider requireDatabase() {
        DatabaseState databaseState = current;
        Lazy<AppDataProvider> dbLazy = null;
        if (databaseState != null) {
            dbLazy = databaseState.database;
        }
        AppDataProvider dbResult = null;
        if (dbLazy != null) {
            dbResult = (AppDataProvider) dbLazy.getValue();
        }
        if (dbResult != null) {
            return dbResult;
        }
        // Reached when current is null or the Lazy yields null.
        throw new IllegalStateException("Database creator not set!");
    }
}
