/*
 * One-shot layout listener: on the first layout of the map view it marks the
 * DeliveryStatusMapViewHolder as laid out and draws markers if the map and data are already there.
 */
package app.ixletra.completed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final DeliveryStatusMapViewHolder host;

    public LayoutChangeListener(DeliveryStatusMapViewHolder holder) {
        this.host = holder;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removes itself first, so later layout passes never refit the camera through this path.
        view.removeOnLayoutChangeListener(this);
        DeliveryStatusMapViewHolder holder = this.host;
        holder.layoutReady = true;
        if (holder.isReadyToShow()) {
            this.host.updateMarkers();
        }
    }
}
