/*
 * Builds, on each invoke, definition parameters that hold only the captured Fragment.
 * OrderConfirmationViewBinderFactory passes it when fetching the bottom-sheet router, whose
 * factory reads the fragment at index 0.
 */
package orderconfirmation.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityProvider extends Lambda implements Function0 {
    public final Fragment $activity;

    public FragmentActivityProvider(Fragment fragment) {
        super(0);
        this.$activity = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$activity);
    }
}
