package app.di3;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;
import garnemex.GarneMexViewModel;
import app.devmenu.EnvironmentRepository;
import app.environment.NavigationCoordinator;
import app.environment.SessionCleaner;
import app.environment2.ApiKeyResolver;
import ui.feed.CardGroupAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import app.navigation.events.ResultHandler;
import app.restart.AppRestarter;
import uibase.BaseViewHolder;

/**
 * Module declaration for the developer menu screen. It mirrors DeveloperKoinModule but uses the
 * secondary qualifiers wherever both modules register the same type.
 */
public final class DeveloperSecondaryModule extends Lambda implements Function1 {
    public final DeveloperModuleList moduleList;

    public DeveloperSecondaryModule(DeveloperModuleList developerModuleList) {
        super(1);
        this.moduleList = developerModuleList;
    }

    @Override
    public Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        e20.a_2 beanDefinition = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ApiKeyResolver.class), null, StorageFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        // RewardsPresenterModule is created for each module declaration with moduleList. The other
        // builders here are shared INSTANCE objects.
        e20.a_2 beanDefinition2 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), DeveloperModuleList.secondaryFeedQualifier, new RewardsPresenterModule(this.moduleList), e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition2);
        e20.a_2 beanDefinition3 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(NavigationCoordinator.class), null, CheckoutPresenterFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition3);
        e20.a_2 beanDefinition4 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ResultHandler.class), DeveloperModuleList.resultQualifier, NavigationRouterFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition4);
        e20.a_2 beanDefinition5 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(EnvironmentRepository.class), null, ContextPresenterFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition5);
        // AppRestarter and SessionCleaner both expect the host activity as parameter 0, so callers
        // must pass it when requesting either.
        e20.a_2 beanDefinition6 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(AppRestarter.class), null, ActivityRepositoryDefinition.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition6);
        // DeveloperPresenterDefinition requests AppRestarter, so SessionCleaner cannot be built
        // without the AppRestarter entry above.
        e20.a_2 beanDefinition7 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(SessionCleaner.class), null, DeveloperPresenterDefinition.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition7);
        e20.a_2 beanDefinition8 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(GarneMexViewModel.class), null, DeveloperStateViewModelDefinition.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition8);
        // As in DeveloperKoinModule, only the view model definition receives this extra call.
        androidx.activity.k_2.l1(beanDefinition8);
        // This qualifier must match the one DeveloperStateViewModelDefinition requests.
        e20.a_2 beanDefinition9 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), DeveloperModuleList.secondaryMapperQualifier, DeveloperStateReducerDefinition.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition9);
        // secondaryViewHolderQualifier keeps this entry apart from the viewHolderQualifier
        // registration in DeveloperKoinModule.
        e20.a_2 beanDefinition10 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), DeveloperModuleList.secondaryViewHolderQualifier, RewardsViewBinder.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition10);
        return Unit.INSTANCE;
    }
}
