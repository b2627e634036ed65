/*
 * Binds the edit-delivery-address screen to an immutable EditDeliveryAddressViewState. The
 * constructor inflates the layout binding, keeps each child view in a final field and asks the
 * MapView for its GoogleMap asynchronously. render picks one of three modes (error, loading or
 * content), shows and hides views through applyVisibility, then fills fields, error messages and
 * click listeners. configureMap needs both the map from the async callback and the LatLng from
 * render. Both paths call it, and only the later of the two draws the marker and moves the camera.
 */
package app.deliveryaddress3;

import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import address.viewmodel.AddressAction;

import app.ui.base2.BaseViewHolder;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.ui.databinding.LevelupFragmentEditDeliveryAddressBinding;
import com.meldelia.levelup.ui.lifecycle.MapViewLifecycleListener;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.model.MarkerOptions;

import app.validation.TextResolver;
import app.validation.VisibleFieldValidator;

import text.TextBinder;

import kotlin.jvm.internal.Reflection;

import app.ui.base2.AppUtils;

/**
 * View holder for the edit delivery address screen.
 */
public final class EditDeliveryAddressView extends BaseViewHolder<EditDeliveryAddressViewState, Object, androidx.viewbinding.ViewBinding> {

    public final TextResolver helper;

    /**
     * The map view.
     */
    public final MapView mapView;

    /**
     * Title text.
     */
    public final TextView titleView;

    /**
     * Subtitle text.
     */
    public final TextView subtitleView;

    /**
     * The unit field.
     */
    public final EditText unitField;

    /**
     * The input field for the address.
     */
    public final EditText addressField;

    /**
     * The input field for the city.
     */
    public final EditText cityField;

    /**
     * The input field for the state.
     */
    public final EditText stateField;

    /**
     * The input field for the zip code.
     */
    public final EditText zipCodeField;

    /**
     * The input field for the nick name.
     */
    public final EditText nicknameField;

    /**
     * The input field for the business name.
     */
    public final EditText businessNameField;

    /**
     * The input field for the delivery instructions.
     */
    public final EditText deliveryInstructionsField;

    /**
     * The save button to add a new address.
     */
    public final Button saveButton;

    /**
     * The delete button to remove an address.
     */
    public final Button deleteButton;

    /**
     * The progress container view.
     */
    public final FrameLayout progressView;

    /**
     * The generic 'field cannot be blank' error string.
     */
    public final String fieldCannotBeBlankError;

    /**
     * The validator.
     */
    public final VisibleFieldValidator validator;

    /**
     * The google map, null until it is available.
     */
    @Nullable
    public GoogleMap googleMap;

    /**
     * The lat/long object.
     */
    @Nullable
    public LatLng latLng;

    /**
     * Each view is looked up once from the inherited binding. The map callback may run before or
     * after the first render, and configureMap copes with either order.
     */
    public EditDeliveryAddressView(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent,
            @NonNull final TextResolver helper,
            @NonNull final VisibleFieldValidator validator,
            @NonNull final LifecycleOwner lifecycleOwner) {

        // The generated binding type is passed as a Kotlin class reference so the shared helper
        // can inflate it. Each lookup below casts binding back to that type.
        super(AppUtils.inflateBinding(inflater, parent, Reflection.getOrCreateKotlinClass(LevelupFragmentEditDeliveryAddressBinding.class)));

        this.helper = helper;
        this.validator = validator;

        MapView mapView = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressMap;
        this.mapView = mapView;

        TextView title = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressTitle;
        titleView = title;

        TextView subtitle = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressSubtitle;
        subtitleView = subtitle;

        EditText unitInput = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressUnit;
        unitField = unitInput;

        EditText addressInput = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressAddress;
        addressField = addressInput;

        EditText cityInput = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressCity;
        cityField = cityInput;

        EditText stateInput = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressState;
        stateField = stateInput;

        EditText zipCodeInput = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressZipCode;
        zipCodeField = zipCodeInput;

        EditText nicknameInput = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressNickname;
        nicknameField = nicknameInput;

        EditText businessNameInput = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressBusinessName;
        businessNameField = businessNameInput;

        EditText deliveryInstructionsInput = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressDeliveryInstructions;
        deliveryInstructionsField = deliveryInstructionsInput;

        Button saveButton = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressDeliverySaveButton;
        this.saveButton = saveButton;

        Button deleteButton = ((LevelupFragmentEditDeliveryAddressBinding)binding).levelupEditDeliveryAddressDeliveryDeleteButton;
        this.deleteButton = deleteButton;


        FrameLayout progressView = ((LevelupFragmentEditDeliveryAddressBinding)binding).loading.layout;
        this.progressView = progressView;

        // Resolved once from the inherited context and reused as the error text for all four
        // required fields in render.
        String fieldCannotBeBlankError = context.getString(R.string.levelup_global_error_field_cannot_be_blank);
        this.fieldCannotBeBlankError = fieldCannotBeBlankError;

        // Configure the map once it is ready.
        mapView.getMapAsync(googleMap -> {
            // The edit-address map is static, and configureMap runs only after the map field is set.
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            this.googleMap = googleMap;
            // If render has not yet set latLng, this call returns null without drawing, and the
            // next content render draws instead.
            configureMap();
        });


        // Built with the lifecycle owner and the map view. No reference to it is kept in this
        // class.
        new MapViewLifecycleListener(lifecycleOwner, mapView);
    }

    /**
     * Shows or hides the views for the loading, editing and error modes.
     *
     * @param mask bit 2 resets {@code editing} and bit 4 resets {@code isError} to false.
     */
    public static void applyVisibility(
            final EditDeliveryAddressView view,
            final boolean loading,
            boolean editing,
            boolean isError,
            final int mask) {
        // render's error branch passes mask 2 and its other branches pass mask 4, so each call
        // from render applies exactly one of these resets.
        if ((mask & 2) != 0) {
            editing = false;
        }
        if ((mask & 4) != 0) {
            isError = false;
        }
        // Loading hides every content view and shows only progressView. Otherwise most views are
        // visible.
        view.mapView.setVisibility(loading ? View.GONE : View.VISIBLE);
        view.titleView.setVisibility(loading ? View.GONE : View.VISIBLE);
        view.subtitleView.setVisibility(loading ? View.GONE : View.VISIBLE);
        view.unitField.setVisibility(loading ? View.GONE : View.VISIBLE);
        // The four address-entry fields are visible only when loading, isError and editing are all
        // false. Example: editing=true hides them and shows the delete button. isError=true hides
        // them, and with mask 2 it hides the delete button too.
        view.addressField.setVisibility(loading || isError || editing ? View.GONE : View.VISIBLE);
        view.cityField.setVisibility(loading || isError || editing ? View.GONE : View.VISIBLE);
        view.stateField.setVisibility(loading || isError || editing ? View.GONE : View.VISIBLE);
        view.zipCodeField.setVisibility(loading || isError || editing ? View.GONE : View.VISIBLE);
        view.nicknameField.setVisibility(loading ? View.GONE : View.VISIBLE);
        view.businessNameField.setVisibility(loading ? View.GONE : View.VISIBLE);
        view.deliveryInstructionsField.setVisibility(loading ? View.GONE : View.VISIBLE);
        view.saveButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        // Delete is shown only in editing mode, and never while loading.
        view.deleteButton.setVisibility(!loading && editing ? View.VISIBLE : View.GONE);
        view.progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * @param state the state to apply.
     */
    @Override
    public final void render(@NonNull final EditDeliveryAddressViewState state) {

        // Error takes priority over loading, so a state with both flags set takes this branch.
        if (state.isError) {
            this.applyVisibility(this, false, false, true, 2);
        } else if (state.loading) {
            // mask 4 clears isError, which this branch already knows to be false.
            this.applyVisibility(this, state.loading, state.editing, false, 4);
        } else {
            // Set before configureMap so the map can be centred. Until the first content render,
            // latLng stays null and the map callback draws nothing.
            latLng = new LatLng(state.latitude, state.longitude);

            /**
             * Configure the map once a location has been loaded.
             */
            configureMap();

            // Runs before the field updates below, and those updates may override the visibility
            // of the four address fields.
            this.applyVisibility(this, state.loading, state.editing, false, 4);

            if (state.address != null) {

                final UserAddress address = state.address;

                // Optional fields are written only when the saved value is non-empty, so an empty
                // value leaves whatever text the field already holds.
                if (!TextUtils.isEmpty(address.getNickname())) {
                    nicknameField.setText(address.getNickname());
                }

                if (!TextUtils.isEmpty(address.getExtendedAddress())) {
                    unitField.setText(address.getExtendedAddress());
                }
                
                if (!TextUtils.isEmpty(address.getBusinessInformation())) {
                    businessNameField.setText(address.getBusinessInformation());
                }

                if (!TextUtils.isEmpty(address.getDeliveryInstructions())) {
                    deliveryInstructionsField.setText(address.getDeliveryInstructions());
                }
            } else {
                // Without a saved address, a field is shown only when its value failed validation,
                // which overrides what applyVisibility just set. Example: validCity=false with the
                // other three true leaves only cityField visible among the four, showing the
                // blank-field error.
                addressField.setVisibility(state.validAddress ? View.GONE : View.VISIBLE);
                cityField.setVisibility(state.validCity ? View.GONE : View.VISIBLE);
                stateField.setVisibility(state.validState ? View.GONE : View.VISIBLE);
                zipCodeField.setVisibility(state.validZipCode ? View.GONE : View.VISIBLE);

                // Text is written even to hidden fields, so each field always holds the state's
                // raw input.
                addressField.setText(state.addressFieldText);
                cityField.setText(state.cityFieldText);
                stateField.setText(state.stateFieldText);
                zipCodeField.setText(state.zipCodeFieldText);

                // Every invalid field gets the same shared blank-field message.
                if (!state.validAddress) {
                    addressField.setError(fieldCannotBeBlankError);
                }

                if (!state.validCity) {
                    cityField.setError(fieldCannotBeBlankError);
                }

                if (!state.validState) {
                    stateField.setError(fieldCannotBeBlankError);
                }

                if (!state.validZipCode) {
                    zipCodeField.setError(fieldCannotBeBlankError);
                }
            }

            // Both click listeners are replaced on each content render so they capture the current
            // state.
            saveButton.setOnClickListener(new SaveAddressClickListener(state, this));

            // The delete action carries the id of state.address. The button is visible only in
            // editing mode.
            deleteButton.setOnClickListener(v -> dispatch(new AddressAction.DeleteAddress(state.address.getId())));

            TextView titleView = this.titleView;
            TextBinder.bind(titleView, state.title);

            TextView subtitleView = this.subtitleView;
            TextBinder.bind(subtitleView, state.subtitle);

            FrameLayout progressView = this.progressView;
            // state.loading is false in this branch, so this always hides the progress container.
            progressView.setVisibility(state.loading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Apply a configuration to the map.
     * 
     * @return the google map that we're making some changes to.
     */
    @Nullable
    public final GoogleMap configureMap() {

        // Returns null when latLng is null or the map is not ready yet. Otherwise it returns the
        // configured map.
        Object result = null;

        if (latLng != null) {

            GoogleMap googleMap = this.googleMap;
            result = googleMap;

            if (googleMap != null) {

                // Centres on latLng at zoom 15, with zero tilt and zero bearing.
                final CameraPosition build = new CameraPosition(latLng, 15f, 0f, 0f);

                // Clearing first keeps a single marker on the map across repeated calls from
                // render.
                googleMap.clear();

                final MarkerOptions markerOptions = new MarkerOptions();

                markerOptions.position(latLng);

                final Context context = this.context;

                final float[] hSV = new float[3];

                final Object token = new Object();

                // The brand colour is converted to HSV because defaultMarker takes only a hue (0
                // to 360). Saturation and value are dropped.
                final int color = androidx.core.content.ContextCompat.getColor(context, R.color.brand_color_1);

                Color.colorToHSV(color, hSV);

                final float hue = hSV[0];

                final BitmapDescriptor bitmapDescriptor;
                bitmapDescriptor = BitmapDescriptorFactory.defaultMarker(hue);

                markerOptions.icon(bitmapDescriptor);

                googleMap.addMarker(markerOptions);

                // moveCamera applies the position at once, without animation.
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(build));

                result = googleMap;
            }
        }

        return (GoogleMap) result;
    }
}
