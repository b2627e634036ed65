/*
 * Adapts two captured objects and a `kind` selector to several callback interfaces, casting
 * `first` and `second` as each callback needs. `apply` loads a context's events from SQLite in two
 * queries, events first and then their metadata, and merges the two results. `call` and
 * `onChanged` use `kind` to choose between unrelated handlers: a Retrofit response check, a map
 * location-list reducer, a review-order date action, and bottom-sheet or promo-code rendering.
 * `execute`, `then` and `a` ignore `kind`. Which method runs depends only on the interface the
 * caller invokes, so a wrongly paired instance fails with a ClassCastException.
 */
package app.eventstore;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mparticle.internal.KitsLoadedCallback;
import com.mparticle.j0_2;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.net.api.ErrorHandlingCallAdapterFactory;
import com.meldelia.levelup.ui.screen.checkout.payment.views.TelteRexBottomSheetDialogFragment;
import com.meldelia.levelup.ui.screen.promocode.view.PromoCodeBackPressHandler;
import com.meldelia.levelup.ui.screen.promocode.view.PromoCodeFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import app.ui.base2.BaseViewHolder;
import ixletra.CartState;
import app.checkout2.CallbackDispatcher;
import app.checkout2.LocationStatusProvider;
import kotlin.jvm.internal.Intrinsics;
import encoding.Encoding;
import executors.DirectExecutors;
import favorites.locations.FavoriteLocationsResult;
import func.ValueFunction;
import guard.Guard;
import app.locations.map.LocationListReducer;
import app.locations.LocationSearchRepository;
import app.map3.DistanceCalculator;
import app.map3.MapPresenter;
import rx.internal.util.ScalarSynchronousObservable;
import app.telterex.TelteRexViewState;
import platform.VersionCheck;
import promocode2.PromoCodeViewState;
import rx.Observable;
import retrofit2.Response;
import retrofit2.Retrofit;
import revieworder.DateSelection;
import app.revieworder.ReviewOrderViewModel;
import app.levelup.EventCursorCollector;
import store.PersistedEvent;
import store.SimplePersistedEvent;
import store.SqlEventStore;
import tasks.ResultTask;
import tasks.TaskContinuation;
import transport.EventContext;
import transport.TransportEvent;
import kotlin.Pair;
import app.callbacks.WakeIntentDispatcher;
import wakeful.WakeResultHandler;

public final class TaskDispatcher implements Guard.Section, SqlEventStore.DatabaseTask, TaskContinuation, j0_2, ValueFunction, Observer {
    // Selects which of the callbacks below this instance performs.
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        // The store and the context are captured values. The argument is the open database handed
        // in by the store's database task.
        SqlEventStore store = (SqlEventStore) this.first;
        EventContext transportContext = (EventContext) this.second;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        Encoding encoding = SqlEventStore.DEFAULT_ENCODING;
        Objects.requireNonNull(store);
        ArrayList arrayList = new ArrayList();
        // Without a stored context id, the events query is skipped and the list stays empty.
        Long contextId = store.findContextId(db, transportContext);
        int index = 0;
        if (contextId != null) {
            // This reads at most `config.loadLimit()` rows for the context. Each row goes to
            // EventCursorCollector, which fills `arrayList` with the PersistedEvent values read
            // below.
            SqlEventStore.withCursor(db.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                    "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                    String.valueOf(store.config.loadLimit())), new EventCursorCollector(store, arrayList, transportContext));
        }
        HashMap map = new HashMap();
        // Event ids are inlined into the selection with commas only between elements. For ids 7, 9
        // and 12 the result is "event_id IN (7,9,12)".
        StringBuilder sb = new StringBuilder("event_id IN ");
        sb.append("(");
        while (index < arrayList.size()) {
            sb.append(((PersistedEvent) arrayList.get(index)).id());
            if (index < arrayList.size() - 1) {
                sb.append(',');
            }
            index++;
        }
        sb.append(')');
        String selection = sb.toString();
        String[] columns = {"event_id", "name", "value"};
        // Metadata rows are collected into `map` by CallbackDispatcher kind 4. Below, `map` is
        // read as event id mapped to a Set of Metadata.
        SqlEventStore.withCursor(db.query("event_metadata", columns, selection, null, null, null, null), new CallbackDispatcher(map, 4));
        // Attach the stored metadata to each loaded event.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();
            // Events without metadata stay as they are. The others are rebuilt with every stored
            // key and value added through the event builder.
            if (map.containsKey(event.id())) {
                TransportEvent.Builder builder = event.event().toBuilder();
                Iterator iterator = ((Set) map.get(event.id())).iterator();
                while (iterator.hasNext()) {
                    SqlEventStore.Metadata metadata = (SqlEventStore.Metadata) iterator.next();
                    builder.addMetadata(metadata.key, metadata.value);
                }
                // Replacing through the iterator keeps the element's position, so the list keeps
                // the query's row order and no concurrent-modification error occurs.
                listIterator.set(new SimplePersistedEvent(event.id(), event.context(), builder.build()));
            }
        }
        return arrayList;
    }

    @Override
    public final Object call(Object obj) {
        // Kind 4 checks a Retrofit response and kind 6 builds the map list reducer. Any other kind
        // falls through to the review-order branch.
        switch (this.kind) {
            case 4:
                ErrorHandlingCallAdapterFactory factory = (ErrorHandlingCallAdapterFactory) this.first;
                Retrofit retrofit = (Retrofit) this.second;
                Response response = (Response) obj;
                Objects.requireNonNull(factory);
                // Responses outside the 2xx range become an error Observable carrying the
                // factory's ApiException. Successful responses are emitted as a single synchronous
                // value.
                if (!response.isSuccessful()) {
                    return Observable.error(factory.httpErrorToApiException(response, retrofit));
                }
                return ScalarSynchronousObservable.create(response);
            case 6:
                MapPresenter presenter = (MapPresenter) this.first;
                LocationStatusProvider.LocationStatus status = (LocationStatusProvider.LocationStatus) this.second;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The pair must hold a SuccessResult first and a Retrieved second, or these casts
                // throw.
                FavoriteLocationsResult.Outcome.SuccessResult success = (FavoriteLocationsResult.Outcome.SuccessResult) pair.getFirst();
                LocationSearchRepository.Retrieved retrieved = (LocationSearchRepository.Retrieved) pair.getSecond();
                List<Location> list = retrieved.locations;
                // True while the user can still add favorites, meaning the maximum has not been
                // reached.
                boolean z = !retrieved.maxFavoritesReached;
                DistanceCalculator distanceCalculator = presenter.mapSettings;
                List<Location> list2 = success.locations;
                boolean z2 = presenter.hasPickup;
                Intrinsics.checkNotNullExpressionValue(status, "it");
                // The captured location status is converted by the presenter into the latitude and
                // longitude pair the reducer receives.
                Pair<Double, Double> latLng = presenter.toLatLngPair(status);
                return new LocationListReducer(list, z, distanceCalculator, list2, z2, latLng);
            default:
                ReviewOrderViewModel viewModel = (ReviewOrderViewModel) this.first;
                Date date = (Date) this.second;
                Pair datePair = (Pair) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(date, "$date");
                // Only the cart state in the pair's first slot is used. The date comes from
                // construction, not from the pair.
                Object cartState = datePair.getFirst();
                Intrinsics.checkNotNullExpressionValue(cartState, "it.first");
                return viewModel.handleAction((CartState) cartState, new DateSelection(viewModel, date));
        }
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.first;
        EventContext transportContext = (EventContext) this.second;
        // Returns the store's pending-events answer for the captured context as the guarded
        // section's result.
        return uploader.eventStore.hasPendingEvents(transportContext);
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 5 drives the checkout bottom sheet. Every other kind drives the promo-code screen.
        switch (this.kind) {
            case 5:
                BottomSheetDialogFragment fragment = (TelteRexBottomSheetDialogFragment) this.first;
                BaseViewHolder binder = (BaseViewHolder) this.second;
                TelteRexViewState state = (TelteRexViewState) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binder, "$binder");
                // `E` is called only when the state asks for dismissal. The state is rendered in
                // both cases.
                if (state.dismissBottomSheet) {
                    fragment.E();
                }
                binder.render(state);
                return;
            default:
                BaseViewHolder promoBinder = (BaseViewHolder) this.first;
                PromoCodeFragment promoFragment = (PromoCodeFragment) this.second;
                PromoCodeViewState promoState = (PromoCodeViewState) obj;
                Intrinsics.checkNotNullParameter(promoBinder, "$binder");
                Intrinsics.checkNotNullParameter(promoFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(promoState, "it");
                promoBinder.render(promoState);
                // On every emission a new PromoCodeBackPressHandler holding the latest state is
                // passed, with the view lifecycle owner, to the dispatcher's `a`.
                promoFragment.requireActivity().getOnBackPressedDispatcher()
                        .a(promoFragment.getViewLifecycleOwner(), new PromoCodeBackPressHandler(promoFragment, promoState));
                return;
        }
    }

    @Override
    public final Object then(ResultTask task) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        Object lock = WakeIntentDispatcher.lock;
        // The task is returned unchanged unless VersionCheck.isSupported() is true and the integer
        // result equals 402. In that case the intent is redispatched through WakeIntentDispatcher
        // and continued on the direct executor with WakeResultHandler. Because of
        // short-circuiting, `getResult` is read only on supported versions.
        return (!VersionCheck.isSupported() || ((Integer) task.getResult()).intValue() != 402) ? task : WakeIntentDispatcher.dispatchWakefulIntent(context, intent).continueWithTask(DirectExecutors.DIRECT, WakeResultHandler.INSTANCE);
    }

    @Override
    public final void a() {
        // Ignores `kind`. The first object must be a d_2 and the second a KitsLoadedCallback.
        com.mparticle.internal.d_2.a((com.mparticle.internal.d_2) this.first, (KitsLoadedCallback) this.second);
    }
}
