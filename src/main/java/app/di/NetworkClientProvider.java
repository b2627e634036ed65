/*
 * Koin lambda that builds an EnvironmentApiService around a new AccessTokenHolder for the scope's
 * Context, and resets that holder's cached token whenever the basket store query emits.
 */
package app.di;

import android.content.Context;

import app.api2.AccessTokenHolder;
import app.database.DatabaseProvider;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.di.GlueModuleList;

import java.util.Objects;

public final class NetworkClientProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final GlueModuleList glueModules;

    public NetworkClientProvider(GlueModuleList glueModules) {
        super(2);
        this.glueModules = glueModules;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        GlueModuleList glueModules = this.glueModules;
        Context context = (Context)scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // glueModules is only checked for null; a provider built with null throws
        // NullPointerException here, after Context has already been resolved.
        Objects.requireNonNull(glueModules);
        AccessTokenHolder accessTokenHolder = new AccessTokenHolder(context);
        // The query runs and emits on the Android main thread, and each emitted list, whatever its
        // contents, sets cachedToken to null; the subscription's Disposable is kept in listener.
        accessTokenHolder.listener = com.squareup.sqldelight.runtime.rx.RxQuery.mapToList(com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(DatabaseProvider.requireDatabase().getBasketStore().get(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()))
                .subscribe(list -> {
                    accessTokenHolder.cachedToken.set(null);
                });
        // The holder is built and subscribed before the service, so the reset is already wired
        // when EnvironmentApiService receives it.
        return new EnvironmentApiService(context, accessTokenHolder);

    }
}
