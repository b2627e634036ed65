/*
 * Koin parameter supplier that passes the fragment's host activity. requireActivity runs only when
 * the lookup invokes the supplier, and it throws if the fragment is not attached at that moment.
 */
package transactionhistory;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment.requireActivity());
    }

    public FragmentActivityProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
