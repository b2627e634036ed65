/*
 * Koin lambda that wraps a LevelupEmptyState1Binding supplied by the caller and a qualified
 * FlexImageLoader into an EmptyStateViewHolder; the binding arrives as a get parameter, and the
 * loader comes from the scope.
 */
package app.di;

import app.image.FlexImageLoader;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;
import levelup.ui.EmptyStateViewHolder;

public final class EmptyStateViewBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final EmptyStateViewBinder INSTANCE = new EmptyStateViewBinder();

    public EmptyStateViewBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // The binding must be the first parameter passed to get; with none, Koin throws at
        // elementAt. Neither argument is null-checked first.
        LevelupEmptyState1Binding binding = (LevelupEmptyState1Binding) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupEmptyState1Binding.class));
        // imageFetcherKey selects one FlexImageLoader definition; an unqualified definition of
        // that class would not satisfy this lookup.
        org.koin.core.qualifier.Qualifier qualifier = UiModuleKeys.imageFetcherKey;
        FlexImageLoader imageLoader = (FlexImageLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlexImageLoader.class), qualifier,null);
        return new EmptyStateViewHolder(binding, imageLoader);
    }
}
