/*
 * Koin definition lambda that fetches the SqlDriver from the scope and passes it to
 * BundleKeys.resolveService, returning whatever that call produces.
 */
package app.database.di;


import com.squareup.sqldelight.db.SqlDriver;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import menu.BundleKeys;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ServiceResolverDefinition extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so one shared instance can serve every use.
     */
    public static final ServiceResolverDefinition instance;

    static {
        instance = new ServiceResolverDefinition();
    }

    public ServiceResolverDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The definition parameters are ignored, and the driver is looked up with no qualifier or
        // parameters.
        return BundleKeys.resolveService((SqlDriver)((Scope)obj).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SqlDriver.class), null, null));
    }
}
