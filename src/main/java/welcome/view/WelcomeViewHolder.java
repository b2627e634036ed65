package welcome.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config.OrderingSettings;
import app.flow.IxleTraMenuFlow;
import app.flow.MapFlow;
import app.flow.SignUpFlow;
import app.navigation.events.ResultHandler;
import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.databinding.LevelupFragmentRegistrationLandingBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The registration landing: the login button opens sign-up, the locations tile the map, and the
 * order tile (shown only when ordering is available logged out) the order-ahead menu. Each tap
 * hands its flow to the navigation handler.
 */
public final class WelcomeViewHolder extends BaseViewHolder<Object, Object, LevelupFragmentRegistrationLandingBinding> {
    public final OrderingSettings orderingSettings;
    public final ResultHandler resultHandler;

    public WelcomeViewHolder(LayoutInflater layoutInflater, ViewGroup container, OrderingSettings orderingSettings, ResultHandler resultHandler) {
        super(LevelupFragmentRegistrationLandingBinding.inflate(layoutInflater, container, false));
        Intrinsics.checkNotNullParameter(orderingSettings, "orderingSettings");
        Intrinsics.checkNotNullParameter(resultHandler, "resultHandler");
        this.orderingSettings = orderingSettings;
        this.resultHandler = resultHandler;
        binding.login.setOnClickListener(view -> resultHandler.handle(SignUpFlow.instance));
        binding.locations.setOnClickListener(view -> resultHandler.handle(new MapFlow()));
        binding.order.setVisibility(orderingSettings.isLoggedOutOrderingAvailable() ? View.VISIBLE : View.GONE);
        binding.order.setOnClickListener(view -> resultHandler.handle(IxleTraMenuFlow.instance));
    }

    @Override
    public void render(Object viewState) {
    }
}
