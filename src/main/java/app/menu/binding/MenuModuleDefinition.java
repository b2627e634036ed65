/*
 * Koin module body that adds three factory definitions to the module's root scope:
 * MenuPagerViewModel, built by MenuDetailViewModelFactory and flagged as a view model; a
 * ViewStateMapper under the pagerReducer qualifier, built by ScreenStateReducer; and a
 * BaseViewHolder under the pagerViewBinder qualifier, built by MenuLoadingBinder. Each has no
 * secondary types, options made with both flags false and empty properties.
 */
package app.menu.binding;

import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList;
import app.ui.base2.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import menu.pager.MenuPagerViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class MenuModuleDefinition extends Lambda<Object> implements Function1<Module, Object> {

    public static final MenuModuleDefinition INSTANCE = new MenuModuleDefinition();

    public MenuModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // This definition is kept in a local so it can be flagged as a view model after it is
        // added; the other two are added inline.
        BeanDefinition viewModelDefinition = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(MenuPagerViewModel.class), null,
                MenuDetailViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), viewModelDefinition);
        // Flags the already added definition as a view model so Koin's view-model lookups treat it
        // as one.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                new BeanDefinition(
                        $this$module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), MenuModuleList.pagerReducer, ScreenStateReducer.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false)
                , new Properties())
        );
        ModuleKt.addDefinition(
                $this$module.getDefinitions(),
                new BeanDefinition(
                        $this$module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), MenuModuleList.pagerViewBinder, MenuLoadingBinder.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false)
                , new Properties())
        );
        // Unit is the result the Kotlin module DSL expects from its body.
        return Unit.INSTANCE;
    }
}
