package faq.di;

import androidx.activity.k_2;
import kotlin.Unit;
import binder.ViewBinder;
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;
import definition.BeanDefinition;
import definition.Kind;
import feed.FeedAdapter;
import kotlin.jvm.functions.Function1;
import mapping.ViewStateMapper;
import module.ModuleDeclaration;
import qualifier.NamedQualifier;
import registry.ModuleRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import faq3.FaqTopicViewModel;

/**
 * Registers the definitions of the FAQ topic list screen.
 */
public final class FaqModuleInstaller extends Lambda implements Function1 {

    /**
     * Handed to FaqPresenterFactory, which builds the feed adapter definition.
     */
    public final FaqModuleList moduleList;

    public FaqModuleInstaller(FaqModuleList faqModuleList) {
        super(1);
        this.moduleList = faqModuleList;
    }

    /**
     * Registers four factory definitions. The feed adapter, topic mapper and view binder go under
     * their qualifiers, and the topic view model goes unqualified.
     */
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        NamedQualifier feedAdapterQualifier;
        NamedQualifier topicViewStateMapperQualifier;
        NamedQualifier topicViewHolderQualifier;
        ModuleDeclaration $this$module = (ModuleDeclaration) obj;
        FaqModuleList.Companion faqModuleList = FaqModuleList.companion;
        feedAdapterQualifier = FaqModuleList.FEED_ADAPTER;
        // FaqFragmentBinder looks up FeedAdapter under this same qualifier, so renaming either
        // side breaks that lookup.
        FaqPresenterFactory definition = new FaqPresenterFactory(this.moduleList);
        BeanDefinition beanDefinition = new BeanDefinition($this$module.qualifier, Reflection.getOrCreateKotlinClass(FeedAdapter.class), feedAdapterQualifier, definition, Kind.Factory, $this$module.options(false));
        ModuleRegistry.register($this$module.registry, beanDefinition);
        // FaqListViewModelFactory resolves the topic mapper under this qualifier.
        topicViewStateMapperQualifier = FaqModuleList.TOPIC_VIEW_STATE_MAPPER;
        ScreenStateReducerFactory definition1 = ScreenStateReducerFactory.instance;
        BeanDefinition beanDefinition1 = new BeanDefinition($this$module.qualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), topicViewStateMapperQualifier, definition1, Kind.Factory, $this$module.options(false));
        ModuleRegistry.register($this$module.registry, beanDefinition1);
        topicViewHolderQualifier = FaqModuleList.TOPIC_VIEW_HOLDER;
        FaqFragmentBinder definition2 = FaqFragmentBinder.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition($this$module.qualifier, Reflection.getOrCreateKotlinClass(ViewBinder.class), topicViewHolderQualifier, definition2, Kind.Factory, $this$module.options(false));
        ModuleRegistry.register($this$module.registry, beanDefinition2);
        FaqListViewModelFactory definition3 = FaqListViewModelFactory.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition($this$module.qualifier, Reflection.getOrCreateKotlinClass(FaqTopicViewModel.class), null, definition3, Kind.Factory, $this$module.options(false));
        ModuleRegistry.register($this$module.registry, beanDefinition3);
        // Only the view model definition goes through this call, as in the other screen modules.
        k_2.l1(beanDefinition3);
        return Unit.INSTANCE;
    }
}
