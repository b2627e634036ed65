package app.di;

import app.campaign2.CampaignStatusLoader;
import app.checkout2.AddressDistanceManager;
import app.checkout2.AddressManager;
import app.checkout2.CartStateUseCase;
import app.checkout2.MenuEvents;
import app.checkout2.NearestLocationFinder;
import app.checkout2.OrdersPager;
import app.checkout2.SuggestedOrderCartUpdater;
import app.checkout2.UserAddressLocator;
import app.home3.HomeInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.loyalty.details.LoyaltyCampaignDetails;
import app.checkout.StartOrderInteractor;
import app.orderstatus2.AddressUseCase;
import app.orderstatus2.CompletedOrderUseCase;
import app.payment.preference.PaymentPreferenceStore;

/**
 * Module body that registers fifteen definitions, all of Factory kind, so every lookup of these
 * types builds a new instance.
 */
public final class DataModule3 extends Lambda implements Function1 {
    public static final DataModule3 INSTANCE = new DataModule3();

    public DataModule3() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        h20.a_2 $this$module = (h20.a_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Each definition is registered as a factory in the module's root scope.
        e20.c_2 kind = e20.c_2.Factory;
        // Each line pairs a type with the lambda that must return an instance of that type. The
        // compiler cannot catch a mismatched pair, because the lambdas take and return Object.
        // Each registration also calls $this$module.a(false) afresh rather than reusing one
        // result.
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(AddressDistanceManager.class), null, ScreenFactory.instance, kind, $this$module.a(false)));
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, ProfileFactory.INSTANCE, kind, $this$module.a(false)));
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(CompletedOrderUseCase.class), null, WalletFactory.INSTANCE, kind, $this$module.a(false)));
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(UserAddressLocator.class), null, OrderHistoryFactory.instance, kind, $this$module.a(false)));
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(MenuEvents.class), null, EmptyStateFactory.instance, kind, $this$module.a(false)));
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(HomeInteractor.class), null, CheckoutViewModelFactory.instance, kind, $this$module.a(false)));
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(OrdersPager.class), null, WalletFactory2.instance, kind, $this$module.a(false)));
        // OrderFlowFactory returns a new NearestLocationFinder, which matches the class key on
        // this line.
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(NearestLocationFinder.class), null, OrderFlowFactory.INSTANCE, kind, $this$module.a(false)));
        // CheckoutFactory2 returns a new PaymentPreferenceStore, which matches the class key on
        // this line.
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(PaymentPreferenceStore.class), null, CheckoutFactory2.INSTANCE, kind, $this$module.a(false)));
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(SuggestedOrderCartUpdater.class), null, SuggestedOrderCartUpdaterFactory.INSTANCE, kind, $this$module.a(false)));
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(LoyaltyCampaignDetails.class), null, LoyaltyCampaignDetailsFactory.INSTANCE, kind, $this$module.a(false)));
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(CampaignStatusLoader.class), null, CampaignPresenterFactory.INSTANCE, kind, $this$module.a(false)));
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(StartOrderInteractor.class), null, SessionFactory.INSTANCE, kind, $this$module.a(false)));
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(AddressManager.class), null, CompositeFactory.INSTANCE, kind, $this$module.a(false)));
        uz.h_2.a($this$module.f, new e20.a_2<>($this$module.c, Reflection.getOrCreateKotlinClass(AddressUseCase.class), null, ViewModelFactory2.instance, kind, $this$module.a(false)));
        return Unit.INSTANCE;
    }
}
