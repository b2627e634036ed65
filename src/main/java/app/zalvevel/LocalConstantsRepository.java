/*
 * Reads and writes the app constants kept in the local database. appConstants re-runs the store's
 * query whenever the table changes and maps each row list to a Result. save runs a PageUriTask
 * built with this repository, the constants and 1. Callers subscribe to appConstants for live
 * values and to save to persist, and nothing runs until the returned stream is subscribed.
 */
package app.zalvevel;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.AppConstants;
import com.squareup.sqldelight.runtime.rx.RxQuery;

import api.request.PageUriTask;
import app.campaign.AppConstantsDao;
import app.campaign.AppConstantsEntity;
import app.mapping.EntityMappers;
import io.reactivex.Completable;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import ui.theme.ThemeColors;

/**
 * The app constants stored in the database: observed as Result values (Loaded with the constants,
 * or Empty when none are stored) and saved on the io scheduler.
 */
public final class LocalConstantsRepository {

    /**
     * Source of the constants query; appConstants observes its get().
     */
    @NonNull
    public final AppConstantsDao store;
    /**
     * Supplies the io scheduler for both the query and the save.
     */
    @NonNull
    public final ThemeColors schedulers;

    public LocalConstantsRepository(@NonNull final AppConstantsDao store, @NonNull final ThemeColors schedulers) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.store = store;
        this.schedulers = schedulers;
    }

    @NonNull
    public Observable<Result> appConstants() {
        // RxQuery emits once on subscribe and again on each table change, and mapToList runs the
        // query each time, so every emission carries the current rows; an empty table emits Empty,
        // and a later insert then emits Loaded.
        return RxQuery.mapToList(RxQuery.toObservable(store.get(), schedulers.io())).map(list -> !list.isEmpty()
                // as IxleTraMapper's kind 1: only the first row is read, no row is Empty
                ? new Result.Loaded(EntityMappers.toAppConstants((AppConstantsEntity) list.get(0)))
                : Result.Empty.INSTANCE);
    }

    @NonNull
    public Completable save(@NonNull final AppConstants appConstants) {
        // fromCallable defers the task until subscription, and subscribeOn moves that work to the
        // io scheduler; an exception thrown by the task arrives as onError.
        return Completable.fromCallable(new PageUriTask(this, appConstants, 1)).subscribeOn(schedulers.io());
    }

    public abstract static class Result {

        /** The stored constants. */
        public static final class Loaded extends Result {
            @NonNull
            public final AppConstants constants;

            public Loaded(@NonNull final AppConstants constants) {
                Intrinsics.checkNotNullParameter(constants, "constants");
                this.constants = constants;
            }

            @Override
            public boolean equals(final Object other) {
                // Equality follows the wrapped constants, so two loads of equal constants compare
                // equal.
                return this == other || (other instanceof Loaded && constants.equals(((Loaded) other).constants));
            }

            @Override
            public int hashCode() {
                // Hashes only the constants, matching equals.
                return constants.hashCode();
            }
        }

        /** No constants are stored. */
        public static final class Empty extends Result {
            public static final Empty INSTANCE = new Empty();

            /**
             * Private, so INSTANCE stays the one Empty and callers may compare by identity.
             */
            private Empty() {
            }
        }
    }
}
