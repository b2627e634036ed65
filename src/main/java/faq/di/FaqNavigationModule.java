/*
 * Fills a Koin module with the four definitions of the FAQ feedback screen: the navigation event
 * mapper, the feedback view holder, the feedback view state mapper and the feedback view model,
 * each a factory on the root scope. The view model definition pulls the two mappers back out by
 * their qualifiers. It also takes its unqualified ActionProcessor from the scope, which
 * FaqPresenterModule registers.
 */
package faq.di;

import kotlin.Unit;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import feedback.FeedbackViewModel;
import kotlin.jvm.functions.Function1;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Registers the definitions of the FAQ feedback screen.
 */
public final class FaqNavigationModule extends Lambda implements Function1 {
    public static final FaqNavigationModule INSTANCE = new FaqNavigationModule();

    public FaqNavigationModule() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Qualifier feedbackViewHolderQualifier;
        Qualifier feedbackViewStateMapperQualifier;
        Qualifier qualifier;
        Module $this$module = (Module) obj;
        FaqModuleList.Companion faqModuleList = FaqModuleList.companion;
        qualifier = FaqModuleList.NAV_EVENT_MAPPER;
        FaqNavigationReducer definition = FaqNavigationReducer.INSTANCE;
        // FaqNavigationViewModelFactory looks this up with the NAV_EVENT_MAPPER qualifier, and
        // FaqNavigationReducer reads the feedback screen from parameter 0 of that lookup.
        BeanDefinition beanDefinition = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), qualifier, definition, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        feedbackViewHolderQualifier = FaqModuleList.FEEDBACK_VIEW_HOLDER;
        FaqViewBinder definition2 = FaqViewBinder.INSTANCE;
        // This is the same BaseViewHolder type as the topic and address sheet holders, so only
        // FEEDBACK_VIEW_HOLDER tells this definition apart.
        BeanDefinition beanDefinition2 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), feedbackViewHolderQualifier, definition2, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition2);
        feedbackViewStateMapperQualifier = FaqModuleList.FEEDBACK_VIEW_STATE_MAPPER;
        FaqNavigationViewStateReducer definition3 = FaqNavigationViewStateReducer.INSTANCE;
        // This is the third ViewStateMapper definition across the FAQ modules, keyed by
        // FEEDBACK_VIEW_STATE_MAPPER.
        BeanDefinition beanDefinition3 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), feedbackViewStateMapperQualifier, definition3, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition3);
        FaqNavigationViewModelFactory definition4 = FaqNavigationViewModelFactory.INSTANCE;
        // The definition is unqualified, so it is the only FeedbackViewModel definition these
        // modules provide.
        BeanDefinition beanDefinition4 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), null, definition4, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition4);
        // Marks the feedback view model as an Android view model for Koin's viewModel lookups.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition4);
        return Unit.INSTANCE;
    }
}
