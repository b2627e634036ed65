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
import rewards4.MineTecViewHolder;
import storesettings.StoreSettingsModel;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsPresenterProvider extends Lambda<MineTecViewHolder> implements Function2<l20.b_2, i20.a_2, MineTecViewHolder> {
    public static final RewardsPresenterProvider INSTANCE = new RewardsPresenterProvider();

    public RewardsPresenterProvider() {
        super(2);
    }

    @Override
    public MineTecViewHolder invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        l20.b_2 scope2 = scope;
        i20.a_2 parametersHolder2 = parametersHolder;
        Fragment fragment = (Fragment) androidx.activity.j_2.f(scope2, "$this$viewBinder", parametersHolder2, "<name for destructuring parameter 0>", Fragment.class, 0);
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder2.a(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder2.a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // Unboxing throws if the value at index 3 is null.
        boolean booleanValue = ((Boolean) parametersHolder2.a(3, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        // One instance is passed both to the flow state adapter and to the view holder, so they
        // share its state.
        StoreSettingsModel storeSettingsModel = new StoreSettingsModel((CampaignSettings) scope2.a(Reflection.getOrCreateKotlinClass(CampaignSettings.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
        // The navigation router comes from mineTecNavigationRouterQualifier, with the fragment
        // as its parameters.
        return new MineTecViewHolder(layoutInflater, viewGroup, new ActivityProvider(scope2), (ResultHandler) scope2.a(Reflection.getOrCreateKotlinClass(ResultHandler.class), RewardsModuleList.mineTecNavigationRouterQualifier, new MineTecRouterParameters(fragment)), booleanValue, new RewardsFlowStateAdapter(fragment, new SdkScreenFragmentFactory((FlowConfiguration) scope2.a(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null)), storeSettingsModel), storeSettingsModel);
    }
}
