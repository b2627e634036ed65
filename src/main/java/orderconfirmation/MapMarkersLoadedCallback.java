/*
 * When the map reports it has loaded, redraws the order confirmation markers from one view state
 * and then moves the camera to fit them. Each marker view is measured and drawn off-screen into a
 * bitmap by toBitmap, and that bitmap becomes the marker icon. The presenter is the state shared
 * between loads. Its primaryAction and secondaryAction fields hold the courier and merchant
 * markers, so the next callback can remove them before drawing its own. Markers are added before
 * the camera moves, and nothing happens at all when the map state has no bounds.
 */
package orderconfirmation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.levelup.marker.LabelItem;
import app.levelup.marker.LabelView;
import app.levelup.marker.RoundMarkerItem;
import app.levelup.marker.RoundMarkerView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import kotlin.jvm.internal.Intrinsics;

/**
 * The map-loaded case of the R8-merged ui.feed.OrderCaptureTask (view state, presenter and map):
 * draws the courier, merchant and home markers of one render and moves the camera onto their
 * bounds.
 */
public final class MapMarkersLoadedCallback implements GoogleMap.OnMapLoadedCallback {
    public final OrderConfirmationViewState state;
    /**
     * Supplies the context for building marker views and keeps the courier and merchant markers
     * across callbacks, so a later callback for the same presenter removes what this one added.
     */
    public final OrderConfirmationPresenter presenter;
    public final GoogleMap googleMap;

    public MapMarkersLoadedCallback(OrderConfirmationViewState state, OrderConfirmationPresenter presenter, GoogleMap googleMap) {
        this.state = state;
        this.presenter = presenter;
        this.googleMap = googleMap;
    }

    /** Renders a marker view into a bitmap: measured within 1000 px each way, then drawn. */
    static Bitmap toBitmap(View view) {
        // AT_MOST lets the view take its own wrap size, capped at 1000 px per side. The bitmap is
        // then sized from that measurement, and Bitmap.createBitmap rejects a zero width or
        // height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Layout must come after measure and before draw, so the children are placed inside the
        // measured box; without it the canvas would get an unpositioned view.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(canvas);
        Intrinsics.checkNotNullExpressionValue(bitmap, "returnedBitmap");
        return bitmap;
    }

    @Override
    public final void onMapLoaded() {
        OrderConfirmationViewState state = this.state;
        OrderConfirmationPresenter presenter = this.presenter;
        GoogleMap googleMap = this.googleMap;
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        // Every value comes from the state captured at construction, so the markers match the
        // render that created this callback.
        OrderConfirmationViewState.MapState mapState = state.mapState;
        LatLngBounds latLngBounds = mapState.latLngBounds;
        // Without bounds, no marker is drawn and the camera is not moved.
        if (latLngBounds != null) {
            // Old courier and merchant markers are removed before new ones are added, so repeated
            // map loads do not stack them.
            Marker mapMarker = presenter.primaryAction;
            if (mapMarker != null) {
                mapMarker.remove();
            }
            Marker mapMarker2 = presenter.secondaryAction;
            if (mapMarker2 != null) {
                mapMarker2.remove();
            }
            // Each of the three markers is drawn only when its Coordinates has show set; its
            // latLng is read only in that case.
            OrderConfirmationViewState.Coordinates coordinates = mapState.courierLatLng;
            if (coordinates.show) {
                Context context = presenter.context;
                Integer courierIcon = state.mapState.courierIcon;
                LatLng latLng = coordinates.latLng;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                RoundMarkerView roundMarkerView = new RoundMarkerView(context);
                // Falls back to the car icon when the state gives no courier icon.
                RoundMarkerItem roundMarkerItem = new RoundMarkerItem(courierIcon != null ? courierIcon.intValue() : R.drawable.levelup_ic_car_24, R.color.neutral_100, R.color.brand_color_1);
                roundMarkerView.setItem(roundMarkerItem);
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(toBitmap(roundMarkerView));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.icon(descriptor);
                // Storing the new marker here lets the next map load remove it through
                // primaryAction.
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
                // Showing the merchant marker requires a completed order; a null order throws
                // here.
                Intrinsics.checkNotNull(completedOrder);
                // The label shows the merchant name and the location title, both taken from the
                // same order.
                LabelItem labelItem = new LabelItem(completedOrder.getMerchantName(), state.order.getLocationTitle());
                labelView.setItem(labelItem);
                BitmapDescriptor descriptor2 = BitmapDescriptorFactory.fromBitmap(toBitmap(labelView));
                MarkerOptions markerOptions2 = new MarkerOptions();
                markerOptions2.position(latLng2);
                markerOptions2.icon(descriptor2);
                // Stored in secondaryAction so the next load removes it before adding a new
                // merchant marker.
                presenter.secondaryAction = googleMap.addMarker(markerOptions2);
            }
            OrderConfirmationViewState.Coordinates coordinates3 = mapState.userLatLng;
            if (coordinates3.show) {
                Context context3 = presenter.context;
                LatLng latLng3 = coordinates3.latLng;
                Intrinsics.checkNotNullParameter(context3, "context");
                Intrinsics.checkNotNullParameter(latLng3, "latLng");
                RoundMarkerView roundMarkerView2 = new RoundMarkerView(context3);
                // The house icon uses the same two colors as the courier marker, in the other
                // order.
                RoundMarkerItem roundMarkerItem2 = new RoundMarkerItem(R.drawable.levelup_ic_baseline_house_24, R.color.brand_color_1, R.color.neutral_100);
                roundMarkerView2.setItem(roundMarkerItem2);
                BitmapDescriptor descriptor3 = BitmapDescriptorFactory.fromBitmap(toBitmap(roundMarkerView2));
                MarkerOptions markerOptions3 = new MarkerOptions();
                markerOptions3.position(latLng3);
                markerOptions3.icon(descriptor3);
                // Unlike the other two markers, the returned home marker is not kept on the
                // presenter, so this class has nothing to remove it with.
                googleMap.addMarker(markerOptions3);
            }
            // Padding is read as dp and converted to pixels, e.g. 16 dp at density 2.0
            // gives 32 px. When the bounds collapse to one point, zoom level 17 is used instead.
            Context context4 = presenter.context;
            Intrinsics.checkNotNullParameter(context4, "context");
            // LatLng equality compares coordinates, so a single-point bounds such as courier and
            // merchant at the same spot uses the fixed zoom, since there is no area to fit. Padded
            // bounds need the map view to be laid out, which holds once onMapLoaded runs.
            CameraUpdate cameraUpdateWithBounds = Intrinsics.areEqual(latLngBounds.northeast, latLngBounds.southwest) ? CameraUpdateFactory.newLatLngZoom(latLngBounds.northeast, 17.0f) : CameraUpdateFactory.newLatLngBounds(latLngBounds, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ResourcesCompat.getFloat(context4.getResources(), R.dimen.levelup_order_confirmation_map_padding), context4.getResources().getDisplayMetrics()));
            // moveCamera jumps to the new view at once rather than animating.
            googleMap.moveCamera(cameraUpdateWithBounds);
        }
    }
}
