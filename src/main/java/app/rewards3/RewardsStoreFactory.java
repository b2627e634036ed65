package app.rewards3;

import app.checkout2.AppConstantsLoader;
import app.zalvevel.RewardsApiWrapper;
import app.zalvevel.RewardsRepository2;
import app.rewards10.RewardsListLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsStoreFactory extends Lambda<RewardsListLoader> implements Function2<l20.b_2, i20.a_2, RewardsListLoader> {
    public static final RewardsStoreFactory INSTANCE = new RewardsStoreFactory();

    public RewardsStoreFactory() {
        super(2);
    }

    @Override
    public RewardsListLoader invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        l20.b_2 scope2 = scope;
        i20.a_2 parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new RewardsListLoader((AppConstantsLoader) scope2.a(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (RewardsRepository2) scope2.a(Reflection.getOrCreateKotlinClass(RewardsRepository2.class), null, null), (RewardsApiWrapper) scope2.a(Reflection.getOrCreateKotlinClass(RewardsApiWrapper.class), null, null));
    }
}
