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

/**
 * startKoin configuration: declares the Android context, loads the given modules and properties,
 * then runs one more startup step with a fallback.
 */
public final class KoinStarter extends Lambda implements Function1 {
    public final Context context;
    public final List<h20.a_2> modules;
    public final Map<String, String> values;

    public KoinStarter(Context context2, List<h20.a_2> list, Map<String, String> map) {
        super(1);
        this.context = context2;
        this.modules = list;
        this.values = map;
    }

    public final Object invoke(Object obj) {
        b20.b_2 koinApplication = (b20.b_2) obj;
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        Context androidContext = context;
        Intrinsics.checkNotNullParameter(androidContext, "androidContext");
        if (koinApplication.a.c.d(g20.b_2.INFO)) {
            koinApplication.a.c.c("[init] declare Android Context");
        }
        // An Application and any other Context are declared through different definitions; the
        // branch depends only on the runtime type.
        if (androidContext instanceof Application) {
            b20.a_2.c(koinApplication.a, kotlin.collections.CollectionsKt.listOf(androidx.activity.k_2.P0(new t10.b_2(androidContext))));
        } else {
            b20.a_2.c(koinApplication.a, kotlin.collections.CollectionsKt.listOf(androidx.activity.k_2.P0(new t10.d_2(androidContext))));
        }
        List<h20.a_2> list = modules;
        Intrinsics.checkNotNullParameter(list, "modules");
        // The INFO branch also logs the per-scope definition counts and elapsed milliseconds; the
        // else branch loads the modules without logging.
        if (koinApplication.a.c.d(g20.b_2.INFO)) {
            double measureMillis = od.a_2.i0(new b20.c_2(koinApplication, list));
            Iterable scopeDefinitions = koinApplication.a.a.b.values();
            Intrinsics.checkNotNullExpressionValue(scopeDefinitions, "_scopeDefinitions.values");
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(scopeDefinitions, 10));
            Iterator it = scopeDefinitions.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(((l20.d_2) it.next()).c.size()));
            }
            koinApplication.a.c.c("loaded " + kotlin.collections.CollectionsKt.sumOfInt((Iterable<Integer>) arrayList) + " definitions - " + measureMillis + " ms");
        } else {
            b20.a_2.c(koinApplication.a, list);
        }
        Map<String, String> map = values;
        Intrinsics.checkNotNullParameter(map, "values");
        m6.b_2 registry = koinApplication.a.b;
        Objects.requireNonNull(registry);
        if (((b20.a_2) registry.a).c.d(g20.b_2.DEBUG)) {
            ((b20.a_2) registry.a).c.a(android.support.v4.media.b_2.h("load ").append(map.size()).append(" properties").toString());
        }
        ((Map) registry.b).putAll(map);
        // An IllegalStateException from this step is not rethrown. Instead WorkManager.getInstance
        // is called with the Context resolved from Koin.
        try {
            n0.b_2.O(koinApplication);
        } catch (IllegalStateException e) {
            WorkManager.getInstance((Context) koinApplication.a.a.b().a(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }
        return Unit.INSTANCE;
    }
}
