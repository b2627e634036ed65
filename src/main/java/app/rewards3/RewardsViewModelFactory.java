package app.rewards3;

import app.checkout2.AppConstantsLoader;
import app.zalvevel.RewardsRepository;
import app.telbelio.RewardsTransferManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arity 2 matches Function2: a scope and a parameters holder.
 */
public final class RewardsViewModelFactory extends Lambda<RewardsTransferManager> implements Function2<l20.b_2, i20.a_2, RewardsTransferManager> {
    public static final RewardsViewModelFactory INSTANCE = new RewardsViewModelFactory();

    public RewardsViewModelFactory() {
        super(2);
    }

    @Override
    public RewardsTransferManager invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        l20.b_2 scope2 = scope;
        i20.a_2 parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new RewardsTransferManager((AppConstantsLoader) scope2.a(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (RewardsRepository) scope2.a(Reflection.getOrCreateKotlinClass(RewardsRepository.class), null, null));
    }
}
