package orderconfirmation.di;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.databinding.LevelupFragmentOrderConfirmationBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import orderconfirmation.OrderConfirmationPresenter;

/**
 * Builds the presenter registered as the activity's ViewBinder. Parameters are read by index: 0
 * FragmentActivity, 1 the binding, 2 the ResultHandler.
 */
public final class OrderConfirmationBindingFactory extends Lambda implements Function2 {
    public static final OrderConfirmationBindingFactory instance = new OrderConfirmationBindingFactory();

    public OrderConfirmationBindingFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        FragmentActivity activity = (FragmentActivity) androidx.activity.j_2.f(scope, "$this$viewBinder", parametersHolder, "<name for destructuring parameter 0>", FragmentActivity.class, 0);
        LevelupFragmentOrderConfirmationBinding levelupFragmentOrderConfirmationBinding = (LevelupFragmentOrderConfirmationBinding) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(LevelupFragmentOrderConfirmationBinding.class));
        // The handler comes from the caller's parameters, not from a scope lookup.
        ResultHandler resultHandler = (ResultHandler) parametersHolder.a(2, Reflection.getOrCreateKotlinClass(ResultHandler.class));
        // The presenter works with the support fragment manager of the activity passed in.
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        return new OrderConfirmationPresenter(levelupFragmentOrderConfirmationBinding, resultHandler, supportFragmentManager);
    }
}
