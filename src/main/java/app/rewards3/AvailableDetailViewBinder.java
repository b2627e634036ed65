package app.rewards3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsAvailableDetailModuleList;
import l20.Scope;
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

    /**
     * Parameters are positional: index 0 must be the Fragment, 1 the LayoutInflater and 2 the
     * ViewGroup. A different order at the call site fails at these casts.
     */
    @Override public final Object invoke(Object o, Object o2) {
        Scope $this$viewBinder = (Scope) o;
        i20.a_2 parameters = (i20.a_2) o2;
        Fragment component1 = (Fragment) androidx.activity.j_2.f($this$viewBinder, "$this$viewBinder", parameters, "<name for destructuring parameter 0>", Fragment.class, 0);
        LayoutInflater layoutInflater = (LayoutInflater) parameters.a(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parameters.a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        RewardsAvailableDetailModuleList.Companion companion = RewardsAvailableDetailModuleList.Companion;
        j20.b_2 navigationRouterQualifier = RewardsAvailableDetailModuleList.NAVIGATION_ROUTER;
        // Only the router lookup receives the fragment. The image loader is resolved with no
        // parameters, under the IMAGE_FETCHER key that AvailableDetailModuleDefinition declares.
        Function0 fragmentOwnerProvider = new FragmentOwnerProvider(component1);
        Object obj = $this$viewBinder.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterQualifier, fragmentOwnerProvider);
        j20.b_2 imageFetcherQualifier = RewardsAvailableDetailModuleList.IMAGE_FETCHER;
        Object obj2 = $this$viewBinder.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherQualifier, null);
        // The constructor takes the loader before the router, the reverse of the lookup order.
        return new RewardsDetailViewHolder((LayoutInflater) layoutInflater, viewGroup, (FlexImageLoader) obj2, (ResultHandler) obj);
    }

    public AvailableDetailViewBinder() {
        super(2);
    }
}
