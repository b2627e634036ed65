package app.rewards3;

import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;
import minetec.MineTecSessionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsViewModelProvider extends Lambda<MineTecSessionViewModel> implements Function2<l20.b_2, i20.a_2, MineTecSessionViewModel> {
    public static final RewardsViewModelProvider INSTANCE = new RewardsViewModelProvider();

    public RewardsViewModelProvider() {
        super(2);
    }

    @Override
    public MineTecSessionViewModel invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        l20.b_2 scope2 = scope;
        i20.a_2 parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new MineTecSessionViewModel((AppConstantsLoader) scope2.a(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (LoginStateProvider) scope2.a(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null), (ViewStateMapper) scope2.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), RewardsModuleList.mineTecViewStateReducerQualifier, null));
    }
}
