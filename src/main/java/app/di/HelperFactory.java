package app.di;

import app.helper.Helper;

/**
 * Returns a new Helper on every call; neither scope nor parameters contribute to it.
 */
public final class HelperFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<l20.b_2, i20.a_2, Helper> {
    public static final HelperFactory INSTANCE = new HelperFactory();

    public HelperFactory() {
        super(2);
    }

    @Override
    public Helper invoke(l20.b_2 scope, i20.a_2 parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new Helper();
    }
}
