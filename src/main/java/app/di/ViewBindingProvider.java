package app.di;

import ui.feedback.SnackbarViewHolder;

public final class ViewBindingProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ViewBindingProvider INSTANCE = new ViewBindingProvider();

    public ViewBindingProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Parameter 0 supplies the binding that the snackbar holder wraps.
        q4.a_2 viewBinding =
                (q4.a_2)androidx.activity.j_2.f((l20.b_2)obj,
                        "$this$viewBinder", (i20.a_2)obj2, "<name for destructuring parameter 0>", q4.a_2.class, 0);
        return new SnackbarViewHolder<>(viewBinding);
    }
}
