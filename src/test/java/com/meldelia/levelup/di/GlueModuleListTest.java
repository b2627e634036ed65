/*
 * Loads the nine glue modules, plus one module that supplies a MenuRepository, into a local Koin
 * application. It then resolves a VelteToItems from it. The lookup succeeds only if every
 * definition along the dependency chain can be built.
 */
package com.meldelia.levelup.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.api.MenuRepository;
import app.jalnerio.VelteToItems;

import com.meldelia.levelup.core.net.api.MenuApi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;

/**
 * GlueModuleList's nine modules load into one Koin application, and the VelteToItems binding
 * (DataModule4 through LocationDefinition) resolves over a MenuRepository.
 */
@RunWith(RobolectricTestRunner.class)
public final class GlueModuleListTest {

    @Test
    public void modulesLoadAndResolveVelteToItems() {
        // MenuRepository needs a MenuApi, and this proxy answers every call with null.
        MenuApi api = (MenuApi) Proxy.newProxyInstance(MenuApi.class.getClassLoader(), new Class[]{MenuApi.class}, (p, m, a) -> null);
        Module menu = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            // The Single kind makes Koin build one MenuRepository, on first request, for this Koin
            // application.
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(MenuRepository.class), null,
                    (scope, parameters) -> new MenuRepository(api), Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            // The declaration lambda is a Kotlin function that returns Unit, so it has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        List<Module> glue = new GlueModuleList().getModules();
        // The test fixes the module count, so adding or removing a glue module fails it.
        assertEquals(9, glue.size());
        List<Module> modules = new ArrayList<>(glue);
        modules.add(menu);
        // The application is initialised locally and never started globally, so this test needs no
        // stopKoin.
        Koin koin = KoinApplication.Companion.init().modules(modules).getKoin();

        // Passes no qualifier and no parameters; a missing definition anywhere in the chain makes
        // get throw rather than return null.
        VelteToItems items = koin.get(Reflection.getOrCreateKotlinClass(VelteToItems.class), null, null);
        assertNotNull(items);
    }
}
