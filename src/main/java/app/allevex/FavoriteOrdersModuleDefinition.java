/*
 * Builds six Koin factory definitions for a favorite-orders screen and adds each to the receiving
 * module's definition set, all in the module's root scope with an empty secondary-type list and a
 * fresh Properties object. Four bindings are keyed by qualifiers held statically on
 * FavoriteOrdersModuleList and two are unqualified. Only the adapter factory captures state,
 * namely the list given to the constructor. The view-model definition is kept in a local variable
 * so that the same object can be flagged by setIsViewModel after it has been added.
 */
package app.allevex;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import app.navigation.events.ResultHandler;
import app.navigation7.NavigationHolder;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.allevex.di.FavoriteOrdersModuleList;
import favorites.orders.FavoriteOrdersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import ui.feed.FeedAdapter;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Module body run against a Module receiver. It registers the favorite-orders screen's
 * bindings into module.registry, each as a Kind.Factory definition with creationOptions(false).
 */
public final class FavoriteOrdersModuleDefinition extends Lambda implements Function1 {
   /**
    * Read only when the FeedAdapter binding is built: each invoke wraps this same instance in a
    * new FavoriteOrdersFeatureFactory.
    */
   public final FavoriteOrdersModuleList list;

   public FavoriteOrdersModuleDefinition(FavoriteOrdersModuleList list) {
      // Arity 1 matches Function1, whose single argument is the Module receiver.
      super(1);
      this.list = list;
   }

   @Override
   public final Object invoke(Object receiver) {
      // A receiver that is not a Module fails here with ClassCastException, before the null check
      // below runs.
      Module module = (Module)receiver;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      Qualifier routerQualifier = FavoriteOrdersModuleList.navigationRouterKey;
      FavoriteOrdersRouterFactory routerFactory = FavoriteOrdersRouterFactory.INSTANCE;
      // Kind.Factory means each lookup of this qualified ResultHandler runs the shared
      // routerFactory again instead of reusing an earlier instance.
      ModuleKt.addDefinition(
         module.getDefinitions(),
         new BeanDefinition(
            module.getRootScope(),
            Reflection.getOrCreateKotlinClass(ResultHandler.class),
            routerQualifier,
            routerFactory,
            Kind.Factory,CollectionsKt.emptyList(), 
            module.makeOptions(false, false)
         , new Properties())
      );
      // This is the only unqualified binding besides the view model, so it is looked up by type
      // alone.
      ModuleKt.addDefinition(
         module.getDefinitions(),
         new BeanDefinition(
            module.getRootScope(),
            Reflection.getOrCreateKotlinClass(NavigationHolder.class),
            (Qualifier)null,
            FavoriteOrdersPresenterFactory.INSTANCE,
            Kind.Factory,CollectionsKt.emptyList(), 
            module.makeOptions(false, false)
         , new Properties())
      );
      Qualifier adapterQualifier = FavoriteOrdersModuleList.adapterKey;
      // A new factory object is created on every invoke, so modules built from different lists do
      // not share adapter state.
      FavoriteOrdersFeatureFactory featureFactory = new FavoriteOrdersFeatureFactory(this.list);
      ModuleKt.addDefinition(
         module.getDefinitions(),
         new BeanDefinition(
            module.getRootScope(),
            Reflection.getOrCreateKotlinClass(FeedAdapter.class),
            adapterQualifier,
            featureFactory,
            Kind.Factory,CollectionsKt.emptyList(), 
            module.makeOptions(false, false)
         , new Properties())
      );
      // The BaseViewHolder binding needs viewBinderKey to be found, because it is registered under
      // that qualifier.
      Qualifier viewBinderQualifier = FavoriteOrdersModuleList.viewBinderKey;
      FavoriteOrdersViewBinderFactory viewBinderFactory = FavoriteOrdersViewBinderFactory.INSTANCE;
      ModuleKt.addDefinition(
         module.getDefinitions(),
         new BeanDefinition(
            module.getRootScope(),
            Reflection.getOrCreateKotlinClass(BaseViewHolder.class),
            viewBinderQualifier,
            viewBinderFactory,
            Kind.Factory,CollectionsKt.emptyList(), 
            module.makeOptions(false, false)
         , new Properties())
      );
      Qualifier reducerQualifier = FavoriteOrdersModuleList.viewStateReducerKey;
      FavoriteOrdersReducerFactory reducerFactory = FavoriteOrdersReducerFactory.INSTANCE;
      ModuleKt.addDefinition(
         module.getDefinitions(),
         new BeanDefinition(
            module.getRootScope(),
            Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
            reducerQualifier,
            reducerFactory,
            Kind.Factory,CollectionsKt.emptyList(), 
            module.makeOptions(false, false)
         , new Properties())
      );
      BeanDefinition viewModelDefinition = new BeanDefinition(
         module.getRootScope(),
         Reflection.getOrCreateKotlinClass(FavoriteOrdersViewModel.class),
         (Qualifier)null,
         FavoriteOrdersViewModelFactory.INSTANCE,
         Kind.Factory,CollectionsKt.emptyList(), 
         module.makeOptions(false, false)
      , new Properties());
      ModuleKt.addDefinition(module.getDefinitions(), viewModelDefinition);
      // This marks the definition for Koin's androidx view-model support. It runs after
      // registration, and the flag is read from the stored definition.
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
      // Unit is returned because Function1 needs a result and the module body yields nothing.
      return Unit.INSTANCE;
   }
}
