/*
 * Koin lambda that wraps the ViewBinding passed as the first get parameter in a
 * SnackbarViewHolder.
 */
package app.di;

import ui.feedback.SnackbarViewHolder;

public final class ViewBindingProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ViewBindingProvider INSTANCE = new ViewBindingProvider();

    public ViewBindingProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored and nothing is null-checked; a missing parameter at index
        // 0 makes Koin throw.
        androidx.viewbinding.ViewBinding viewBinding =
                (androidx.viewbinding.ViewBinding)((org.koin.core.parameter.DefinitionParameters)obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.viewbinding.ViewBinding.class));
        return new SnackbarViewHolder<>(viewBinding);
    }
}
