package com.meldelia.levelup.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.util.ParcelableArrayList;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A collection of {@link Reward}s.
 */
public final class RewardList extends ParcelableArrayList<Reward> {

    /**
     * Serialization version ID for RewardList objects.
     */
    private static final long serialVersionUID = 6677992936399525958L;

    /**
     * An empty list of {@link Reward} objects.
     */
    public RewardList() {
        // Starts empty, with a new backing list each time.
        super(new ArrayList<Reward>());
    }

    /**
     * Create a new {@link RewardList}.
     * 
     * @param rewards The items to store in this list.
     */
    public RewardList(final Collection<Reward> rewards) {
        super(rewards);
    }

    @Override
    public Creator<Reward> getCreator() {
        // Returns the creator for single rewards, not CREATOR for the whole list.
        return Reward.CREATOR;
    }

    /**
     * Parcelable Creator.
     */
    // CHECKSTYLE.OFF: AnonInnerLength|HiddenField
    public static final Parcelable.Creator<RewardList> CREATOR = //
    new Parcelable.Creator<RewardList>() {

        @Override
        public RewardList createFromParcel(final Parcel source) {
            // The Parcel constructor is private, so unparceling goes only through this creator.
            return new RewardList(source);
        }

        @Override
        public RewardList[] newArray(final int size) {
            return new RewardList[size];
        }
    };
    // CHECKSTYLE.ON: AnonInnerLength

    /**
     * Create a {@link RewardList} from a {@link Parcel}.
     * 
     * @param in The {@link Parcel} to use.
     */
    private RewardList(final Parcel in) {
        super(in);
    }
}
