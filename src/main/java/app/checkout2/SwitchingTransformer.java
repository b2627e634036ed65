/*
 * Picks one of several reactive pipelines for an action stream according to variant, each bound to
 * the owner object it was built with. The owner is cast to the type that variant expects, so the
 * pair must be chosen together. Most branches switch each incoming action to a
 * TaggedCallbackDispatcher built from the owner and a fixed number; some add extra steps after
 * that.
 */
package app.checkout2;

import checkout.ixletra.AddressInteractor;
import giftcard.reload.AutoReloadFunction;
import giftcard.reload.AutoReloadViewModel;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import app.locations.ActionDispatcher;
import app.orderstatus2.AddressUseCase;
import auth.phone.SubmitPhoneUseCase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action transformer whose pipeline is picked by {@code variant} for the given owner.
 */
public final class SwitchingTransformer implements ObservableTransformer {
    /**
     * Selects the branch in apply; every value other than 0 to 5, negatives included, falls to the
     * last branch.
     */
    public final int variant;
    /**
     * Must match the type its variant casts to, or apply throws ClassCastException.
     */
    public final Object owner;

    /**
     * Arguments come owner first, then variant.
     */
    public SwitchingTransformer(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final ObservableSource apply(Observable observable) {
        switch (this.variant) {
            case 0:
                OrderConfigurator configurator = (OrderConfigurator) this.owner;
                Intrinsics.checkNotNullParameter(configurator, "this$0");
                Intrinsics.checkNotNullParameter(observable, "source");
                // Actions go through switchMapCompletable, so a newer action disposes the older
                // one's work before Initial is appended.
                return observable.switchMapCompletable(new TaggedCallbackDispatcher(configurator, 2)).c(Observable.just(OrderConfigurator.Initial.INSTANCE));
            case 1:
                PaymentCardsStore cardsStore = (PaymentCardsStore) this.owner;
                Intrinsics.checkNotNullParameter(cardsStore, "this$0");
                Intrinsics.checkNotNullParameter(observable, "source");
                // The switchMap results are folded with scan using ActionDispatcher, and each
                // folded value is then mapped through ActivityRequest.
                return observable.switchMap(new TaggedCallbackDispatcher(cardsStore, 4)).scan(new ActionDispatcher(cardsStore, 1)).map(new ActivityRequest(cardsStore, 5));
            case 2:
                PhoneVerificationLoader verificationLoader = (PhoneVerificationLoader) this.owner;
                Intrinsics.checkNotNullParameter(verificationLoader, "this$0");
                Intrinsics.checkNotNullParameter(observable, "source");
                return observable.switchMap(new TaggedCallbackDispatcher(verificationLoader, 5));
            case 3:
                AddressUseCase addressUseCase = (AddressUseCase) this.owner;
                Intrinsics.checkNotNullParameter(addressUseCase, "this$0");
                Intrinsics.checkNotNullParameter(observable, "source");
                // startWith emits Loading before any result, so subscribers see a loading state at
                // once.
                return observable.switchMap(new TaggedCallbackDispatcher(addressUseCase, 9)).startWith(AddressUseCase.AddressResult.Loading.instance);
            case 4:
                AddressInteractor addressInteractor = (AddressInteractor) this.owner;
                Intrinsics.checkNotNullParameter(addressInteractor, "this$0");
                Intrinsics.checkNotNullParameter(observable, "source");
                return observable.switchMap(new TaggedCallbackDispatcher(addressInteractor, 20));
            case 5:
                SubmitPhoneUseCase submitPhoneUseCase = (SubmitPhoneUseCase) this.owner;
                Intrinsics.checkNotNullParameter(submitPhoneUseCase, "this$0");
                Intrinsics.checkNotNullParameter(observable, "source");
                return observable.switchMap(new TaggedCallbackDispatcher(submitPhoneUseCase, 24));
            default:
                // Default branch: any variant not matched above is treated as the auto-reload
                // owner.
                AutoReloadViewModel autoReloadViewModel = (AutoReloadViewModel) this.owner;
                Intrinsics.checkNotNullParameter(autoReloadViewModel, "this$0");
                Intrinsics.checkNotNullParameter(observable, "source");
                return observable.switchMap(new AutoReloadFunction(autoReloadViewModel, 0));
        }
    }
}
