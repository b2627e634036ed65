/*
 * Supplies the parameters of a lookup. Each call wraps the FaqFeedbackScreen held since
 * construction as a one-element parameter list, which FaqNavigationReducer reads at position 0.
 */
package faq.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.screen.FaqFeedbackScreen;

public final class FaqNavigatorProvider extends Lambda implements Function0 {

    public final FaqFeedbackScreen navigator;

    public FaqNavigatorProvider(FaqFeedbackScreen navigator) {
        super(0);
        this.navigator = navigator;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.navigator);
    }
}
