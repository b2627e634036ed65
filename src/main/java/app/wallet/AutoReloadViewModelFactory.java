package app.wallet;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.screen.wallet.di.AutoReloadModuleList;

import domain.AutoReloadInteractor;
import funds.AutoReloadViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import java.util.List;

public final class AutoReloadViewModelFactory extends Lambda implements Function2<l20.b_2, i20.a_2, AutoReloadViewModel> {
    public static final AutoReloadViewModelFactory INSTANCE = new AutoReloadViewModelFactory();

    public AutoReloadViewModelFactory() {
        super(2);
    }

    @Override
    public final AutoReloadViewModel invoke(l20.b_2 $this$viewModel, i20.a_2 parametersHolder) {
        // Reads four parameters: the flag at 0, the MonetaryValue at 1, the reload list at 2 and
        // the threshold list at 3.
        boolean booleanValue = (Boolean) androidx.activity.j_2.f($this$viewModel, "$this$viewModel", parametersHolder,
                "<name for destructuring parameter 0>", Boolean.class, 0);
        MonetaryValue value = (MonetaryValue) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(MonetaryValue.class));
        List<Long> reloadValues = (List) parametersHolder.a(2, Reflection.getOrCreateKotlinClass(List.class));
        List<Long> thresholdValues = (List) parametersHolder.a(3, Reflection.getOrCreateKotlinClass(List.class));
        // The same two lists go to the interactor and, along with the flag, to the view state
        // mapper, so both see identical values.
        AutoReloadInteractor interactor = (AutoReloadInteractor) $this$viewModel.a(Reflection.getOrCreateKotlinClass(AutoReloadInteractor.class), null, new IdListsProvider(reloadValues, thresholdValues));
        NavEventMapper navEventMapper = (NavEventMapper) $this$viewModel.a(Reflection.getOrCreateKotlinClass(NavEventMapper.class), AutoReloadModuleList.navigationReducerKey, null);
        // ViewStateMapper is resolved under viewStateReducerKey with ReloadArgsProvider, whose
        // order ListStateReducer depends on.
        return new AutoReloadViewModel(navEventMapper, (ViewStateMapper) $this$viewModel.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), AutoReloadModuleList.viewStateReducerKey, new ReloadArgsProvider(booleanValue, reloadValues, thresholdValues)), booleanValue, value, interactor);
    }
}
