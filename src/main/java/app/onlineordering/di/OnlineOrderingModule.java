/*
 * Koin module body that registers the online ordering dependencies in the module's root scope: a
 * navigation mapper, token permissions, the view model, a view state mapper, a view holder binder
 * and a UrlUtil. Every entry uses Kind.Factory, so each lookup runs its definition function again
 * and returns a new object. ViewModelFactory resolves four of these entries by type and key, so
 * the keys used here and there must stay in step.
 */
package app.onlineordering.di;

import app.handlers.OnlineOrderingViewModel;
import app.ui.base2.BaseViewHolder;
import auth.AccessTokenPermissions;
import com.meldelia.levelup.ui.screen.selvotec.di.SelvoTecModuleList;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Module declaration: reducers, token permissions, view model and view binder for online ordering.
public final class OnlineOrderingModule extends Lambda implements Function1 {
    public static final OnlineOrderingModule INSTANCE = new OnlineOrderingModule();

    public OnlineOrderingModule() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // Qualified by navigationReducerKey, the same key ViewModelFactory passes when it asks for
        // its NavEventMapper.
        ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), SelvoTecModuleList.navigationReducerKey, NavigationEventReducer.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // Unqualified, so a lookup of AccessTokenPermissions with a null key runs
        // RepositoryFactory, which in turn resolves an AccessTokenFetcher from the scope.
        ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AccessTokenPermissions.class), null, RepositoryFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // Kept in a local so it can be marked as a view model after it is added. addDefinition and
        // setIsViewModel act on the same object.
        org.koin.core.definition.BeanDefinition it = new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(OnlineOrderingViewModel.class), null, ViewModelFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties());
        ModuleKt.addDefinition(module.getDefinitions(), it);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(it);
        // Registered under viewStateReducerKey, the key ViewModelFactory uses for its
        // ViewStateMapper argument.
        ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), SelvoTecModuleList.viewStateReducerKey, ViewStateReducer.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // ViewBinder reads an AppCompatActivity from parameter 0, so every lookup of this entry
        // must pass one.
        ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), SelvoTecModuleList.viewBinderKey, ViewBinder.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // The view model's UrlUtil (ViewModelFactory asks the scope for it).
        ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(util.UrlUtil.class), null, (scope, parameters) -> new util.UrlUtil(), org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // The module lambda's result is Unit; all its work is in the definitions added above.
        return kotlin.Unit.INSTANCE;
    }

}
