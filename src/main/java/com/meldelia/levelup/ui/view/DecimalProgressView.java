package com.meldelia.levelup.ui.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implemented by views which represent a percentage progress.
 */
public interface DecimalProgressView {

    /**
     * Set the progress of this view as a decimal percentage.
     *
     * @param decimal the decimal value to set this view to.
     */
    void setProgressDecimal(float decimal);

    /**
     * Saved state holding the progress of a view.
     */
    final class SavedState extends View.BaseSavedState {
        /**
         * Required by Parcelable so the framework can rebuild the saved state when the view is
         * restored.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

        /**
         * The progress value carried across save and restore.
         */
        public final float progress;

        /**
         * @param superState the saved state from the super class.
         * @param progress the current progress value.
         */
        public SavedState(@Nullable final Parcelable superState, final float progress) {
            super(superState);
            this.progress = progress;
        }

        @Override
        public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            // Written after the super state. The parcel constructor must read it back in the same
            // order.
            dest.writeFloat(progress);
        }

        /**
         * Constructor called from {@link #CREATOR}.
         */
        public SavedState(@NonNull final Parcel in) {
            super(in);
            // Read after super(in) has consumed the base state, matching the order in
            // writeToParcel.
            progress = in.readFloat();
        }
    }

}
