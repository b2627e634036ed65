/*
 * Adds a favorite location to a user-info form, kept as the "favorite_location" custom attribute
 * holding the location id as a decimal string. When the user is first bound, the attribute is
 * matched against the loaded locations to restore the choice. Tapping the field opens a picker
 * dialog in the child fragment manager, whose pick is shown and stored through
 * showFavoriteLocation. createUpdateRequest writes the id back, and both the location list and the
 * choice survive recreation through saved state.
 */
package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.ui.fragment.dialog.AbstractFavoriteLocationPickerDialogFragment;

import formatting.LocationFormatter;
import menu.BundleKeys;
import app.levelup.request.UserUpdateBuilder;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractUserInfoFavoriteLocationFragment extends AbstractUserInfoFragment {
    public static final String LOCATIONS_KEY = BundleKeys.key(AbstractUserInfoFavoriteLocationFragment.class, "mLocations");
    public static final String FAVORITE_LOCATION_KEY = BundleKeys.key(AbstractUserInfoFavoriteLocationFragment.class, "mFavoriteLocation");
    public Location mFavoriteLocation;
    public ArrayList<Location> mLocations;

    public final class FavoriteLocationClickListener implements View.OnClickListener {
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            final AbstractUserInfoFavoriteLocationFragment abstractUserInfoFavoriteLocationFragment = AbstractUserInfoFavoriteLocationFragment.this;
            // Clicks are ignored unless the fragment is resumed, so the dialog is never shown
            // while state may already be saved.
            if (abstractUserInfoFavoriteLocationFragment.isResumed()) {
                if (R.id.levelup_user_favorite_location == view.getId()) {
                    AbstractUserInfoFavoriteLocationFragment abstractUserInfoFavoriteLocationFragment2 = AbstractUserInfoFavoriteLocationFragment.this;
                    // The tag check keeps a second tap from opening a duplicate picker while one
                    // is showing.
                    if (abstractUserInfoFavoriteLocationFragment2.getChildFragmentManager().findFragmentByTag(FavoriteLocationDialogFragmentImpl.class.getName()) == null) {
                        FavoriteLocationDialogFragmentImpl favoriteLocationDialogFragmentImpl = new FavoriteLocationDialogFragmentImpl();
                        Bundle bundle = new Bundle();
                        favoriteLocationDialogFragmentImpl.putLocationArguments(bundle, abstractUserInfoFavoriteLocationFragment2.mFavoriteLocation, abstractUserInfoFavoriteLocationFragment2.mLocations);
                        favoriteLocationDialogFragmentImpl.show(abstractUserInfoFavoriteLocationFragment2.getChildFragmentManager(), FavoriteLocationDialogFragmentImpl.class.getName());
                    }
                }
            }
        }
    }

    public static final class FavoriteLocationDialogFragmentImpl extends AbstractFavoriteLocationPickerDialogFragment {
        @Override
        public final void onLocationSelected(Location location) {
            // The dialog is shown in this fragment's child fragment manager, so its parent
            // fragment is this one.
            AbstractUserInfoFavoriteLocationFragment abstractUserInfoFavoriteLocationFragment = (AbstractUserInfoFavoriteLocationFragment) getParentFragment();
            abstractUserInfoFavoriteLocationFragment.showFavoriteLocation(location);
        }
    }

    @Override
    public final void bindUser(User user) {
        // Only the first user bound is used; later calls leave both the user and the restored
        // favorite unchanged.
        if (this.mUser != null) {
            return;
        }
        super.bindUser(user);
        // Restore the favorite location from the user's custom attributes.
        if (this.mUser != null && this.mLocations != null && this.mFavoriteLocation == null) {
            String str = (String) this.mUser.getCustomAttributes().get("favorite_location");
            if (!TextUtils.isEmpty(str)) {
                Iterator<Location> it = this.mLocations.iterator();
                while (it.hasNext()) {
                    Location next = it.next();
                    // Matches by numeric id, e.g. an attribute of "42" selects the location whose
                    // id is 42; a non-numeric value makes Long.valueOf throw
                    // NumberFormatException.
                    if (next.getId() == Long.valueOf(str).longValue()) {
                        this.mFavoriteLocation = next;
                        showFavoriteLocation(next);
                    }
                }
            }
        }
    }

    @Override
    public final UserUpdateBuilder createUpdateRequest() {
        UserUpdateBuilder createUpdateRequest = super.createUpdateRequest();
        // With no favorite chosen, the attribute is left out of the update.
        if (this.mFavoriteLocation != null) {
            createUpdateRequest.putCustomAttribute("favorite_location", String.valueOf(this.mFavoriteLocation.getId()));
        }
        return createUpdateRequest;
    }

    /**
     * Stores the location even when null, but updates the text only for a non-null one, so a null
     * leaves the old text showing.
     */
    public final void showFavoriteLocation(Location location) {
        TextView textView = (TextView) ViewUtils.findView(getView(), R.id.levelup_user_favorite_location);
        this.mFavoriteLocation = location;
        if (location != null) {
            textView.setText(LocationFormatter.format(location, requireContext()));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The location list is filled in here only from saved state.
        if (bundle != null) {
            this.mLocations = bundle.getParcelableArrayList(LOCATIONS_KEY);
            this.mFavoriteLocation = (Location) bundle.getParcelable(FAVORITE_LOCATION_KEY);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ArrayList<Location> arrayList = this.mLocations;
        // A null list is not written, so restoring it later also yields null.
        if (arrayList != null) {
            bundle.putParcelableArrayList(LOCATIONS_KEY, arrayList);
        }
        bundle.putParcelable(FAVORITE_LOCATION_KEY, this.mFavoriteLocation);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewUtils.findView(getView(), R.id.levelup_user_favorite_location).setOnClickListener(new FavoriteLocationClickListener());
        Location location = this.mFavoriteLocation;
        // A favorite restored in onCreate is redrawn into the newly created view.
        if (location != null) {
            showFavoriteLocation(location);
        }
    }
}
