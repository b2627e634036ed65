/*
 * Koin factory that builds an OrderConfirmationPresenter from three definition parameters in a
 * fixed order: a FragmentActivity, the order confirmation layout binding, then a ResultHandler.
 * From the activity, only its support FragmentManager is passed on. OrderConfirmationDiModule
 * registers this factory as a BaseViewHolder under the viewBinder qualifier.
 */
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

public final class OrderConfirmationBindingFactory extends Lambda implements Function2 {
    public static final OrderConfirmationBindingFactory instance = new OrderConfirmationBindingFactory();

    public OrderConfirmationBindingFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Callers must supply the parameters in this order: activity at 0, binding at 1, handler
        // at 2. An argument of the wrong type at an index fails on the cast.
        FragmentActivity activity = (FragmentActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(FragmentActivity.class));
        LevelupFragmentOrderConfirmationBinding levelupFragmentOrderConfirmationBinding = (LevelupFragmentOrderConfirmationBinding) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LevelupFragmentOrderConfirmationBinding.class));
        ResultHandler resultHandler = (ResultHandler) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ResultHandler.class));
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // getSupportFragmentManager is a platform call, so its result is checked for null before
        // it reaches the presenter.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        return new OrderConfirmationPresenter(levelupFragmentOrderConfirmationBinding, resultHandler, supportFragmentManager);
    }
}
