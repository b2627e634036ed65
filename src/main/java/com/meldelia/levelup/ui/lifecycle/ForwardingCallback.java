/*
 * Packs several small callbacks into one class: the constructor stores a receiver, a captured
 * value and an integer kind, and each interface method casts these to the types its behaviour
 * needs. accept and call ignore kind, while apply and onChanged branch on it, so the kind passed
 * in must match the interface the instance is handed to and the runtime types of receiver,
 * captured and the incoming value; a mismatch fails at a cast. Behaviours include map detail
 * dispatch, choosing between updating and adding a cart item, schedule loading, one-shot LiveData
 * delivery, rendering three screens' view states and syncing favourite locations.
 */
package com.meldelia.levelup.ui.lifecycle;

import androidx.lifecycle.Observer;

import cartaction.AddItemsCall;
import ixletra.cart.CartAction;
import ixletra.cart.CartActionHandler;
import cartaction.UpdateItemCall;

import cartmapping.UpdateMappers;

import cartresult.AddMappers;

import kotlin.collections.CollectionsKt;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.ui.screen.checkout.orderprocessing.view.OrderProcessingFragment;
import com.meldelia.levelup.ui.screen.completedorder.v3.view.OrderConfirmationActivity;
import com.meldelia.levelup.ui.screen.map2.action.MapDetailsButtonActionRouter;
import com.meldelia.levelup.ui.screen.rewards.hub.view.RewardsStoreTabFragment;

import app.orderconfirmation3.OrderConfirmationBottomSheetViewState;
import app.orderconfirmation3.OrderConfirmationViewModel;

import orderconfirmation.OrderConfirmationViewState;
import orderconfirmation.ReceiptNavigationAction;

import favorites.FavoriteLocation;
import favorites.locations.FavoriteLocationsRepository;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import legacyfunctions.Action;
import legacyfunctions.Mapper;

import rx.Observable;

import mapaction.MapAction;

import app.orderprocessing2.OrderProcessingViewState;

import rewardshub.RewardsHubStateHolder;
import app.rewards.detail.RewardsStoreViewState;

import rewardshub.RewardsHubViewState;

import kotlin.jvm.internal.Intrinsics;

import schedule.ScheduleLoader;

import schedulestate.ScheduleEvent;

import app.ui.base2.BaseViewHolder;

/**
 * Callback shared by several screens; {@link #kind} selects which behaviour runs
 * for the interfaces that have more than one.
 */
public final class ForwardingCallback implements Observer, Action, Consumer, Mapper {
	/**
	 * Selects the branch: apply treats 5 as the cart case and any other value as the schedule
	 * case, while onChanged uses 0, 1 and 2 and sends every other value to the rewards case.
	 */
	public final int kind;
	/**
	 * The object the behaviour acts on, such as the live data, fragment, activity, router, cart
	 * handler, schedule loader or favourites repository; its type depends on kind and the method
	 * called.
	 */
	public final Object receiver;
	/**
	 * A second value the behaviour needs, such as a wrapped observer, a view binder, a location, a
	 * cart action, a date or a user.
	 */
	public final Object captured;

	/**
	 * Ignores the emitted value and always dispatches a ShowDetails action for the stored location
	 * through the router's action dispatcher.
	 */
	@Override
	public final void accept(Object value) {
		MapDetailsButtonActionRouter router = (MapDetailsButtonActionRouter) receiver;
		Location location = (Location) captured;
		Intrinsics.checkNotNullParameter(router, "this$0");
		Intrinsics.checkNotNullParameter(location, "$location");
		router.actions.dispatch(new MapAction.ShowDetails(location));
	}

	@Override
	public final Object apply(Object value) {
		switch (kind) {
			case 5: {
				CartActionHandler handler = (CartActionHandler) receiver;
				CartAction.Item action = (CartAction.Item) captured;
				List items = (List) value;
				Intrinsics.checkNotNullParameter(handler, "this$0");
				Intrinsics.checkNotNullParameter(action, "$action");
				Intrinsics.checkNotNullExpressionValue(items, "it");
				// Linear scan for an item whose id equals the handler's itemId; areEqual counts
				// two nulls as equal, so a null id matches a null itemId.
				boolean inCart = false;
				for (Object item : items) {
					if (Intrinsics.areEqual(((IxleTraCartItem) item).getId(), handler.itemId)) {
						inCart = true;
						break;
					}
				}
				Observable result;
				// An item already in the cart is updated; otherwise a one-element list holding the
				// action converted to a cart item is added, and both paths return an Observable
				// mapped to a result rather than performing the call immediately.
				if (inCart) {
					result = Observable.create(new UpdateItemCall(handler, action)).map(UpdateMappers.UPDATED);
				} else {
					List newItems = kotlin.collections.CollectionsKt.listOf(handler.toCartItem(action, null));
					result = Observable.create(new AddItemsCall(handler, newItems, 0)).map(AddMappers.ADDED);
				}
				return result;
			}
			// Any kind other than 5 lands here and loads the schedule for the selection's key on
			// the captured date; the rest of the event is not used.
			default: {
				ScheduleLoader loader = (ScheduleLoader) receiver;
				Date date = (Date) captured;
				ScheduleEvent.Selected event = (ScheduleEvent.Selected) value;
				Intrinsics.checkNotNullParameter(loader, "this$0");
				Intrinsics.checkNotNullParameter(date, "$date");
				return loader.load(event.selection.key, date);
			}
		}
	}

	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			case 0: {
				SingleEventLiveData liveData = (SingleEventLiveData) receiver;
				Observer observer = (Observer) captured;
				Intrinsics.checkNotNullParameter(liveData, "this$0");
				Intrinsics.checkNotNullParameter(observer, "$observer");
				// compareAndSet clears the pending flag that setValue raised and forwards only if
				// it was raised, so each value reaches at most one wrapped observer, and an
				// observer attached later does not receive the last value again.
				if (liveData.pending.compareAndSet(true, false)) {
					observer.onChanged(value);
				}
				return;
			}
			case 1: {
				OrderProcessingFragment fragment = (OrderProcessingFragment) receiver;
				BaseViewHolder binder = (BaseViewHolder) captured;
				OrderProcessingViewState state = (OrderProcessingViewState) value;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(binder, "$binder");
				// The fragment keeps the latest processing result in its own field, separately
				// from the binder rendering the whole state.
				fragment.processingResult = state.result;
				binder.render(state);
				return;
			}
			case 2: {
				OrderConfirmationActivity activity = (OrderConfirmationActivity) receiver;
				BaseViewHolder binder = (BaseViewHolder) captured;
				OrderConfirmationViewState state = (OrderConfirmationViewState) value;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(binder, "$binder");
				// The bottom sheet view model is read through getValue on every emission and is
				// given a new bottom sheet state built from the same emission before the main
				// binder renders.
				OrderConfirmationViewModel viewModel = (OrderConfirmationViewModel) activity.bottomSheetViewModel.getValue();
				OrderConfirmationBottomSheetViewState bottomSheetState = new OrderConfirmationBottomSheetViewState(state.bottomSheet);
				Objects.requireNonNull(viewModel);
				viewModel.bottomSheet.post(bottomSheetState);
				binder.render(state);
				CompletedOrder completedOrder = state.completedOrder;
				// Receipt info and the receipt navigation action are replaced only when the state
				// carries a completed order; a state without one leaves the previous values in
				// place.
				if (completedOrder != null) {
					activity.receiptInfo = state.receiptInfo;
					activity.receiptAction = new ReceiptNavigationAction(activity, completedOrder, state);
				}
				return;
			}
			default: {
				RewardsStoreTabFragment fragment = (RewardsStoreTabFragment) receiver;
				BaseViewHolder binder = (BaseViewHolder) captured;
				RewardsHubViewState state = (RewardsHubViewState) value;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(binder, "$binder");
				RewardsHubStateHolder stateHolder = (RewardsHubStateHolder) fragment.stateHolder.getValue();
				// The store tab state takes content, loading and error from the hub state, passes
				// fixed values for the remaining arguments, and is posted to the state holder
				// before the hub state is rendered.
				RewardsStoreViewState storeState = new RewardsStoreViewState(state.content, null, false, null, state.loading, state.error, 14);
				Objects.requireNonNull(stateHolder);
				stateHolder.state.post(storeState);
				binder.render(state);
				return;
			}
		}
	}

	/**
	 * Collects the ids of favourites whose serverId is null and syncs them for the captured user;
	 * for example ids 4, 7 and 9 where only 7 has a serverId give idArray {4, 9}.
	 */
	@Override
	public final void call(Object value) {
		FavoriteLocationsRepository repository = (FavoriteLocationsRepository) receiver;
		User user = (User) captured;
		Iterable locations = (List) value;
		Intrinsics.checkNotNullParameter(repository, "this$0");
		Intrinsics.checkNotNullParameter(user, "$user");
		Intrinsics.checkNotNullExpressionValue(locations, "it");
		ArrayList<FavoriteLocation> withoutServerId = new ArrayList<>();
		for (Object location : locations) {
			if (((FavoriteLocation) location).serverId == null) {
				withoutServerId.add((FavoriteLocation) location);
			}
		}
		ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withoutServerId, 10));
		for (FavoriteLocation location : withoutServerId) {
			ids.add(Long.valueOf(location.id));
		}
		// With no such favourites the sync call is skipped entirely.
		if (!ids.isEmpty()) {
			int size = ids.size();
			long[] idArray = new long[size];
			int index = 0;
			for (Object id : ids) {
				idArray[index] = ((Number) id).longValue();
				index++;
			}
			// copyOf with the full size passes a copy of idArray with the same contents; the sync
			// is started with execute inside this callback.
			repository.sync(user, Arrays.copyOf(idArray, size)).execute();
		}
	}

	/**
	 * Argument order differs from field order: receiver, captured, then kind.
	 */
	public ForwardingCallback(Object receiver, Object captured, int kind) {
		this.kind = kind;
		this.receiver = receiver;
		this.captured = captured;
	}
}
