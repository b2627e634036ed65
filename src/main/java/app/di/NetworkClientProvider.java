package app.di;

import android.content.Context;

import app.api2.AccessTokenHolder;
import app.callbacks.ListenerAdapter;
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
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        GlueModuleList glueModules = this.glueModules;
        // The same Context goes both to the token holder and to the service, so the two share it.
        Context context = (Context)scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Objects.requireNonNull(glueModules);
        AccessTokenHolder accessTokenHolder = new AccessTokenHolder(context);
        // The holder is built first and subscribed to the access-token DAO stream. The service
        // then receives that same, already-wired holder. The subscription is kept in the holder's
        // listener field.
        accessTokenHolder.listener = androidx.navigation.s_2.m0(androidx.navigation.s_2.H0(
                DatabaseProvider.requireDatabase().accessTokenDao().get(), kz.a_2.a()))
                .subscribe(new ListenerAdapter(accessTokenHolder,1));
        return new EnvironmentApiService(context, accessTokenHolder);

    }
}
