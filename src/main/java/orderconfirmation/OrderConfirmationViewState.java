/*
 * Holds an immutable snapshot of everything the confirmation screen renders: loading and error
 * flags, the order, courier, contact phone, list items and map positions. Nested Coordinates pair
 * a show flag with a point, MapState groups the courier, merchant and user points with optional
 * bounds and icon, and CoordinatesFactory turns nullable latitude and longitude values into
 * Coordinates. The bitmask constructors fill unset fields with defaults, so the no-argument forms
 * give an empty, non-loading state with hidden map points. All three value classes define
 * field-based equals, hashCode and toString, so two states built from equal data compare equal.
 */
package orderconfirmation;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.meldelia.levelup.core.model.DeliveryCourier;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;


import app.delivery.ViewState;

import kotlin.collections.EmptyList;

import ui.feed.ListItem;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * OrderConfirmationPresenter.render casts its argument to this type.
 */
public final class OrderConfirmationViewState implements ViewState {
    /**
     * Shared stateless factory; this single static instance serves all callers.
     */
    public static final CoordinatesFactory coordinatesFactory = new CoordinatesFactory();
    public final DeliveryCourier courier;
    /**
     * Never null: the main constructor checks it and defaults it to TextBinder.EMPTY.
     */
    public final TextResource errorText;
    public final boolean isDaas;
    public final boolean isLoading;
    /**
     * Never null; defaults to an empty list.
     */
    public final List<ListItem> items;
    /**
     * Never null; its default hides every point and has no bounds or icon.
     */
    public final MapState mapState;
    public final CompletedOrder order;
    /**
     * Forwarded with the courier when help is requested; may be null.
     */
    public final String phone;
    public final boolean showError;
    public final boolean showSupport;
    public final String timezone;

    /**
     * A map point paired with whether it should be drawn; hidden points sit at 0,0.
     */
    public static final class Coordinates {
        public final boolean show;
        public final LatLng latLng;

        /**
         * Any point passed here is marked shown; callers wanting a hidden point use the other
         * constructors.
         */
        public Coordinates(LatLng latLng) {
            this.show = true;
            this.latLng = latLng;
        }

        /** Creates hidden coordinates at the origin; the arguments are not used. */
        public Coordinates(boolean show, LatLng latLng, int defaults, DefaultConstructorMarker marker) {
            LatLng origin = new LatLng(0.0d, 0.0d);
            this.show = false;
            this.latLng = origin;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Coordinates)) {
                return false;
            }
            Coordinates coordinates = (Coordinates) obj;
            // A hidden point only equals another hidden point, even when both sit at the same
            // position.
            if (this.show != coordinates.show || !Intrinsics.areEqual(this.latLng, coordinates.latLng)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is 31 for a shown point or 0 for a hidden one, plus the point's hash; e.g.
            // two points at the same place differ by 31 when only show differs.
            int result = (this.show ? 1 : 0) * 31;
            return this.latLng.hashCode() + result;
        }

        @Override
        public final String toString() {
            boolean show = this.show;
            LatLng latLng = this.latLng;
            StringBuilder sb = new StringBuilder("Coordinates(show=");
            sb.append(show);
            sb.append(", latLng=");
            sb.append(latLng);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Yields show=false at 0,0, the same value the factory returns for missing input.
         */
        public Coordinates() {
            this(false, null, 3, null);
        }
    }

    /**
     * Groups the three map points with optional camera bounds and a courier icon resource; the
     * points must be non-null while bounds and icon may be null.
     */
    public static final class MapState {
        public final Coordinates courierLatLng;
        public final Coordinates merchantLatLng;
        public final Coordinates userLatLng;
        public final LatLngBounds latLngBounds;
        /**
         * May be null; the bitmask constructor always leaves it null.
         */
        public final Integer courierIcon;

        public MapState(Coordinates courierLatLng, Coordinates merchantLatLng, Coordinates userLatLng, LatLngBounds latLngBounds, Integer courierIcon) {
            Intrinsics.checkNotNullParameter(courierLatLng, "courierLatLng");
            Intrinsics.checkNotNullParameter(merchantLatLng, "merchantLatLng");
            Intrinsics.checkNotNullParameter(userLatLng, "userLatLng");
            this.courierLatLng = courierLatLng;
            this.merchantLatLng = merchantLatLng;
            this.userLatLng = userLatLng;
            this.latLngBounds = latLngBounds;
            this.courierIcon = courierIcon;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MapState)) {
                return false;
            }
            MapState mapState = (MapState) obj;
            if (!Intrinsics.areEqual(this.courierLatLng, mapState.courierLatLng) || !Intrinsics.areEqual(this.merchantLatLng, mapState.merchantLatLng) || !Intrinsics.areEqual(this.userLatLng, mapState.userLatLng) || !Intrinsics.areEqual(this.latLngBounds, mapState.latLngBounds) || !Intrinsics.areEqual(this.courierIcon, mapState.courierIcon)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order with the usual multiply-by-31 step, treating
            // null bounds and icon as 0.
            int hashCode = (this.userLatLng.hashCode() + ((this.merchantLatLng.hashCode() + (this.courierLatLng.hashCode() * 31)) * 31)) * 31;
            LatLngBounds latLngBounds = this.latLngBounds;
            int iconHash = 0;
            int hashCode2 = (hashCode + (latLngBounds == null ? 0 : latLngBounds.hashCode())) * 31;
            Integer num = this.courierIcon;
            if (num != null) {
                iconHash = num.hashCode();
            }
            return hashCode2 + iconHash;
        }

        @Override
        public final String toString() {
            Coordinates courierLatLng = this.courierLatLng;
            Coordinates merchantLatLng = this.merchantLatLng;
            Coordinates userLatLng = this.userLatLng;
            LatLngBounds latLngBounds = this.latLngBounds;
            Integer num = this.courierIcon;
            StringBuilder sb = new StringBuilder("MapState(courierLatLng=");
            sb.append(courierLatLng);
            sb.append(", merchantLatLng=");
            sb.append(merchantLatLng);
            sb.append(", userLatLng=");
            sb.append(userLatLng);
            sb.append(", latLngBounds=");
            sb.append(latLngBounds);
            sb.append(", courierIcon=");
            sb.append(num);
            sb.append(')');
            return sb.toString();
        }

        /** Bits of {@code defaults} mark which values are replaced by their defaults. */
        public MapState(Coordinates merchantLatLng, LatLngBounds latLngBounds, int defaults) {
            // Bit 1 resets courier, 2 merchant and 4 user to hidden Coordinates, and bit 8 drops
            // the bounds; the icon is always null here. With 31 every bit is set, so all three
            // points are hidden and the bounds are null.
            this((defaults & 1) != 0 ? new Coordinates(false, null, 3, null) : null, (defaults & 2) != 0 ? new Coordinates(false, null, 3, null) : merchantLatLng, (defaults & 4) != 0 ? new Coordinates(false, null, 3, null) : null, (defaults & 8) != 0 ? null : latLngBounds, null);
        }

        public MapState() {
            // 31 sets every bit the constructor checks, so both null arguments are ignored.
            this(null, null, 31);
        }
    }

    /**
     * Converts nullable latitude and longitude into Coordinates, treating a missing value or an
     * exact zero in either as no position.
     */
    public static final class CoordinatesFactory {
        public final Coordinates toCoordinates(Double d, Double d2) {
            if (d != null && d2 != null) {
                double doubleValue = d.doubleValue();
                boolean z = true;
                // The comparison is exact, so -0.0 also counts as zero but a tiny nonzero value
                // such as 1e-9 does not.
                boolean z2 = doubleValue == 0.0d;
                double doubleValue2 = d2.doubleValue();
                if (doubleValue2 != 0.0d) {
                    z = false;
                }
                // A shown point is made only when both values are nonzero; e.g. (40.7, -74.0)
                // gives a shown point, while (40.7, 0.0) or (null, 5.0) gives hidden 0,0.
                if (!(z2 || z)) {
                    return new Coordinates(new LatLng(d.doubleValue(), d2.doubleValue()));
                }
            }
            return new Coordinates(false, null, 3, null);
        }
    }

    public OrderConfirmationViewState() {
        // 2047 sets all eleven default bits, so every passed argument is replaced by its default.
        this(false, false, null, false, false, null, null, null, null, null, null, 2047);
    }

    /** Bits of {@code defaults} mark which arguments are replaced by their defaults. */
    public OrderConfirmationViewState(boolean isDaas, boolean isLoading, List items, boolean showSupport, boolean showError, TextResource errorText, String timezone, String phone, DeliveryCourier courier, CompletedOrder order, MapState mapState, int defaults) {
        // Each bit replaces one argument in parameter order, from 1 for isDaas up to 1024 for
        // mapState; e.g. 1028 swaps in an empty list and a default MapState and keeps the rest as
        // passed.
        if ((defaults & 1) != 0) {
            isDaas = false;
        }
        if ((defaults & 2) != 0) {
            isLoading = false;
        }
        if ((defaults & 4) != 0) {
            items = EmptyList.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            showSupport = false;
        }
        if ((defaults & 16) != 0) {
            showError = false;
        }
        if ((defaults & 32) != 0) {
            errorText = TextBinder.EMPTY;
        }
        if ((defaults & 64) != 0) {
            timezone = null;
        }
        if ((defaults & 128) != 0) {
            phone = null;
        }
        if ((defaults & 256) != 0) {
            courier = null;
        }
        if ((defaults & 512) != 0) {
            order = null;
        }
        if ((defaults & 1024) != 0) {
            mapState = new MapState(null, null, 31);
        }
        // These run after the defaults, so a cleared bit paired with a null list, error text or
        // map state throws here.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        Intrinsics.checkNotNullParameter(mapState, "mapState");
        this.isDaas = isDaas;
        this.isLoading = isLoading;
        this.items = items;
        this.showSupport = showSupport;
        this.showError = showError;
        this.errorText = errorText;
        this.timezone = timezone;
        this.phone = phone;
        this.courier = courier;
        this.order = order;
        this.mapState = mapState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderConfirmationViewState)) {
            return false;
        }
        OrderConfirmationViewState orderConfirmationViewState = (OrderConfirmationViewState) obj;
        // Compares all eleven fields, the nullable ones through Intrinsics.areEqual so two nulls
        // match.
        if (this.isDaas != orderConfirmationViewState.isDaas || this.isLoading != orderConfirmationViewState.isLoading || !Intrinsics.areEqual(this.items, orderConfirmationViewState.items) || this.showSupport != orderConfirmationViewState.showSupport || this.showError != orderConfirmationViewState.showError || !Intrinsics.areEqual(this.errorText, orderConfirmationViewState.errorText) || !Intrinsics.areEqual(this.timezone, orderConfirmationViewState.timezone) || !Intrinsics.areEqual(this.phone, orderConfirmationViewState.phone) || !Intrinsics.areEqual(this.courier, orderConfirmationViewState.courier) || !Intrinsics.areEqual(this.order, orderConfirmationViewState.order) || !Intrinsics.areEqual(this.mapState, orderConfirmationViewState.mapState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the booleans as 1 or 0 with the list and error text hashes through nested
        // multiply-by-31 steps; then each nullable field adds its hash, or 0 if null, before
        // another multiply, and mapState is added last.
        int combined = (this.errorText.hashCode() + (((this.showSupport ? 1 : 0) + (this.items.hashCode() + ((this.isLoading ? 1 : 0) + ((this.isDaas ? 1 : 0) * 31)) * 31) * 31) * 31 + (this.showError ? 1 : 0)) * 31) * 31;
        int orderHash = 0;
        String timezone = this.timezone;
        int hashCode = (combined + (timezone == null ? 0 : timezone.hashCode())) * 31;
        String phone = this.phone;
        int hashCode2 = (hashCode + (phone == null ? 0 : phone.hashCode())) * 31;
        DeliveryCourier deliveryCourier = this.courier;
        int hashCode3 = (hashCode2 + (deliveryCourier == null ? 0 : deliveryCourier.hashCode())) * 31;
        CompletedOrder completedOrder = this.order;
        if (completedOrder != null) {
            orderHash = completedOrder.hashCode();
        }
        return this.mapState.hashCode() + ((hashCode3 + orderHash) * 31);
    }

    @Override
    public final String toString() {
        boolean isDaas = this.isDaas;
        boolean isLoading = this.isLoading;
        List<ListItem> list = this.items;
        boolean showSupport = this.showSupport;
        boolean showError = this.showError;
        TextResource textResource = this.errorText;
        String timezone = this.timezone;
        String phone = this.phone;
        DeliveryCourier deliveryCourier = this.courier;
        CompletedOrder completedOrder = this.order;
        MapState mapState = this.mapState;
        StringBuilder sb = new StringBuilder("OrderConfirmationViewState(isDaas=");
        sb.append(isDaas);
        sb.append(", isLoading=");
        sb.append(isLoading);
        sb.append(", items=");
        sb.append(list);
        sb.append(", showSupport=");
        sb.append(showSupport);
        sb.append(", showError=");
        sb.append(showError);
        sb.append(", errorText=");
        sb.append(textResource);
        sb.append(", timezone=");
        sb.append(timezone);
        sb.append(", phone=");
        sb.append(phone);
        sb.append(", courier=");
        sb.append(deliveryCourier);
        sb.append(", order=");
        sb.append(completedOrder);
        sb.append(", mapState=");
        sb.append(mapState);
        sb.append(')');
        return sb.toString();
    }
}
