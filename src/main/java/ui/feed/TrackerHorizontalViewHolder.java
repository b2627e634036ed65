/*
 * Binds a tracker item by passing its progress and animation flag to the tracker view. The holder
 * is built with the no-op action listener, and bind sets no click handlers, so this row reports no
 * actions.
 */
package ui.feed;

import android.view.ViewGroup;

import com.meldelia.levelup.design.databinding.LevelupItemTrackerHorizontalBinding;
import app.ui.base2.AppUtils;

public final class TrackerHorizontalViewHolder extends BaseViewHolder {
    public TrackerHorizontalViewHolder(ViewGroup viewGroup) {
        super(AppUtils.inflateBinding(android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupItemTrackerHorizontalBinding.class)), NoOpActionListener.INSTANCE);
    }

    @Override // ui.feed.BaseViewHolder
    public void bind(ListItem listItem) {
        TrackerHorizontalItem trackerData = (TrackerHorizontalItem) listItem;
        ((LevelupItemTrackerHorizontalBinding) this.binding).tracker.updateProgress(trackerData.progress, trackerData.animated);
    }
}
