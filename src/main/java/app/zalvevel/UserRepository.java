/*
 * Gives access to the user from three sources: the local database as a live stream, an ItemRequest
 * built on the application context, and the user API. It can also save a user to the database.
 * observeUser returns an RxJava 2 Observable while the other methods return RxJava 1 Observables,
 * bridged through RxJavaInterop and RxBridge. The constructor builds its own scheduler source and
 * creates the API from the given factory.
 */
package app.zalvevel;

import android.content.Context;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.core.net.api.UserApi;

import java.util.List;
import app.campaign.UserEntity;
import app.database.DatabaseProvider;
import app.loader.ItemRequest;
import app.rx.RxBridge;
import menu.BundleKeys;
import ui.theme.DefaultThemeColors;
import ui.theme.ThemeColors;

public final class UserRepository {
    public final ThemeColors schedulers;
    public final Context appContext;
    public final UserApi userApi;

    public UserRepository(Context context, ServiceFactory dataSource) {
        // Created here rather than passed in, so each repository gets its own DefaultThemeColors.
        DefaultThemeColors defaultSchedulers = new DefaultThemeColors();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.schedulers = defaultSchedulers;
        // Keeps the application context rather than the one passed in, so the repository does not
        // hold on to a short-lived context such as an Activity.
        Context applicationContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        // The UserApi implementation comes from the given factory's create.
        UserApi api = dataSource.create(UserApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "user(dataSource)");
        this.userApi = api;
    }

    public final io.reactivex.Observable<UserResult> observeUser() {
        com.squareup.sqldelight.Query<UserEntity> query = DatabaseProvider.requireDatabase().getReceiptStore().get();
        io.reactivex.Scheduler scheduler = this.schedulers.getAccentColor();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheduler, "schedulers.io()");
        // The query is re-run whenever SQLDelight reports a change and is emitted on the scheduler
        // from schedulers.getAccentColor(). A non-empty row list maps its first row through
        // EntityMappers.toUser into Success; an empty list emits the shared Empty. Deleting the
        // user therefore yields Empty rather than ending the stream.
        io.reactivex.Observable observable = com.squareup.sqldelight.runtime.rx.RxQuery.mapToList(com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(query, scheduler)).map(it -> !((List) it).isEmpty() ? new UserResult.Success(app.mapping.EntityMappers.toUser((UserEntity) ((List) it).get(0))) : UserResult.Empty.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "database().userQueries.g\u2026          }\n            }");
        return observable;
    }

    public final rx.Observable<User> loadCachedUser() {
        // Adapts the ItemRequest for the app context into an RxJava 1 Observable of User through
        // RxBridge.
        return RxBridge.toObservable(new ItemRequest(this.appContext));
    }

    public final rx.Observable<User> fetchUser() {
        // Converts getUser's RxJava 2 Single into an RxJava 1 Single, then into an Observable that
        // emits one user or an error.
        return hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Single(this.userApi.getUser()).toObservable();
    }

    public final rx.Observable<User> saveUser(User user) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        // fromCallable defers the write until subscription and then emits the same user. A failed
        // write reaches the subscriber as onError. This is the same storage step that CallableTask
        // runs for kind 0.
        return rx.Observable.fromCallable(() -> { app.database.EntitySaver.saveUser(DatabaseProvider.requireDatabase().getReceiptStore(), user); return user; });
    }

    /**
     * Empty is one shared object compared by identity; Success compares by its user.
     */
    public abstract static class UserResult {
        public static final class Empty extends UserResult {
            public static final Empty INSTANCE = new Empty();
        }

        public static final class Success extends UserResult {
            public final User user;

            /**
             * There is no null check, yet hashCode dereferences user, so a Success must hold a
             * non-null user.
             */
            public Success(User user) {
                this.user = user;
            }

            @Override
            public final String toString() {
                return "Success(user=" + this.user + ')';
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Success)) {
                    return false;
                }
                Success other = (Success) object;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.user, other.user)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.user.hashCode();
            }
        }
    }
}
