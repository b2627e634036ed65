package app.menusearch.di;

import binding.ViewBinding;

/**
 * Deferred parameter supplier for the binding passed to ViewModelFactoryProvider.create.
 */
public final class ContextActivityLookup extends v00.i_2 implements u00.a_2 {
    public final ViewBinding viewBinding;

    @Override
    public final Object invoke() {
        return androidx.activity.k_2.R0(this.viewBinding);
    }

    public ContextActivityLookup(ViewBinding viewBinding2) {
        super(0);
        this.viewBinding = viewBinding2;
    }
}
