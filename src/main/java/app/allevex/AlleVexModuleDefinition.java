package app.allevex;

import app.di.definition.BeanDefinition;
import app.di.definition.Kind;
import app.di.dsl.ModuleDeclaration;
import app.di.qualifier.Qualifier;
import app.di.registry.ModuleRegistry;
import app.navigation.events.ResultHandler;
import app.navigation7.NavigationHolder;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.allevex.di.AlleVexModuleList;
import favorites.orders.AlleVexViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import ui.feed.FeedAdapter;

/**
 * Module body run against a ModuleDeclaration receiver. It registers the favorite-orders screen's
 * bindings into module.registry, each as a Kind.Factory definition with creationOptions(false).
 */
public final class AlleVexModuleDefinition extends Lambda implements Function1 {
   public final AlleVexModuleList list;

   public AlleVexModuleDefinition(AlleVexModuleList list) {
      super(1);
      this.list = list;
   }

   @Override
   public final Object invoke(Object receiver) {
      ModuleDeclaration module = (ModuleDeclaration)receiver;
      // The receiver must be non-null; the check throws before any definition is registered.
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // ResultHandler, FeedAdapter, BaseViewHolder and ViewStateMapper are bound under qualifiers
      // from AlleVexModuleList, so lookups must pass the same qualifier. NavigationHolder
      // and the view model are bound with a null qualifier.
      Qualifier routerQualifier = AlleVexModuleList.navigationRouterKey;
      AlleVexRouterFactory routerFactory = AlleVexRouterFactory.INSTANCE;
      ModuleRegistry.register(
         module.registry,
         new BeanDefinition(
            module.qualifier,
            Reflection.getOrCreateKotlinClass(ResultHandler.class),
            routerQualifier,
            routerFactory,
            Kind.Factory,
            module.creationOptions(false)
         )
      );
      ModuleRegistry.register(
         module.registry,
         new BeanDefinition(
            module.qualifier,
            Reflection.getOrCreateKotlinClass(NavigationHolder.class),
            (Qualifier)null,
            AlleVexPresenterFactory.INSTANCE,
            Kind.Factory,
            module.creationOptions(false)
         )
      );
      Qualifier adapterQualifier = AlleVexModuleList.adapterKey;
      // This is the only factory here that captures per-instance state (the list). The others are
      // the factories' static INSTANCE objects.
      AlleVexFeatureFactory featureFactory = new AlleVexFeatureFactory(this.list);
      ModuleRegistry.register(
         module.registry,
         new BeanDefinition(
            module.qualifier,
            Reflection.getOrCreateKotlinClass(FeedAdapter.class),
            adapterQualifier,
            featureFactory,
            Kind.Factory,
            module.creationOptions(false)
         )
      );
      Qualifier viewBinderQualifier = AlleVexModuleList.viewBinderKey;
      AlleVexViewBinderFactory viewBinderFactory = AlleVexViewBinderFactory.INSTANCE;
      ModuleRegistry.register(
         module.registry,
         new BeanDefinition(
            module.qualifier,
            Reflection.getOrCreateKotlinClass(BaseViewHolder.class),
            viewBinderQualifier,
            viewBinderFactory,
            Kind.Factory,
            module.creationOptions(false)
         )
      );
      Qualifier reducerQualifier = AlleVexModuleList.viewStateReducerKey;
      AlleVexReducerFactory reducerFactory = AlleVexReducerFactory.INSTANCE;
      ModuleRegistry.register(
         module.registry,
         new BeanDefinition(
            module.qualifier,
            Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
            reducerQualifier,
            reducerFactory,
            Kind.Factory,
            module.creationOptions(false)
         )
      );
      // The view model definition is kept in a local because, after it is registered, the same
      // object is also passed to l1.
      BeanDefinition viewModelDefinition = new BeanDefinition(
         module.qualifier,
         Reflection.getOrCreateKotlinClass(AlleVexViewModel.class),
         (Qualifier)null,
         AlleVexViewModelFactory.INSTANCE,
         Kind.Factory,
         module.creationOptions(false)
      );
      ModuleRegistry.register(module.registry, viewModelDefinition);
      androidx.activity.k_2.l1(viewModelDefinition);
      // Returns Unit to satisfy the Function1 contract; the result carries no data.
      return Unit.INSTANCE;
   }
}
