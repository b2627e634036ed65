/*
 * Koin module body that registers four factory definitions in the module's root scope. They cover
 * the image loader, the view-state mapper, the campaign view model and the feed view binder. Every
 * definition is Kind.Factory, so each lookup runs its factory again instead of reusing an
 * instance. The qualifier keys used here are the ones that CampaignViewBinderFactory and
 * CampaignViewModelFactory look up, so renaming a key on one side breaks resolution on the other.
 */
package galnovex.di;

import app.image.FlexImageLoader;

import app.ui.base2.BaseViewHolder;

import campaign.view.CustomGalnoVexViewModel;

import com.meldelia.levelup.ui.screen.customprogresscampaign.di.CustomGalnoVexModuleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.ViewStateMapper;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class CampaignKoinModule extends Lambda implements Function1 {
    public final CustomGalnoVexModuleList $moduleList;

    public CampaignKoinModule(CustomGalnoVexModuleList moduleList) {
        super(1);
        this.$moduleList = moduleList;
    }

    @Override
    public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        CustomGalnoVexModuleList.Companion companion = CustomGalnoVexModuleList.companion;
        // makeOptions(false, false) asks for neither override of an existing definition nor
        // creation at start.
        BeanDefinition beanDefinition = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), CustomGalnoVexModuleList.imageFetcherKey, ImageFetcherFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        // Registered under viewStateReducerKey, the key that CampaignViewModelFactory uses to look
        // up this mapper.
        BeanDefinition beanDefinition2 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), CustomGalnoVexModuleList.viewStateReducerKey, ViewStateReducerFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition2);
        // Registered with no qualifier, so the view model is looked up by its class alone.
        BeanDefinition beanDefinition3 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(CustomGalnoVexViewModel.class), (Qualifier) null, CampaignViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition3);
        // Marks the same definition object that was just added, so Koin's androidx view-model
        // lookups treat it as a view model.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition3);
        // A new binder factory is built per module because it captures this module's moduleList;
        // the other factories are stateless singletons.
        BeanDefinition beanDefinition4 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), CustomGalnoVexModuleList.viewBinderKey, new CampaignViewBinderFactory(this.$moduleList), Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition4);
        return Unit.INSTANCE;
    }
}
