/*
 * Koin factory that builds the campaign view model from an integer parameter and four dependencies
 * taken from the calling scope. The use case and theme colors are resolved without a qualifier.
 * The two mappers are resolved under the keys that CampaignKoinModule and CampaignModule register
 * them with.
 */
package galnovex.di;

import app.checkout2.CampaignProgressUseCase;

import campaign.view.CustomGalnoVexViewModel;

import com.meldelia.levelup.ui.screen.customprogresscampaign.di.CustomGalnoVexModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import ui.theme.ThemeColors;

public final class CampaignViewModelFactory extends Lambda implements Function2 {
    public static final CampaignViewModelFactory INSTANCE = new CampaignViewModelFactory();

    public CampaignViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$viewModel = (Scope) o;
        // Parameter index 0 must be an Integer; it is read as a Number and narrowed with intValue,
        // so a call without this parameter cannot build the view model.
        int intValue = ((Number) ((DefinitionParameters) o1).elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        CampaignProgressUseCase campaignProgressUseCase = (CampaignProgressUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CampaignProgressUseCase.class), null, null);
        ThemeColors themeColors = (ThemeColors) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null);
        CustomGalnoVexModuleList.Companion companion = CustomGalnoVexModuleList.companion;
        // Must match the qualifier used when registering the view-state mapper, or the lookup
        // resolves nothing for this key.
        ViewStateMapper viewStateMapper = (ViewStateMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), CustomGalnoVexModuleList.viewStateReducerKey, null);
        NavEventMapper navEventMapper = (NavEventMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), CustomGalnoVexModuleList.navigationReducerKey, null);
        // The constructor order, with the navigation mapper before the theme colors and the
        // view-state mapper last, differs from the order of the lookups above; keep it when
        // editing either side.
        return new CustomGalnoVexViewModel(intValue, campaignProgressUseCase, navEventMapper, themeColors, viewStateMapper);
    }
}
