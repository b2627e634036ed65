/*
 * Supplies the parameters of the SupportContactDependencies lookup. Each call wraps the SupportFaq
 * held since construction as parameter 0, where FaqDetailPresenterFactory reads it.
 */
package faq.di;

import com.meldelia.levelup.core.model.SupportFaq;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FaqSupportFaqProvider extends Lambda implements Function0 {

    public final SupportFaq faq;

    public FaqSupportFaqProvider(SupportFaq faq) {
        super(0);
        this.faq = faq;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.faq);
    }
}
