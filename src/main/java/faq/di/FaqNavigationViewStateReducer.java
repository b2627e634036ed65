/*
 * Creates a new FaqLoadingStateMapper on every call and ignores both the scope and the definition
 * parameters. FaqNavigationModule binds it under FEEDBACK_VIEW_STATE_MAPPER.
 */
package faq.di;

import app.faq4.FaqLoadingStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the view state reducer of the FAQ feedback screen.
 */
public final class FaqNavigationViewStateReducer extends Lambda implements Function2 {
    public static final FaqNavigationViewStateReducer INSTANCE = new FaqNavigationViewStateReducer();

    public FaqNavigationViewStateReducer() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FaqLoadingStateMapper faqLoadingStateMapper;
        // Nothing is shared between calls, so each feedback view model gets its own mapper.
        faqLoadingStateMapper = new FaqLoadingStateMapper();
        return faqLoadingStateMapper;
    }
}
