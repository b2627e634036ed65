package app.di3;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;
import app.configeditor.ConfigurationEditor;
import configeditor.ConfigurationEditorAction;
import app.configeditor.ConfigurationSearcher;
import configuration.editor.ConfigurationEditorViewModel;
import ui.feed.CardGroupAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import support.navigation.NavigationRouterHolder;
import uibase.BaseViewHolder;

/**
 * Module declaration for the configuration editor screen. moduleList provides the qualifiers and
 * is handed to DeveloperViewBinder.
 */
public final class DeveloperKoinModule extends Lambda implements Function1 {
    public final DeveloperModuleList moduleList;

    public DeveloperKoinModule(DeveloperModuleList developerModuleList) {
        super(1);
        this.moduleList = developerModuleList;
    }

    @Override
    public Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // Every entry uses the same kind and the same moduleDeclaration.a(false) value. Only the
        // type, qualifier and builder differ between entries.
        e20.a_2 beanDefinition = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ConfigurationSearcher.class), null, NavigatorFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        e20.a_2 beanDefinition2 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ConfigurationEditor.class), null, ContextFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition2);
        e20.a_2 beanDefinition3 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ConfigurationEditorAction.class), null, ServiceFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition3);
        e20.a_2 beanDefinition4 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(NavigationRouterHolder.class), null, PresenterFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition4);
        // Qualifiers from DeveloperModuleList keep this CardGroupAdapter, ViewStateMapper and
        // BaseViewHolder apart from the same types that DeveloperSecondaryModule registers under
        // its secondary qualifiers.
        e20.a_2 beanDefinition5 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), DeveloperModuleList.feedQualifier, ItemModule.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition5);
        // DeveloperViewModelDefinition requests the mapper with this same mapperQualifier.
        // Changing one without the other breaks the match.
        e20.a_2 beanDefinition6 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), DeveloperModuleList.mapperQualifier, ViewStateReducerFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition6);
        // A new DeveloperViewBinder holding moduleList is created for each module declaration,
        // unlike the shared INSTANCE builders above.
        e20.a_2 beanDefinition7 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), DeveloperModuleList.viewHolderQualifier, new DeveloperViewBinder(this.moduleList), e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition7);
        e20.a_2 beanDefinition8 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ConfigurationEditorViewModel.class), null, DeveloperViewModelDefinition.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition8);
        // Only the view model definition gets this extra call after being added.
        // DeveloperSecondaryModule does the same for its view model.
        androidx.activity.k_2.l1(beanDefinition8);
        return Unit.INSTANCE;
    }
}
