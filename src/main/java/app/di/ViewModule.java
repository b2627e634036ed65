/*
 * Fills a Koin Module with a single Factory entry that hands out a new
 * RecyclerView.RecycledViewPool on each request, built by RecycledViewPoolFactory.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewModule extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<org.koin.core.module.Module, kotlin.Unit> {
    /**
     * Shared instance of a stateless function; each invoke on a module appends the entry again.
     */
    public static final ViewModule INSTANCE = new ViewModule();

    public ViewModule() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(org.koin.core.module.Module module) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // This module's only binding is RecycledViewPoolFactory. It is registered as a Factory
        // keyed by RecyclerView.RecycledViewPool, with the same steps as DataModule4.
        RecycledViewPoolFactory definition = RecycledViewPoolFactory.INSTANCE;
        org.koin.core.definition.Options options = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier = module.getRootScope();
        // Factory rather than Single, so pools are not shared through the container; a caller that
        // needs one shared pool must keep the instance itself.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // Empty secondary types and a null named qualifier make RecyclerView.RecycledViewPool the
        // only key that finds this entry.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecyclerView.RecycledViewPool.class), null, definition, kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties()));
        return kotlin.Unit.INSTANCE;
    }
}
