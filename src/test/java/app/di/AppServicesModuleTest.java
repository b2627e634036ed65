/*
 * Builds a Koin container in Java from two modules. The first is written by hand and binds one
 * ConfigurationStorage instance under configurationStorageKey; the second is AppServicesModule.
 * The test then resolves Navigator and checks that it received that same storage.
 */
package app.di;

import static org.junit.Assert.assertSame;

import android.content.Context;

import config.ConfigurationStorage;
import config.ResourcesConfigurationStorage;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import navigator.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * AppServicesModule builds its Navigator over the configuration storage the core modules bind.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppServicesModuleTest {

    @Test
    public void navigatorReadsTheAppConfigurationStorage() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        // Uses Koin's definition API directly: one Single definition of ConfigurationStorage,
        // qualified by configurationStorageKey, that always returns the storage created above.
        Module core = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(ConfigurationStorage.class),
                    ConfigurationStorages.configurationStorageKey, (scope, parameters) -> storage, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            return Unit.INSTANCE;
        });
        // Navigator's dependency can only come from the core module, since that is the only other
        // module loaded.
        Koin koin = KoinApplication.Companion.init().modules(Arrays.asList(core, org.koin.dsl.ModuleKt.module(false, false, AppServicesModule.INSTANCE))).getKoin();

        Navigator navigator = koin.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        // assertSame checks identity, so a second storage instance would fail the test.
        assertSame(storage, navigator.storage);
    }
}
