/*
 * Configuration body for starting Koin, run against a KoinApplication in a fixed order: declare
 * the Android context, load the modules, save the string properties, then set up the WorkManager
 * factory. The context has to come first, because the WorkManager fallback resolves Context from
 * the root scope.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.work.WorkManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class KoinStarter extends Lambda implements Function1 {
    public final Context context;
    /**
     * The module list and the property map are captured at construction and used unchanged each
     * time invoke runs.
     */
    public final List<org.koin.core.module.Module> modules;
    public final Map<String, String> values;

    public KoinStarter(Context context2, List<org.koin.core.module.Module> list, Map<String, String> map) {
        super(1);
        this.context = context2;
        this.modules = list;
        this.values = map;
    }

    public final Object invoke(Object obj) {
        org.koin.core.KoinApplication koinApplication = (org.koin.core.KoinApplication) obj;
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        Context androidContext = context;
        Intrinsics.checkNotNullParameter(androidContext, "androidContext");
        // The log message is produced only when the logger is at INFO level.
        if (koinApplication.getKoin().getLogger().isAt(org.koin.core.logger.Level.INFO)) {
            koinApplication.getKoin().getLogger().info("[init] declare Android Context");
        }
        if (androidContext instanceof Application) {
            org.koin.android.ext.koin.KoinExtKt.androidContext(koinApplication, androidContext);
        } else {
            org.koin.android.ext.koin.KoinExtKt.androidContext(koinApplication, androidContext);
        }
        List<org.koin.core.module.Module> list = modules;
        Intrinsics.checkNotNullParameter(list, "modules");
        if (koinApplication.getKoin().getLogger().isAt(org.koin.core.logger.Level.INFO)) {
            // At INFO level the load is timed and reported; at any other level the same
            // loadModules call runs untimed in the else branch.
            double measureMillis = org.koin.core.time.MeasureKt.measureDuration(() -> { koinApplication.getKoin().loadModules(list, false); return Unit.INSTANCE; });
            Iterable scopeDefinitions = koinApplication.getKoin().getScopeRegistry().getScopeDefinitions().values();
            Intrinsics.checkNotNullExpressionValue(scopeDefinitions, "_scopeDefinitions.values");
            // The initial capacity is the number of scope definitions when that count is known,
            // and 10 otherwise.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(scopeDefinitions, 10));
            Iterator it = scopeDefinitions.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(((org.koin.core.scope.ScopeDefinition) it.next()).getDefinitions().size()));
            }
            // The reported total sums definitions over every scope definition in the registry; for
            // example, scopes holding 25 and 3 definitions log "loaded 28 definitions".
            koinApplication.getKoin().getLogger().info("loaded " + kotlin.collections.CollectionsKt.sumOfInt((Iterable<Integer>) arrayList) + " definitions - " + measureMillis + " ms");
        } else {
            koinApplication.getKoin().loadModules(list, false);
        }
        Map<String, String> map = values;
        Intrinsics.checkNotNullParameter(map, "values");
        org.koin.core.registry.PropertyRegistry registry = koinApplication.getKoin().getPropertyRegistry();
        Objects.requireNonNull(registry);
        if (koinApplication.getKoin().getLogger().isAt(org.koin.core.logger.Level.DEBUG)) {
            koinApplication.getKoin().getLogger().debug(new StringBuilder("load ").append(map.size()).append(" properties").toString());
        }
        // Properties are saved only after the modules have been loaded.
        registry.saveProperties(map);
        try {
            // An IllegalStateException from the factory setup is absorbed; WorkManager is then
            // obtained directly with the Context that Koin holds, and startup continues.
            org.koin.androidx.workmanager.koin.KoinApplicationExtKt.workManagerFactory(koinApplication);
        } catch (IllegalStateException e) {
            WorkManager.getInstance((Context) koinApplication.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }
        return Unit.INSTANCE;
    }
}
