/*
 * Renders the menu landing screen from a SelbeRenViewState and turns taps into navigation events
 * and analytics. The constructor inflates the binding and wires the empty-state holder, the
 * horizontal orders list and the map, which loads asynchronously. render stores the map part of
 * the state and reapplies every click listener, text, enabled flag and visibility. updateMap needs
 * both the stored map state and the ready GoogleMap, so it is called from render and from the
 * map-ready callback, and whichever of the two comes last draws. Click handlers capture the state
 * from the latest render and pass events to the navigation router.
 */
package app.menu.landing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import app.ui.base2.AppUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsBridge;
import app.cart2.SelbeRenViewState;
import app.analytics.IxleTraMenuSelectedEvent;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.integrations.CrashReporter;
import app.levelup.helpers.AppHelpers;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import app.navigation.events.ResultHandler;
import com.google.android.gms.maps.GoogleMap;
import app.ixletra.picker.NavigationEvent;
import selberen.TimeWarningEvents;
import app.ui.base2.BaseViewHolder;
import app.view.DebouncedClickListener;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.meldelia.levelup.ui.databinding.LevelupFragmentSelbeRenBinding;
import com.meldelia.levelup.ui.lifecycle.MapViewLifecycleListener;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import selberen.SelbeRenFactory;
import kotlin.jvm.internal.Reflection;
import text.TextBinder;
import ui.feed.CardGroupAdapter;
import util.ChoiceUtils;
import kotlin.NoWhenBranchMatchedException;

/**
 * Binds a SelbeRenViewState to the menu landing layout. It owns the horizontal my-orders list
 * and the map showing the selected location.
 */
public final class SelbeRenHolder extends BaseViewHolder {

    /**
     * Created in the constructor from the factory with the empty-state message view; render binds
     * it to the state's empty-state message on every call.
     */
    public final BoundStateHolder<Object, ?> emptyStateAdapter;
    public final CardGroupAdapter myOrdersAdapter;
    public final ResultHandler<NavigationEvent> navigationRouter;

    /**
     * Null until getMapAsync delivers the map; while it is null, updateMap skips all camera
     * changes.
     */
    public GoogleMap googleMap;
    /**
     * The map section of the last rendered state, null before the first render; updateMap reads it
     * so the map-ready callback can draw without waiting for a new render.
     */
    public SelbeRenViewState.MapInfo mapState;

    public SelbeRenHolder(LayoutInflater inflater,
            ViewGroup container,
            LifecycleOwner lifecycleOwner,
            ViewStateFactory viewStateFactory,
            CardGroupAdapter myOrdersAdapter,
            ResultHandler<NavigationEvent> navigationRouter) {

        // Inflates the screen binding through its Kotlin class; the rest of the holder casts
        // this.binding back to LevelupFragmentSelbeRenBinding.
        super(AppUtils.inflateBinding(inflater, container,
                Reflection.getOrCreateKotlinClass(LevelupFragmentSelbeRenBinding.class)));

        LevelupFragmentSelbeRenBinding binding = (LevelupFragmentSelbeRenBinding) this.binding;
        this.myOrdersAdapter = myOrdersAdapter;
        this.navigationRouter = navigationRouter;

        // The cast requires the factory to be a SelbeRenFactory; any other implementation fails
        // here with ClassCastException.
        emptyStateAdapter = ((SelbeRenFactory) viewStateFactory).create(
                binding.emptyStateMessage);

        // Clicks on the empty-state message go to a RetryClickObserver that holds this holder.
        emptyStateAdapter.listener = new RetryClickObserver(this);

        RecyclerView myOrdersRecyclerView = binding.myOrdersRecyclerView;
        // Orders scroll horizontally in normal start-to-end order, since reverseLayout is false.
        myOrdersRecyclerView.setLayoutManager(
                new LinearLayoutManager(myOrdersRecyclerView.getContext(),
                        LinearLayoutManager.HORIZONTAL, false));
        myOrdersRecyclerView.setAdapter(myOrdersAdapter);
        // With no item animator, the rows change without animation when the list is resubmitted on
        // each render.
        myOrdersRecyclerView.setItemAnimator(null);

        // The callback may run before or after the first render. It stores the map and calls
        // updateMap, which draws only if render has already set mapState; otherwise the next
        // render draws.
        binding.map.getMapAsync(readyMap -> {
            this.googleMap = readyMap;
            updateMap();
        });

        MapView map = binding.map;
        // Constructed for its effect with the lifecycle owner and the map view; no reference to it
        // is kept.
        new MapViewLifecycleListener(lifecycleOwner, map);

    }

    /**
     * Casts to SelbeRenViewState, so any other type fails with ClassCastException. Each call
     * reapplies every listener, text and visibility from the state.
     */
    @Override
    public final void render(final Object o) {
        final SelbeRenViewState state = ((SelbeRenViewState) o);

        // Stored before updateMap is called further down, so the map uses this state's
        // coordinates.
        this.mapState = state.mapInfo;

        final LevelupFragmentSelbeRenBinding binding = (LevelupFragmentSelbeRenBinding) this.binding;

        // Listeners are replaced on every render so each one captures the newest state; the
        // location name and the change link open the same picker.
        binding.locationName.setOnClickListener(v -> openLocationPicker(state));

        binding.locationChange.setOnClickListener(v -> openLocationPicker(state));

        // Sends the state's own fulfillment event unchanged.
        binding.fulfillmentPicker.setOnClickListener(v -> navigationRouter.handle(state.fulfillmentTypeNavigationEvent));

        binding.viewMenuButton.setOnClickListener(v -> openMenu(state));

        View timePicker = binding.timePicker;
        // Time picker clicks pass through a debounced listener with 400L as its interval, so a
        // burst of quick taps yields one action.
        timePicker.setOnClickListener(new DebouncedClickListener(new IxleTraClickHandler(this,
                state), 400L));

        binding.locationHours.setOnClickListener(v -> openHours(state));

        SelbeRenViewState.ErrorMessage errorText = state.errorMessage;
        TextView errorMessage = binding.errorMessage;
        TextBinder.bind(errorMessage, errorText.text);
        // The error text is bound even when hidden; show only decides visibility.
        errorMessage.setVisibility(errorText.show ? View.VISIBLE : View.GONE);

        SelbeRenViewState.LocationInfo locationInfo = state.locationInfo;
        TextView fulfillmentLabel = binding.fulfillmentLabel;
        TextBinder.bind(fulfillmentLabel, locationInfo.header);
        TextView locationName = binding.locationName;
        TextBinder.bind(locationName, locationInfo.title);
        TextView locationChange = binding.locationChange;
        TextBinder.bind(locationChange, locationInfo.update);
        TextView locationHours = binding.locationHours;

        TextBinder.bind(locationHours, locationInfo.openHoursLabel);

        // When the indicator is off, all compound drawables are cleared so an icon from an earlier
        // state doesn't stay on the label.
        if (locationInfo.showOpenHoursIndicator) {
            locationHours.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(locationHours.getContext(), locationInfo.openHoursIndicator),
                    null,
                    null,
                    null
            );
        } else {
            locationHours.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        TextBinder.bind(binding.locationDistance, locationInfo.additionalInfo);

        // Redraws for the new mapState; leaves the camera alone until the map is ready.
        updateMap();

        SelbeRenViewState.FulfillmentInfo fulfillmentInfo = state.fulfillmentInfo;
        final LevelupFragmentSelbeRenBinding binding2 = (LevelupFragmentSelbeRenBinding)
                this.binding;

        View fulfillmentPicker = binding2.fulfillmentPicker;
        // When fulfillment is not editable, the picker is disabled and gets no clicks, and its
        // edit icon below is hidden.
        fulfillmentPicker.setEnabled(fulfillmentInfo.editable);
        fulfillmentPicker.setVisibility(fulfillmentInfo.showFulfillment ? View.VISIBLE : View.GONE);

        View fulfillmentPickerEdit = binding2.fulfillmentPickerEdit;
        fulfillmentPickerEdit.setVisibility(fulfillmentInfo.editable ? View.VISIBLE : View.GONE);

        binding2.fulfillmentPickerIcon.setImageResource(fulfillmentInfo.icon);

        View fulfillmentPickerCurbsideSubtitle = binding2.fulfillmentPickerCurbsideSubtitle;
        fulfillmentPickerCurbsideSubtitle.setVisibility(fulfillmentInfo.showCurbsidePickup ? View.VISIBLE : View.GONE);

        TextView fulfillmentPickerLabel = binding2.fulfillmentPickerLabel;
        TextBinder.bind(fulfillmentPickerLabel, fulfillmentInfo.text);

        SelbeRenViewState.MyOrdersInfo myOrders = state.myOrdersInfo;
        final LevelupFragmentSelbeRenBinding binding3 = (LevelupFragmentSelbeRenBinding)
                this.binding;

        View recentOrdersBottomSheet = binding3.recentOrdersBottomSheet;
        // Each part of the orders section follows its own flag; the header and the list share
        // showOrderItems.
        recentOrdersBottomSheet.setVisibility(myOrders.showModalOrders ? View.VISIBLE : View.GONE);

        View myOrdersHeader = binding3.myOrdersHeader;
        myOrdersHeader.setVisibility(myOrders.showOrderItems ? View.VISIBLE : View.GONE);

        View myOrdersRecyclerView = binding3.myOrdersRecyclerView;
        myOrdersRecyclerView.setVisibility(myOrders.showOrderItems ? View.VISIBLE : View.GONE);

        View viewMenuButton = binding3.viewMenuButton;
        viewMenuButton.setVisibility(myOrders.showViewMenuButton ? View.VISIBLE : View.GONE);

        // Uses the adapter's default for the second parameter.
        this.myOrdersAdapter.submitItems(myOrders.items, () -> kotlin.Unit.INSTANCE);

        SelbeRenViewState.ReadyTimeInfo readyTimeInfo = state.readyTimeInfo;
        final LevelupFragmentSelbeRenBinding binding4 = (LevelupFragmentSelbeRenBinding)
                this.binding;

        View timeDivider = binding4.timeDivider;
        timeDivider.setVisibility(readyTimeInfo.show ? View.VISIBLE : View.GONE);

        View timePicker2 = binding4.timePicker;
        // Disabling the view stops the debounced listener set above from firing; the edit icon,
        // icon and label are disabled too, so every part of the picker follows
        // readyTimeInfo.enabled.
        timePicker2.setEnabled(readyTimeInfo.enabled);
        timePicker2.setVisibility(readyTimeInfo.show ? View.VISIBLE : View.GONE);

        binding4.timePickerEdit.setEnabled(readyTimeInfo.enabled);
        binding4.timePickerIcon.setEnabled(readyTimeInfo.enabled);

        TextView timePickerLabel = binding4.timePickerLabel;
        TextBinder.bind(timePickerLabel, readyTimeInfo.text);
        timePickerLabel.setEnabled(readyTimeInfo.enabled);

        // Binds the message before its container's visibility is set below.
        emptyStateAdapter.bind(state.emptyStateMessage);


        final LevelupFragmentSelbeRenBinding binding5 = (LevelupFragmentSelbeRenBinding)
                this.binding;

        View progress = binding5.loadingView.getRoot();
        progress.setVisibility(state.showLoading ? View.VISIBLE : View.GONE);

        View emptyStateMessageContainer = binding5.emptyStateMessage.getRoot();
        emptyStateMessageContainer.setVisibility(state.emptyStateMessage.showEmptyState ? View.VISIBLE : View.GONE);

        View container = binding5.container;
        // The main content shows only when neither loading nor the empty state is shown. For
        // example, showLoading false and showEmptyState true leave progress gone, the empty
        // message visible and the container gone. Loading and empty can be visible together, since
        // each follows its own flag.
        container.setVisibility((state.showLoading || state.emptyStateMessage.showEmptyState) ? View.GONE : View.VISIBLE);
        // Enabled follows the state-level flag, while visibility came from myOrdersInfo above.
        binding5.viewMenuButton.setEnabled(state.enableViewMenuButton);
    }

    public final void updateMap() {

        SelbeRenViewState.MapInfo state = mapState;

        // Before the first render there is nothing to draw, so the views keep their layout
        // defaults.
        if (state == null) return;

        final LevelupFragmentSelbeRenBinding binding = (LevelupFragmentSelbeRenBinding) this.binding;

        View mapBackground = binding.mapBackground;
        mapBackground.setVisibility(state.showBackground ? View.VISIBLE : View.GONE);

        View map = binding.map;
        map.setVisibility(state.showMap ? View.VISIBLE : View.GONE);

        GoogleMap googleMap = this.googleMap;
        if (googleMap != null) {
            LatLng latLng = new LatLng(state.latitude, state.longitude);
            // Centered on the state's latitude and longitude at zoom 13, with no tilt and no
            // bearing.
            CameraPosition cameraPosition = new CameraPosition(latLng, 13f, 0f, 0f);

            // Removes anything previously drawn on the map; nothing is added back, so only the
            // camera position changes.
            googleMap.clear();

            // moveCamera jumps straight to the position without animation.
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Navigates to the location selection for the current state and logs which kind of change
     * was selected.
     */
    public final void openLocationPicker(SelbeRenViewState state) {
        // Navigation happens first, so a failure in the analytics below can't stop it.
        navigationRouter.handle(state.locationChangeEvent);

        // Only the default picker and location selector events are logged; any other event
        // navigates without logging.
        if (Intrinsics.areEqual(state.locationChangeEvent, NavigationEvent.ShowDefaultPicker.INSTANCE)) {
            try {
                AppHelpers analyticsKit = AnalyticsBridge.kit;
                // Without an analytics kit, nothing is logged.
                if (analyticsKit != null) {
                    // The index from choiceIndex(1) maps 0 to 1 and 1 to 2; any other index
                    // throws, and the catch below reports it.
                    int event = ChoiceUtils.choiceIndex(1);
                    int parameter_name2;
                    switch (event) {
                        case 0:
                            parameter_name2 = 1;
                            break;
                        case 1:
                            parameter_name2 = 2;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    analyticsKit.logCustomEvent(
                            "change delivery address selected",
                            parameter_name2,
                            AnalyticsBridge.INSTANCE.normalizeAttributes(null)
                    );
                }
            } catch (Throwable exception) {
                // Every Throwable, including the branch error above, is reported to CrashReporter
                // and not rethrown, so the click never fails here.
                CrashReporter.report(exception);
            }
        } else if (Intrinsics.areEqual(
                state.locationChangeEvent,
                NavigationEvent.ShowLocationSelector.INSTANCE
        )) {
            try {
                AppHelpers analyticsKit = AnalyticsBridge.kit;
                if (analyticsKit != null) {
                    // Same mapping as the default picker branch, logged under the pickup location
                    // event name.
                    int event_name = ChoiceUtils.choiceIndex(1);
                    int parameter_name3;
                    switch (event_name) {
                        case 0:
                            parameter_name3 = 1;
                            break;
                        case 1:
                            parameter_name3 = 2;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    analyticsKit.logCustomEvent(
                            "change pickup location selected",
                            parameter_name3,
                            AnalyticsBridge.INSTANCE.normalizeAttributes(null)
                    );
                }
            } catch (Throwable exception) {
                CrashReporter.report(exception);
            }
        }
    }

    /**
     * Sends a landing event (a retry) to the screen's listener.
     */
    public final void handleEvent(Object event) {
        // Passes the event straight to the base holder's dispatch.
        dispatch(event);
    }

    /**
     * The view menu button opens the menu, through the ready-time warning when the state asks for
     * it, and logs the menu selection with the fulfillment type and location.
     */
    public final void openMenu(SelbeRenViewState state) {
        // withTimeWarning receives the dialog flag, the first ready time of my orders and the menu
        // event; the router handles whatever it returns.
        navigationRouter.handle(TimeWarningEvents.withTimeWarning(state.showTimeWarningDialogOnNavigation,
                state.myOrdersInfo.firstReadyTime, NavigationEvent.ShowSelbeRen.INSTANCE));
        SelbeRenViewState.AnalyticsState analyticsState = state.analyticsState;
        // Logging is skipped when the state carries no analytics data.
        if (analyticsState != null) {
            // The fulfillment type is logged by its enum constant name, together with the location
            // id.
            AnalyticsBridge.logEvent(new IxleTraMenuSelectedEvent(analyticsState.fulfillmentType.name(), analyticsState.locationId));
        }
    }

    /**
     * The hours label opens the open hours dialog when the state asks for it and the location has
     * opening hours.
     */
    public final void openHours(SelbeRenViewState state) {
        // Both conditions must hold; otherwise the tap does nothing.
        if (state.showOpenHoursDialog && state.locationInfo.openHours != null) {
            navigationRouter.handle(new NavigationEvent.OpenHoursDialog(state.locationInfo.openHours));
        }
    }
}
