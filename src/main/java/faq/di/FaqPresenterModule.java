/*
 * Fills a Koin module with three unqualified factory definitions shared by the FAQ screens: the
 * contact dependencies, the topics source and the action processor. The view model factories of
 * the contact, topic list and feedback screens resolve them by type alone. Those lookups pass a
 * null qualifier and must keep doing so to reach these definitions.
 */
package faq.di;

import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import app.home.domain.ActionProcessor;
import app.home.domain.FaqTopicsSource;
import app.home.domain.SupportContactDependencies;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Registers the shared FAQ dependencies.
 */
public final class FaqPresenterModule extends Lambda implements Function1 {
    public static final FaqPresenterModule INSTANCE = new FaqPresenterModule();

    public FaqPresenterModule() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Module $this$module = (Module) obj;
        FaqDetailPresenterFactory definition = FaqDetailPresenterFactory.INSTANCE;
        // SupportContactDependencies needs a SupportFaq at parameter 0, so it can only be resolved
        // with parameters, as FaqDetailViewModelFactory does.
        BeanDefinition beanDefinition = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(SupportContactDependencies.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        FaqListPresenterFactory definition2 = FaqListPresenterFactory.INSTANCE;
        // FaqTopicsSource needs no parameters, and FaqListViewModelFactory asks for it with none.
        BeanDefinition beanDefinition2 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(FaqTopicsSource.class), null, definition2, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition2);
        FaqSupportPresenterFactory definition3 = FaqSupportPresenterFactory.INSTANCE;
        // ActionProcessor is built from the ApiRepository and consumed by
        // FaqNavigationViewModelFactory.
        BeanDefinition beanDefinition3 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(ActionProcessor.class), null, definition3, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition3);
        return Unit.INSTANCE;
    }
}
