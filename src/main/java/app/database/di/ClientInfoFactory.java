/*
 * Assembles a ClientInfo from three values: the app's package name, its resolved version and a
 * string read from the container's ClientConfig. Koin calls invoke with a scope that supplies both
 * Context and ClientConfig; the module list given at construction is only checked for null here.
 */
package app.database.di;

import android.content.Context;

import com.meldelia.levelup.database.di.DatabaseModuleList;

import client.ClientConfig;
import client.ClientInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import util.VersionUtils;

import java.util.Objects;

public final class ClientInfoFactory extends Lambda implements Function2 {
    public final DatabaseModuleList modules;

    public ClientInfoFactory(DatabaseModuleList modules) {
        super(2);
        this.modules = modules;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope)receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters)parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        DatabaseModuleList moduleList = modules;
        Context context = (Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Throws NullPointerException if the factory was built with a null module list.
        Objects.requireNonNull(moduleList);
        String packageName = context.getPackageName();

        // Fails at once, with a message naming context.packageName, if the platform returned null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
        String version = VersionUtils.resolveApplicationVersion((Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        // A missing version becomes the empty string, so ClientInfo is never handed a null version
        // from here.
        if (version == null) {
            version = "";
        }

        // Reads lazyValue from the ClientConfig resolved in this scope and casts it to String; a
        // non-String value throws ClassCastException.
        String value = (String)((ClientConfig)$this$factory.get(Reflection.getOrCreateKotlinClass(ClientConfig.class), null, null)).lazyValue.getValue();
        return new ClientInfo(packageName, version, value);
    }


}
