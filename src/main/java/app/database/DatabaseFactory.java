/*
 * Lazily supplies the app data provider for a DatabaseState: when the Lazy is first read, it
 * checks that the state's settings function is set and then fetches AppDataProvider from the Koin
 * container.
 */
package app.database;

import app.campaign.AppDataProvider;

import org.koin.java.KoinJavaComponent;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DatabaseFactory extends Lambda implements Function0 {

    public final DatabaseProvider.DatabaseState holder;


    @Override
    public final Object invoke() {
        DatabaseProvider.DatabaseState databaseState = holder;
        Objects.requireNonNull(databaseState.settings);
        return (AppDataProvider) KoinJavaComponent.get(AppDataProvider.class);
    }

    public DatabaseFactory(DatabaseProvider.DatabaseState databaseState) {
        super(0);
        this.holder = databaseState;
    }
}
