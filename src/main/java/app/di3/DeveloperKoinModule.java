/*
 * Declares the Koin definitions for the configuration editor screen inside a module block. These
 * cover the searcher, editor and editor action, the navigation router holder, a feed adapter, a
 * view state mapper and a view holder binder, plus the ConfigurationEditorViewModel. The adapter,
 * mapper and binder carry DeveloperModuleList qualifiers. Every definition is a Factory on the
 * module's root scope, so each lookup builds a new instance. DeveloperViewModelDefinition resolves
 * the searcher, the action and the mapperQualifier mapper from these bindings, so classes and
 * qualifiers must stay aligned between the two.
 */
package app.di3;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;
import app.configeditor.ConfigurationEditor;
import app.configeditor.ConfigurationEditorAction;
import app.configeditor.ConfigurationSearcher;
import configuration.editor.ConfigurationEditorViewModel;
import ui.feed.CardGroupAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import support.navigation.NavigationRouterHolder;
import app.ui.base2.BaseViewHolder;

public final class DeveloperKoinModule extends Lambda implements Function1 {
    public final DeveloperModuleList moduleList;

    public DeveloperKoinModule(DeveloperModuleList developerModuleList) {
        super(1);
        this.moduleList = developerModuleList;
    }

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        // Throws when the module receiver is null, before any definition is added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // Arguments in order: scope, bound class, qualifier (null for the unqualified binding),
        // definition body, kind, secondary types (none), options with both flags false, and empty
        // properties.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ConfigurationSearcher.class), null, NavigatorFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        // The BeanDefinition only takes effect once it is added to the module's definition set.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ConfigurationEditor.class), null, ContextFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ConfigurationEditorAction.class), null, ServiceFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavigationRouterHolder.class), null, PresenterFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition4);
        // Bound under feedQualifier, so a lookup for CardGroupAdapter must pass this qualifier to
        // get this adapter. DeveloperSecondaryModule binds another adapter under
        // secondaryFeedQualifier.
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), DeveloperModuleList.feedQualifier, ItemModule.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition5);
        // The view model looks up this mapper by mapperQualifier. Changing the qualifier here
        // without changing it there breaks that lookup.
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), DeveloperModuleList.mapperQualifier, ViewStateReducerFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition6);
        // This body is a new DeveloperViewBinder holding the module list, because it carries
        // instance state. The other bodies are shared singletons.
        org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), DeveloperModuleList.viewHolderQualifier, new DeveloperViewBinder(this.moduleList), org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition7);
        // The view model body resolves the searcher, the editor action, the qualified mapper and
        // ThemeColors, so all four must be resolvable when it is built.
        org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ConfigurationEditorViewModel.class), null, DeveloperViewModelDefinition.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition8);
        // Marks the already-added definition as a view model so Koin's Android view model support
        // handles it. The other definitions stay plain factories.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition8);
        return Unit.INSTANCE;
    }
}
