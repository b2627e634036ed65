package app.rewards3;

import androidx.fragment.app.Fragment;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import rewards.navigation.RewardsNavigationHandler;
import ui.NavigationViewModelsKt;

public final class NavigationRouterFactory extends Lambda<RewardsNavigationHandler> implements Function2<l20.b_2, i20.a_2, RewardsNavigationHandler> {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public RewardsNavigationHandler invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        return new RewardsNavigationHandler(NavigationViewModelsKt.fragmentViewModel(scope, (Fragment) androidx.activity.j_2.f(scope, "$this$navigationRouter", parametersHolder, "<name for destructuring parameter 0>", Fragment.class, 0), R.id.levelup_content_feed_container));
    }
}
