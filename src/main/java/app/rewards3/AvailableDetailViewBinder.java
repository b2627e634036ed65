/*
 * Builds a RewardsDetailViewHolder when the VIEW_BINDER definition is resolved. It reads a
 * Fragment, a LayoutInflater and a ViewGroup from the lookup parameters. It resolves the
 * navigation router with the fragment as that router's own parameter, resolves the image loader,
 * and hands all of them to the view holder.
 */
package app.rewards3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsAvailableDetailModuleList;
import org.koin.core.scope.Scope;
import rewards.ui.RewardsDetailViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the view binder of the available reward detail screen.
 */
public final class AvailableDetailViewBinder extends Lambda implements Function2 {
    public static final AvailableDetailViewBinder INSTANCE = new AvailableDetailViewBinder();

    @Override public final Object invoke(Object o, Object o2) {
        Scope $this$viewBinder = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) o2;
        // Callers must pass the parameters in exactly this order, fragment then inflater then
        // parent, because each one is fetched by position and checked against the given class.
        Fragment component1 = (Fragment) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        RewardsAvailableDetailModuleList.Companion companion = RewardsAvailableDetailModuleList.Companion;
        org.koin.core.qualifier.Qualifier navigationRouterQualifier = RewardsAvailableDetailModuleList.NAVIGATION_ROUTER;
        // The fragment is passed on so the router definition is built for this fragment, and the
        // provider runs only when Koin asks for the parameters.
        Function0 fragmentOwnerProvider = new FragmentOwnerProvider(component1);
        Object obj = $this$viewBinder.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterQualifier, fragmentOwnerProvider);
        org.koin.core.qualifier.Qualifier imageFetcherQualifier = RewardsAvailableDetailModuleList.IMAGE_FETCHER;
        // This lookup takes no parameters and resolves the FlexImageLoader that
        // AvailableDetailModuleDefinition registers under IMAGE_FETCHER.
        Object obj2 = $this$viewBinder.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherQualifier, null);
        return new RewardsDetailViewHolder((LayoutInflater) layoutInflater, viewGroup, (FlexImageLoader) obj2, (ResultHandler) obj);
    }

    public AvailableDetailViewBinder() {
        super(2);
    }
}
