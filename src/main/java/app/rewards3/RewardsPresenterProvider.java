/*
 * Koin definition body that builds the rewards hub view holder. It expects four definition
 * parameters in this order: fragment, layout inflater, parent view group and a boolean flag. It
 * combines them with scope lookups for campaign settings, flow configuration and the qualified
 * navigation router. One StoreSettingsModel is created and handed to both the flow state adapter
 * and the view holder, so both use the same instance.
 */
package app.rewards3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.campaignsettings.CampaignSettings;
import app.config.FlowConfiguration;
import app.navigation.events.ResultHandler;
import app.navigation10.SdkScreenFragmentFactory;
import app.rewards4.RewardsFlowStateAdapter;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import rewards4.RewardsHubViewHolder;
import storesettings.StoreSettingsModel;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsPresenterProvider extends Lambda<RewardsHubViewHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RewardsHubViewHolder> {
    public static final RewardsPresenterProvider INSTANCE = new RewardsPresenterProvider();

    public RewardsPresenterProvider() {
        super(2);
    }

    @Override
    public RewardsHubViewHolder invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope scope2 = scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = parametersHolder;
        // Indexes 0 to 3 must match the order the caller gave to parametersOf. Too few parameters
        // or a wrong type makes elementAt fail.
        Fragment fragment = (Fragment) parametersHolder2.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder2.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder2.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // Unboxing throws NullPointerException if the fourth parameter comes back null.
        boolean booleanValue = ((Boolean) parametersHolder2.elementAt(3, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        // Built once and shared, so the flow adapter and the holder read one settings model, not
        // two copies.
        StoreSettingsModel storeSettingsModel = new StoreSettingsModel((CampaignSettings) scope2.get(Reflection.getOrCreateKotlinClass(CampaignSettings.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
        // The navigation router comes from mineTecNavigationRouterQualifier, with the fragment
        // as its parameters.
        return new RewardsHubViewHolder(layoutInflater, viewGroup, new ActivityProvider(scope2), (ResultHandler) scope2.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), RewardsModuleList.mineTecNavigationRouterQualifier, new RewardsHubRouterParameters(fragment)), booleanValue, new RewardsFlowStateAdapter(fragment, new SdkScreenFragmentFactory((FlowConfiguration) scope2.get(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null)), storeSettingsModel), storeSettingsModel);
    }
}
