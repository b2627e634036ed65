/*
 * Builds a Koin container from a hand-written core module that binds one ThemeColors instance,
 * plus UiModule and UiModuleDefinitions. It resolves RewardsLoader and checks that the loader
 * holds that instance. It then resolves a BaseViewHolder by the empty-state qualifier, passing an
 * inflated LevelupEmptyState1Binding as a parameter, and checks that the result is an
 * EmptyStateViewHolder.
 */
package app.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import levelup.ui.EmptyStateViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParametersKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rewards.RewardsLoader;
import ui.theme.ThemeColors;

/**
 * The UiModuleList modules UiModule and UiModuleDefinitions build the rewards loader and the
 * empty-state view holder from what the core modules provide.
 */
@RunWith(RobolectricTestRunner.class)
public final class UiModulesTest {

    @Test
    public void uiModulesBuildRewardsLoaderAndEmptyState() {
        Context context = RuntimeEnvironment.getApplication();
        // Each of the three methods returns the trampoline scheduler, which runs work on the
        // calling thread.
        ThemeColors schedulers = new ThemeColors() {
            public Scheduler io() { return Schedulers.trampoline(); }
            public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        Module core = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            // Bound as a Single with no qualifier, so an unqualified request for ThemeColors
            // resolves to this object.
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(ThemeColors.class), null,
                    (scope, parameters) -> schedulers, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            return Unit.INSTANCE;
        });
        // The core module comes first in the list, followed by the two UI modules under test.
        Koin koin = KoinApplication.Companion.init().modules(Arrays.asList(core, org.koin.dsl.ModuleKt.module(false, false, UiModule.INSTANCE), org.koin.dsl.ModuleKt.module(false, false, UiModuleDefinitions.INSTANCE))).getKoin();

        RewardsLoader rewardsLoader = koin.get(Reflection.getOrCreateKotlinClass(RewardsLoader.class), null, null);
        // Identity check: the loader received the bound instance.
        assertSame(schedulers, rewardsLoader.schedulers);
        // A real inflated binding, supplied below as the definition parameter.
        LevelupEmptyState1Binding binding = LevelupEmptyState1Binding.inflate(LayoutInflater.from(context));
        // Looks up by the emptyStateViewBinderKey qualifier; the lambda supplies the binding as
        // the definition's parameter.
        Object emptyState = koin.get(Reflection.getOrCreateKotlinClass(BaseViewHolder.class), UiModuleKeys.emptyStateViewBinderKey, () -> DefinitionParametersKt.parametersOf(binding));
        assertTrue(emptyState instanceof EmptyStateViewHolder);
    }
}
