package menu;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.module.Module;

import app.di.KoinStarter;
import app.di.ModuleProvider;

/**
 * Keys for bundles (intent extras, fragment arguments, saved instance state) and the start of
 * dependency injection.
 */
public final class BundleKeys {

    /**
     * Returns a bundle key for {@code name} owned by {@code owner}, qualified by the owner's class
     * name so keys of different classes never collide, e.g. "com.example.MapActivity.location".
     */
    public static String key(Class<?> owner, String name) {
        return owner.getName() + "." + name;
    }

    /**
     * Starts Koin with the modules of {@code moduleProviders}, in their order, and
     * {@code properties} as Koin properties, using {@code context} as the Android context.
     */
    public final void start(Context context, List<? extends ModuleProvider> moduleProviders, Map<String, String> properties) {
        List<Module> modules = new ArrayList<>();
        for (ModuleProvider moduleProvider : moduleProviders) {
            modules.addAll(moduleProvider.getModules());
        }
        DefaultContextExtKt.startKoin(new KoinStarter(context, modules, properties));
    }
}
