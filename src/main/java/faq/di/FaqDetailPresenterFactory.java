/*
 * Builds a SupportContactDependencies for one FAQ. The FAQ comes from the caller's definition
 * parameters, while the support FAQ config and the orders pager are resolved unqualified from the
 * same Koin scope. FaqPresenterModule registers this as a factory definition, so each lookup runs
 * invoke again and yields a new instance.
 */
package faq.di;

import app.checkout2.OrdersPager;
import com.meldelia.levelup.core.model.SupportFaq;
import app.home.domain.SupportContactDependencies;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import support.faq.SupportFaqConfig;

/**
 * Creates the contact dependencies for the given FAQ.
 */
public final class FaqDetailPresenterFactory extends Lambda implements Function2 {
    public static final FaqDetailPresenterFactory INSTANCE = new FaqDetailPresenterFactory();

    public FaqDetailPresenterFactory() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Position 0 must hold the SupportFaq, and FaqDetailViewModelFactory supplies it there
        // through FaqSupportFaqProvider.
        SupportFaq faq = (SupportFaq) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(SupportFaq.class));
        return new SupportContactDependencies((SupportFaqConfig) scope.get(Reflection.getOrCreateKotlinClass(SupportFaqConfig.class), null, null), (OrdersPager) scope.get(Reflection.getOrCreateKotlinClass(OrdersPager.class), null, null), faq);
    }
}
