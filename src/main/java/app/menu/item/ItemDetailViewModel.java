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
    public final p20.k_2<SnackbarState> backEvents;
    public final e30.c_2<SnackbarState> onInstructions;
    public final e30.c_2<ItemDialogState> dialogSubject;
    public final e30.c_2<ScrollState> scrollSubject;
    public final OptionTextFormatter itemArgs;
    public final p20.k_2<FormState> states;
    public final p20.k_2<ItemDialogState> dialogs;
    public final p20.k_2<ScrollState> scrollStates;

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
        e30.c_2<SnackbarState> instructionSubject = e30.c_2.R();
        this.onInstructions = instructionSubject;
        e30.c_2<ItemDialogState> dialogStateSubject = e30.c_2.R();
        this.dialogSubject = dialogStateSubject;
        e30.c_2<ScrollState> scrollStateSubject = e30.c_2.R();
        this.scrollSubject = scrollStateSubject;
        // States derive from events plus a Started built with the default-argument constructor, so
        // its forceRefresh is false.
        this.states = this.events.B(new ItemDetailEvent.Started(false, 1, null)).v(ItemDetailEvent.Started.class).H(new CallbackDispatcher(this, 23)).r(t0_2.a_2.a).i(StreamFunctions.STATE_FUNCTION).x(FunctionDispatch.RESULT_FUNCTION).F(d30.a_2.c()).u(r20.a_2.a()).z().R();
        this.backEvents = instructionSubject.w().z().R();
        this.dialogs = dialogStateSubject.u(r20.a_2.a());
        // Values arrive here through ItemEventHandler.call, which pushes to scrollSubject.
        this.scrollStates = scrollStateSubject.a().F(d30.a_2.c()).u(r20.a_2.a());
    }
}
