/*
 * Creates the app.funds AutoReloadViewModel when Koin resolves it through AutoReloadModule's view
 * model definition. It reads a flag, an amount and two Long lists. It then fetches an interactor,
 * a NavEventMapper and a ViewStateMapper from the scope, forwarding the lists to the interactor
 * and the flag plus lists to the state mapper.
 */
package app.wallet;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.screen.wallet.di.AutoReloadModuleList;

import app.funds.AutoReloadViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import java.util.List;

public final class AutoReloadViewModelFactory extends Lambda<AutoReloadViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AutoReloadViewModel> {
    public static final AutoReloadViewModelFactory INSTANCE = new AutoReloadViewModelFactory();

    public AutoReloadViewModelFactory() {
        super(2);
    }

    @Override
    public final AutoReloadViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        boolean booleanValue = (Boolean) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class));
        MonetaryValue value = (MonetaryValue) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(MonetaryValue.class));
        // The list casts are unchecked because List<Long> is erased, so wrong element types
        // surface only where the lists are later read.
        List<Long> reloadValues = (List) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(List.class));
        List<Long> thresholdValues = (List) parametersHolder.elementAt(3, Reflection.getOrCreateKotlinClass(List.class));
        // Looked up by type alone, with the reload and threshold lists as its two parameters.
        giftcard.reload.AutoReloadViewModel interactor = (giftcard.reload.AutoReloadViewModel) $this$viewModel.get(Reflection.getOrCreateKotlinClass(giftcard.reload.AutoReloadViewModel.class), null, new IdListsProvider(reloadValues, thresholdValues));
        NavEventMapper navEventMapper = (NavEventMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), AutoReloadModuleList.navigationReducerKey, null);
        // The flag, reload values and threshold values go in that order, matching the indexes
        // ListStateReducer reads.
        return new AutoReloadViewModel(navEventMapper, (ViewStateMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), AutoReloadModuleList.viewStateReducerKey, new ReloadArgsProvider(booleanValue, reloadValues, thresholdValues)), booleanValue, value, interactor);
    }
}
