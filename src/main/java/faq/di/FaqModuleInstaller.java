/*
 * Fills a Koin module with the four definitions of the FAQ topic list screen: the feed adapter,
 * the topic view state mapper, the topic view holder and the topic view model. Each is a factory
 * on the module's root scope with no secondary types, so every lookup builds a new instance. The
 * FaqModuleList qualifiers are what tell apart definitions that share a type with the other FAQ
 * modules. The FaqModuleList given at construction is passed on to the adapter's definition.
 */
package faq.di;

import kotlin.Unit;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import ui.feed.FeedAdapter;
import kotlin.jvm.functions.Function1;
import mapping.ViewStateMapper;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import faq3.FaqTopicViewModel;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Registers the definitions of the FAQ topic list screen.
 */
public final class FaqModuleInstaller extends Lambda implements Function1 {

    /**
     * This is kept for the feed adapter definition, the only one here that needs it.
     */
    public final FaqModuleList moduleList;

    public FaqModuleInstaller(FaqModuleList faqModuleList) {
        super(1);
        this.moduleList = faqModuleList;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Qualifier feedAdapterQualifier;
        Qualifier topicViewStateMapperQualifier;
        Qualifier topicViewHolderQualifier;
        Module $this$module = (Module) obj;
        FaqModuleList.Companion faqModuleList = FaqModuleList.companion;
        feedAdapterQualifier = FaqModuleList.FEED_ADAPTER;
        FaqPresenterFactory definition = new FaqPresenterFactory(this.moduleList);
        // The key is FeedAdapter plus FEED_ADAPTER, and FaqFragmentBinder resolves exactly this
        // pair, so changing either side breaks the topic list view holder.
        BeanDefinition beanDefinition = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(FeedAdapter.class), feedAdapterQualifier, definition, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        topicViewStateMapperQualifier = FaqModuleList.TOPIC_VIEW_STATE_MAPPER;
        ScreenStateReducerFactory definition1 = ScreenStateReducerFactory.INSTANCE;
        BeanDefinition beanDefinition1 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), topicViewStateMapperQualifier, definition1, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition1);
        topicViewHolderQualifier = FaqModuleList.TOPIC_VIEW_HOLDER;
        FaqFragmentBinder definition2 = FaqFragmentBinder.INSTANCE;
        // This is registered as BaseViewHolder, not FaqTopicViewHolder, so lookups must ask for
        // BaseViewHolder with TOPIC_VIEW_HOLDER.
        BeanDefinition beanDefinition2 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), topicViewHolderQualifier, definition2, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition2);
        FaqListViewModelFactory definition3 = FaqListViewModelFactory.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(FaqTopicViewModel.class), null, definition3, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition3);
        // Marks the definition as an Android view model, as Koin's viewModel lookups require; the
        // flag is set on the same object that was just added.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition3);
        return Unit.INSTANCE;
    }
}
