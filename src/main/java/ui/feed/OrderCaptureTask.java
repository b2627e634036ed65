/*
 * Gathers three unrelated callbacks into one class whose three untyped slots each method reads
 * differently. onMapLoaded treats them as view state, presenter and map; call treats them as an
 * order-info reference, card list and review view model; accept treats them as a card adapter, new
 * item list and completion callback. Only the method that matches how an instance was built may be
 * called, since the others cast the slots to other types and throw ClassCastException. Each method
 * null-checks its cast slots first.
 */
package ui.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import app.levelup.marker.LabelItem;
import app.levelup.marker.LabelView;
import app.levelup.marker.RoundMarkerItem;
import app.levelup.marker.RoundMarkerView;
import app.order.OrderInfo;
import app.ixletra.review.OrderReviewStep;
import app.resources.Dimens;
import app.revieworder.ReviewOrderConfiguration;
import app.revieworder.ReviewOrderViewModel;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import orderconfirmation.OrderConfirmationPresenter;
import orderconfirmation.OrderConfirmationViewState;
import util.func.ValueConsumer;
import util.transform.Transform;

public final class OrderCaptureTask implements Transform, GoogleMap.OnMapLoadedCallback, ValueConsumer {
    /**
     * The meaning depends on which callback runs; see the casts at the start of each method.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public OrderCaptureTask(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onMapLoaded() {
        OrderConfirmationViewState state = (OrderConfirmationViewState) this.first;
        OrderConfirmationPresenter presenter = (OrderConfirmationPresenter) this.second;
        GoogleMap googleMap = (GoogleMap) this.third;
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        OrderConfirmationViewState.MapState mapState = state.mapState;
        LatLngBounds latLngBounds = mapState.latLngBounds;
        // Without bounds nothing happens: no markers are replaced and the camera stays where it
        // was.
        if (latLngBounds != null) {
            // Courier and merchant markers from an earlier load are kept on the presenter and
            // removed first, so reloading the map does not stack duplicates of them.
            Marker mapMarker = presenter.primaryAction;
            if (mapMarker != null) {
                mapMarker.remove();
            }
            Marker mapMarker2 = presenter.secondaryAction;
            if (mapMarker2 != null) {
                mapMarker2.remove();
            }
            OrderConfirmationViewState.Coordinates coordinates = mapState.courierLatLng;
            if (coordinates.show) {
                Context context = presenter.context;
                Integer courierIcon = state.mapState.courierIcon;
                LatLng latLng = coordinates.latLng;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                RoundMarkerView roundMarkerView = new RoundMarkerView(context);
                // Falls back to the car drawable when the state carries no courier icon; the
                // resulting marker is stored as the presenter's primaryAction so a later load can
                // remove it.
                RoundMarkerItem roundMarkerItem = new RoundMarkerItem(courierIcon != null ? courierIcon.intValue() : R.drawable.levelup_ic_car_24, R.color.neutral_100, R.color.brand_color_1);
                roundMarkerView.setItem(roundMarkerItem);
                BitmapDescriptor descriptor = androidx.navigation.s_2.R(androidx.activity.k_2.y1(roundMarkerView));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.icon(descriptor);
                presenter.primaryAction = googleMap.addMarker(markerOptions);
            }
            OrderConfirmationViewState.Coordinates coordinates2 = mapState.merchantLatLng;
            if (coordinates2.show) {
                Context context2 = presenter.context;
                LatLng latLng2 = coordinates2.latLng;
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(latLng2, "latLng");
                LabelView labelView = new LabelView(context2);
                CompletedOrder completedOrder = state.order;
                // A merchant marker requires a completed order; a null order throws here.
                Intrinsics.checkNotNull(completedOrder);
                LabelItem labelItem = new LabelItem(completedOrder.getMerchantName(), state.order.getLocationTitle());
                labelView.setItem(labelItem);
                // Integer.MIN_VALUE is the AT_MOST mode, so the label is measured to at most 1000
                // pixels each way, and a bitmap of exactly the measured size is then allocated.
                // Layout must follow measure and come before draw, so the view paints at that
                // size.
                labelView.measure(View.MeasureSpec.makeMeasureSpec(1000, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(1000, Integer.MIN_VALUE));
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(labelView.getMeasuredWidth(), labelView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmapCreateBitmap);
                labelView.layout(0, 0, labelView.getMeasuredWidth(), labelView.getMeasuredHeight());
                labelView.draw(canvas);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "returnedBitmap");
                BitmapDescriptor descriptor2 = androidx.navigation.s_2.R(bitmapCreateBitmap);
                MarkerOptions markerOptions2 = new MarkerOptions();
                markerOptions2.position(latLng2);
                markerOptions2.icon(descriptor2);
                presenter.secondaryAction = googleMap.addMarker(markerOptions2);
            }
            OrderConfirmationViewState.Coordinates coordinates3 = mapState.userLatLng;
            if (coordinates3.show) {
                Context context3 = presenter.context;
                LatLng latLng3 = coordinates3.latLng;
                Intrinsics.checkNotNullParameter(context3, "context");
                Intrinsics.checkNotNullParameter(latLng3, "latLng");
                RoundMarkerView roundMarkerView2 = new RoundMarkerView(context3);
                // The user marker uses the house drawable and passes the two colours in the
                // reverse order of the courier marker.
                RoundMarkerItem roundMarkerItem2 = new RoundMarkerItem(R.drawable.levelup_ic_baseline_house_24, R.color.brand_color_1, R.color.neutral_100);
                roundMarkerView2.setItem(roundMarkerItem2);
                BitmapDescriptor descriptor3 = androidx.navigation.s_2.R(androidx.activity.k_2.y1(roundMarkerView2));
                MarkerOptions markerOptions3 = new MarkerOptions();
                markerOptions3.position(latLng3);
                markerOptions3.icon(descriptor3);
                googleMap.addMarker(markerOptions3);
            }
            Context context4 = presenter.context;
            Intrinsics.checkNotNullParameter(context4, "context");
            // A single point has no area to fit, so zoom onto it instead.
            CameraUpdate cameraUpdateWithBounds = Intrinsics.areEqual(latLngBounds.northeast, latLngBounds.southwest) ? CameraUpdateFactory.newLatLngZoom(latLngBounds.northeast, 17.0f) : CameraUpdateFactory.newLatLngBounds(latLngBounds, (int) TypedValue.applyDimension(1, Dimens.resolve(context4.getResources(), R.dimen.levelup_order_confirmation_map_padding), context4.getResources().getDisplayMetrics()));
            googleMap.moveCamera(cameraUpdateWithBounds);
        }
    }

    @Override
    public final Object call(Object obj) {
        Ref.ObjectRef orderInfo = (Ref.ObjectRef) this.first;
        List cards = (List) this.second;
        ReviewOrderViewModel viewModel = (ReviewOrderViewModel) this.third;
        ReviewOrderConfiguration configuration = (ReviewOrderConfiguration) obj;
        Intrinsics.checkNotNullParameter(orderInfo, "$orderInfo");
        Intrinsics.checkNotNullParameter(cards, "$cards");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Only non-null configuration values overwrite the order info, so a missing ready time or
        // time zone leaves the earlier value in place. The change is made on the object inside the
        // shared reference, so the caller sees it too.
        Date date = configuration.selectedReadyTime;
        if (date != null) {
            ((OrderInfo) orderInfo.element).selectedReadyTime = date;
        }
        String timeZone = configuration.timeZone;
        if (timeZone != null) {
            ((OrderInfo) orderInfo.element).timeZone = timeZone;
        }
        // The step gets the updated order info, the cards, the location's open state from that
        // info, both repositories, the multiple-cards flag and a snapshot of the current order
        // configuration.
        return new OrderReviewStep((OrderInfo) orderInfo.element, cards, ((OrderInfo) orderInfo.element).locationOpenState, viewModel.orderRepository, viewModel.orderSettingsRepository, configuration.isMultipleCardsEnabled, viewModel.orderConfiguration.snapshot());
    }

    @Override
    public final void accept(Object obj) {
        CardGroupAdapter adapter = (CardGroupAdapter) this.first;
        List newItems = (List) this.second;
        Function0 onListUpdated = (Function0) this.third;
        DiffUtil.DiffResult result = (DiffUtil.DiffResult) obj;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(newItems, "$newItems");
        Intrinsics.checkNotNullParameter(onListUpdated, "$onListUpdated");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // The adapter's list is replaced in place before the diff is dispatched, because the
        // dispatched notifications lead RecyclerView to read rows from that list; dispatching
        // first would bind positions against the old items. The callback runs last, once the
        // adapter is current.
        adapter.items.clear();
        adapter.items.addAll(newItems);
        result.dispatchUpdatesTo(adapter);
        onListUpdated.invoke();
    }
}
