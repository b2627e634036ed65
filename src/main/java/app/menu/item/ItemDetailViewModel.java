package app.menu.item;

import app.viewmodel.BaseViewModel;

import app.levelup.FunctionDispatch;

import app.eventstore.CallbackDispatcher;

import app.rx.SchedulerProvider;

import menu2.MenuSettings;

import ixletra.cart.IxleTraCart;

import ixletra.cart.CartActionHandler;

import streams.StreamFunctions;

import t20.t0_2;

/**
 * Owns the subjects behind the dialog, scroll and instruction streams, and exposes read-only
 * streams derived from them.
 */
public final class ItemDetailViewModel extends BaseViewModel<ItemDetailEvent> {
    public final IxleTraCart itemDataProvider;
    public final boolean isCustomizable;
    public final CartActionHandler optionsProvider;
    public final MenuSettings menuUseCase;
    public final SchedulerProvider schedulers;
    public final rx.Observable<SnackbarState> backEvents;
    public final rx.subjects.PublishSubject<SnackbarState> onInstructions;
    public final rx.subjects.PublishSubject<ItemDialogState> dialogSubject;
    public final rx.subjects.PublishSubject<ScrollState> scrollSubject;
    public final OptionTextFormatter itemArgs;
    public final rx.Observable<FormState> states;
    public final rx.Observable<ItemDialogState> dialogs;
    public final rx.Observable<ScrollState> scrollStates;

    public ItemDetailViewModel(MenuSettings menuSettings, IxleTraCart ixleTraCart, CartActionHandler cartActionHandler, boolean isCustomizable, OptionTextFormatter optionTextFormatter, SchedulerProvider schedulerProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        this.menuUseCase = menuSettings;
        this.itemDataProvider = ixleTraCart;
        this.optionsProvider = cartActionHandler;
        this.isCustomizable = isCustomizable;
        this.itemArgs = optionTextFormatter;
        this.schedulers = schedulerProvider;
        // Each subject is kept twice: as a field, so handlers such as ItemEventHandler can push
        // values, and as a local, which the streams below are built from.
        rx.subjects.PublishSubject<SnackbarState> instructionSubject = rx.subjects.PublishSubject.create();
        this.onInstructions = instructionSubject;
        rx.subjects.PublishSubject<ItemDialogState> dialogStateSubject = rx.subjects.PublishSubject.create();
        this.dialogSubject = dialogStateSubject;
        rx.subjects.PublishSubject<ScrollState> scrollStateSubject = rx.subjects.PublishSubject.create();
        this.scrollSubject = scrollStateSubject;
        // States derive from events plus a Started built with the default-argument constructor, so
        // its forceRefresh is false.
        this.states = this.events.B(new ItemDetailEvent.Started(false, 1, null)).v(ItemDetailEvent.Started.class).H(new CallbackDispatcher(this, 23)).r(t0_2.a_2.a).i(StreamFunctions.STATE_FUNCTION).x(FunctionDispatch.RESULT_FUNCTION).F(rx.schedulers.Schedulers.io()).u(rx.android.schedulers.AndroidSchedulers.mainThread()).z().R();
        this.backEvents = instructionSubject.w().z().R();
        this.dialogs = dialogStateSubject.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        // Values arrive here through ItemEventHandler.call, which pushes to scrollSubject.
        this.scrollStates = scrollStateSubject.asObservable().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
