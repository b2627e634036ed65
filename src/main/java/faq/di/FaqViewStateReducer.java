/*
 * Creates a new HelpScreenStateMapper on every call and ignores the scope and definition
 * parameters. FaqViewModelModule binds it under CONTACT_VIEW_STATE_MAPPER.
 */
package faq.di;

import kotlin.jvm.functions.Function2;
import help.HelpScreenStateMapper;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the view state reducer of the FAQ contact screen.
 */
public final class FaqViewStateReducer extends Lambda implements Function2 {
    public static final FaqViewStateReducer INSTANCE = new FaqViewStateReducer();

    public FaqViewStateReducer() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        HelpScreenStateMapper helpScreenStateMapper;
        // No state is shared between calls, so each contact view model receives its own mapper.
        helpScreenStateMapper = new HelpScreenStateMapper();
        return helpScreenStateMapper;
    }
}
