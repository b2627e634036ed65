/*
 * Adapts ReviewOrderViewModel logic to the util.func function and action interfaces, with
 * caseIndex choosing which body apply runs. With caseIndex 0, apply turns one ViewEvent into an rx
 * Observable, either by dispatching an OrderState change through the view model's
 * availableTimesLoader, tipPresenter or orderLoader, or by wrapping a UI step in an
 * ActionObservable. Any other caseIndex rebuilds configuration state without using its input. call
 * ignores both caseIndex and its argument and pushes NavigationEvent.NavigateBack into the view
 * model's configurationSubject.
 */
package app.revieworder;

import app.callbacks.SwitchingCallback;
import app.callbacks2.DispatchCallback;
import app.checkout2.CreditCardsUseCase;
import app.dispatch2.CompositeCallback;
import app.ixletra.review.ContactPhoneStep;
import app.ixletra.review.ErrorBannerStep;
import app.ixletra.review.TipDialogStep;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import java.util.Date;
import mappers.UpdateMappers;
import ixletra.OrderState;
import ixletra.OrderStateUpdate;
import sources.ActionObservable;
import rx.Observable;
import util.func.SingleArgAction;
import util.func.SingleArgFunction;

public final class ViewEventHandler implements SingleArgFunction, SingleArgAction {
    /**
     * 0 selects the ViewEvent dispatcher in apply; every other value selects the configuration
     * reload.
     */
    public final int caseIndex;
    public final ReviewOrderViewModel viewModel;

    public ViewEventHandler(ReviewOrderViewModel reviewOrderViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = reviewOrderViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
                ViewEvent viewEvent = (ViewEvent) obj;
                Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
                // A null event fails here instead of falling through the instanceof chain to the
                // Error at the end.
                Intrinsics.checkNotNullExpressionValue(viewEvent, "it");
                Observable result;
                if (viewEvent instanceof ViewEvent.CardPromoted) {
                    CreditCard card = ((ViewEvent.CardPromoted) viewEvent).card;
                    // The promote action runs through tipPresenter, and each of its results is
                    // then flat-mapped by a DispatchCallback that holds the view model and the
                    // card.
                    result = reviewOrderViewModel.tipPresenter.perform(new CreditCardsUseCase.CreditCardAction.PromoteCard(card)).flatMap(new DispatchCallback(reviewOrderViewModel, card, 5));
                } else if (viewEvent instanceof ViewEvent.RefreshRequested) {
                    Observable<ScrollListener> states = reviewOrderViewModel.loadConfigurationState();
                    // LoadingStateMapper is applied once to the whole state stream, as a
                    // stream-to-stream function, not to each item.
                    result = (Observable) new LoadingStateMapper(reviewOrderViewModel, 1).apply(states);
                } else if (viewEvent instanceof ViewEvent.CurbsidePickupChanged) {
                    boolean enabled = ((ViewEvent.CurbsidePickupChanged) viewEvent).enabled;
                    // The order matters: the CurbsidePickup dispatch runs first, EventHandler then
                    // flat-maps its updates, and VehicleDetailsMapper finally receives the enabled
                    // flag.
                    result = reviewOrderViewModel.availableTimesLoader.dispatch(new OrderState.CurbsidePickup(enabled)).flatMap(new EventHandler(reviewOrderViewModel, 0)).map(new VehicleDetailsMapper(enabled));
                } else if (viewEvent instanceof ViewEvent.DollarTipChanged) {
                    String tipDisplay = ((ViewEvent.DollarTipChanged) viewEvent).tipDisplay;
                    // Every "$" and "." is removed, case-sensitively since the flag is false,
                    // before parsing. Example: "$2.50" becomes "250", giving a MonetaryTip of 250.
                    // Any other leftover character, such as the comma in "$1,000.00", makes
                    // parseLong throw NumberFormatException.
                    OrderState.MonetaryTip monetaryTip = new OrderState.MonetaryTip(Long.parseLong(StringsKt.replace(StringsKt.replace(tipDisplay, "$", "", false), ".", "", false)));
                    // ofType drops every update except MonetaryTipUpdated before SubmitMapper sees
                    // it.
                    result = reviewOrderViewModel.availableTimesLoader.dispatch(monetaryTip).ofType(OrderStateUpdate.MonetaryTipUpdated.class).flatMap(new SubmitMapper(reviewOrderViewModel, 0));
                } else if (viewEvent instanceof ViewEvent.DollarTipClicked) {
                    // The tip text is not read; only the dialog step is emitted.
                    result = new ActionObservable<>(new TipDialogStep());
                } else if (viewEvent instanceof ViewEvent.InlineError) {
                    result = new ActionObservable<>(new ErrorBannerStep(((ViewEvent.InlineError) viewEvent).errorMessage));
                } else if (viewEvent instanceof ViewEvent.InstructionsChanged) {
                    result = reviewOrderViewModel.availableTimesLoader.dispatch(new OrderState.Instructions(((ViewEvent.InstructionsChanged) viewEvent).instructions)).ofType(OrderStateUpdate.InstructionsUpdated.class).map(UpdateMappers.INSTRUCTIONS_UPDATED);
                } else if (viewEvent instanceof ViewEvent.PaymentCardAdded) {
                    CreditCard card = ((ViewEvent.PaymentCardAdded) viewEvent).card;
                    // Each value emitted by orderLoader.orders is flat-mapped together with the
                    // added card, which may be null.
                    result = reviewOrderViewModel.orderLoader.orders.flatMap(new SwitchingCallback(card, reviewOrderViewModel, 8));
                } else if (viewEvent instanceof ViewEvent.PercentTipChanged) {
                    int tip = ((ViewEvent.PercentTipChanged) viewEvent).tip;
                    // combineLatest emits nothing until both the PercentTipUpdated stream and the
                    // CalculatedTipUpdated stream have emitted. After that it emits through
                    // TipSummaryMapper whenever either stream does. The second stream turns each
                    // orders value into a tip amount with TipAmountMapper, then flat-maps it
                    // through CompositeCallback.
                    result = Observable.combineLatest(reviewOrderViewModel.availableTimesLoader.dispatch(new OrderState.PercentTip(tip)).ofType(OrderStateUpdate.PercentTipUpdated.class), reviewOrderViewModel.orderLoader.orders.map(new TipAmountMapper(tip, 0)).flatMap(new CompositeCallback(reviewOrderViewModel, 24)).ofType(OrderStateUpdate.CalculatedTipUpdated.class), new TipSummaryMapper(reviewOrderViewModel, 0));
                } else if (viewEvent instanceof ViewEvent.PhoneNumberChanged) {
                    result = new ActionObservable<>(new ContactPhoneStep(((ViewEvent.PhoneNumberChanged) viewEvent).phoneNumber));
                } else if (viewEvent instanceof ViewEvent.ReadyDaySelected) {
                    Date date = ((ViewEvent.ReadyDaySelected) viewEvent).date;
                    // The configuration state is reloaded first, and SwitchingCallback then
                    // receives each state along with the selected date.
                    result = reviewOrderViewModel.loadConfigurationState().flatMap(new SwitchingCallback(reviewOrderViewModel, date, 7));
                } else if (viewEvent instanceof ViewEvent.ReadyTimeSelected) {
                    ViewEvent.ReadyTimeSelected readyTimeSelected = (ViewEvent.ReadyTimeSelected) viewEvent;
                    boolean isAsapTime = readyTimeSelected.isAsapTime;
                    Date date = readyTimeSelected.date;
                    // The dispatched ReadyTime carries only the date; ToggleStateMapper applies
                    // the ASAP flag afterwards to each ReadyTimeUpdated.
                    result = reviewOrderViewModel.availableTimesLoader.dispatch(new OrderState.ReadyTime(date)).ofType(OrderStateUpdate.ReadyTimeUpdated.class).map(new ToggleStateMapper(isAsapTime));
                } else if (viewEvent instanceof ViewEvent.CheckoutClicked) {
                    // Checkout and retry share one path, and both rebuild through
                    // refreshOrderState().
                    result = reviewOrderViewModel.refreshOrderState();
                } else if (viewEvent instanceof ViewEvent.RetryClicked) {
                    result = reviewOrderViewModel.refreshOrderState();
                } else if (viewEvent instanceof ViewEvent.AddUpsellItem) {
                    ViewEvent.AddUpsellItem addUpsellItem = (ViewEvent.AddUpsellItem) viewEvent;
                    MenuItem item = addUpsellItem.item;
                    long upsellId = addUpsellItem.upsellId;
                    // ObservableMapper flat-maps the UpsellItem2 dispatch, and the resulting
                    // stream as a whole is handed to refreshConfiguration.
                    result = reviewOrderViewModel.refreshConfiguration(reviewOrderViewModel.availableTimesLoader.dispatch(new OrderState.UpsellItem2(item, upsellId)).flatMap(new ObservableMapper(reviewOrderViewModel, 0)));
                } else {
                    if (!(viewEvent instanceof ViewEvent.VehicleDetailsChanged)) {
                        // BackClicked, OrderLoaded, CardPromotionRequested,
                        // IncompleteUpsellItemSelected, ReadyTimePickerClicked and
                        // SmallOrderDeliveryFeeInfoClicked have no branch above and end here.
                        // Error is not an Exception, so catch (Exception) blocks do not catch it.
                        throw new Error("View event " + viewEvent + " not recognized");
                    }
                    ViewEvent.VehicleDetailsChanged vehicleDetailsChanged = (ViewEvent.VehicleDetailsChanged) viewEvent;
                    String make = vehicleDetailsChanged.make;
                    String model = vehicleDetailsChanged.model;
                    String color = vehicleDetailsChanged.color;
                    // make, model and color reach both the dispatch and ButtonStateMapper
                    // unchanged, nulls included.
                    result = reviewOrderViewModel.availableTimesLoader.dispatch(new OrderState.VehicleDetails(make, model, color)).flatMap(new TipSummaryMapper(reviewOrderViewModel, 1)).map(new ButtonStateMapper(make, model, color));
                }
                return result;
            }
            default: {
                ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
                ScrollListener scrollListener = (ScrollListener) obj;
                Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
                Observable<ScrollListener> states = reviewOrderViewModel.loadConfigurationState();
                // A fresh loadConfigurationState() stream is passed whole to SubmitMapper built
                // with 1, and its output is flat-mapped by LoadingStateMapper built with 2. The
                // ScrollListener argument takes no part in the result.
                return ((Observable) new SubmitMapper(reviewOrderViewModel, 1).apply(states)).flatMap(new LoadingStateMapper(reviewOrderViewModel, 2));
            }
        }
    }

    @Override
    public final void call(Object obj) {
        ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
        OrderStateUpdate update = (OrderStateUpdate) obj;
        Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
        // The update argument is not read, so every call emits the shared NavigateBack instance
        // whatever the update holds.
        reviewOrderViewModel.configurationSubject.onNext(NavigationEvent.NavigateBack.INSTANCE);
    }
}
