/*
 * Handles taps on the favorite checkbox of the map details panel. It asks the owning view holder
 * to toggle the location's favorite status, unless the tap would add a favorite past the limit;
 * then the tap is undone and a snackbar explains why.
 */
package mapdetails;

import android.view.View;
import android.widget.CheckBox;

import app.map.MapDetailsViewState;

import checkout.locations.MapEvent;

import com.google.android.material.snackbar.Snackbar;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.databinding.LevelupFragmentMapDetailsBinding;

public final class FavoriteClickListener implements View.OnClickListener {
    public final MapDetailsViewState details;
    /**
     * The checkbox this listener is attached to; Android flips a CheckBox's checked state before
     * calling its click listener, so isChecked here is the state after the tap.
     */
    public final CheckBox $this_apply;
    public final MapDetailsViewHolder owner;

    public FavoriteClickListener(MapDetailsViewState mapDetailsViewState, CheckBox checkBox, MapDetailsViewHolder mapDetailsViewHolder) {
        this.details = mapDetailsViewState;
        this.$this_apply = checkBox;
        this.owner = mapDetailsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Location location = this.details.location;
        if (location != null) {
            // Unchecking always goes through, even at the limit; only a tap that newly checks the
            // box is refused.
            if (!this.details.maxFavoritesReached || !this.$this_apply.isChecked()) {
                this.owner.dispatch(new MapEvent.ToggleFavoriteLocation(location.getId()));
                return;
            }
            // The favorites limit is reached: undo the check and tell the user.
            this.$this_apply.setChecked(!this.$this_apply.isChecked());
            View nameView = ((LevelupFragmentMapDetailsBinding) this.owner.binding).name;
            // Duration 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(nameView, nameView.getResources().getText(R.string.levelup_locations_map_favorites_limit_error), 0).show();
        }
    }
}
