/*
 * Fills one delivery-progress row of a completed order from a DeliveryProgressItem. The
 * constructor inflates the row's binding with the parent's LayoutInflater and a no-op action
 * listener, then keeps references to its views. bind copies images through FlexImageBindings with
 * the shared imageFetcher and texts through TextBinder. It then sets visibilities and the progress
 * text color from isError and hasDropOffTime.
 */
package app.ixletra.completed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;
import com.meldelia.levelup.ui.databinding.LevelupIxleTraCompletedOrderDeliveryProgressItemBinding;

import app.image.FlexImage;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import text.TextBinder;

import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class DeliveryProgressViewHolder extends BaseViewHolder {
    public final FlexImageLoader imageFetcher;
    public final FlexImageView avatar;
    public final TextView courierTitle;
    public final TextView courierSubtitle;
    public final TextView arrivalTime;
    public final TextView arrivalTimeSubtitle;
    public final ImageView progressBar;
    public final ImageView progressBackground;
    public final TextView progressText;
    public final TextView orderText;
    public final FlexImageView errorIcon;

    public DeliveryProgressViewHolder(ViewGroup view, FlexImageLoader imageFetcher) {
        super(AppUtils.inflateBinding(LayoutInflater.from(view.getContext()), view,
                Reflection.getOrCreateKotlinClass(LevelupIxleTraCompletedOrderDeliveryProgressItemBinding.class)),
                NoOpActionListener.INSTANCE);

        // The same imageFetcher loads every image this holder binds: the avatar and the progress
        // bar.
        this.imageFetcher = imageFetcher;
        LevelupIxleTraCompletedOrderDeliveryProgressItemBinding itemBinding =
                (LevelupIxleTraCompletedOrderDeliveryProgressItemBinding) binding;
        // View references are taken once here, so bind does not look them up on each call.
        this.avatar = itemBinding.levelupIxleTraCompletedOrderDeliveryProgressAvatar;
        this.courierTitle = itemBinding.levelupIxleTraCompletedOrderDeliveryProgressCourierTitle;
        this.courierSubtitle = itemBinding.levelupIxleTraCompletedOrderDeliveryProgressCourierSubtitle;
        this.arrivalTime = itemBinding.levelupIxleTraCompletedOrderDeliveryProgressArrivalTime;
        this.arrivalTimeSubtitle = itemBinding.levelupIxleTraCompletedOrderDeliveryProgressArrivalTimeSubtitle;
        this.progressBar = itemBinding.levelupIxleTraCompletedOrderDeliveryProgressBar;
        this.progressBackground = itemBinding.levelupIxleTraCompletedOrderDeliveryProgressBackground;
        this.progressText = itemBinding.levelupIxleTraCompletedOrderDeliveryProgressText;
        this.orderText = itemBinding.levelupIxleTraCompletedOrderDeliveryProgressOrder;
        this.errorIcon = itemBinding.levelupIxleTraCompletedOrderDeliveryError;

    }

    @Override
    public final void bind(final ListItem listItem) {
        // The cast requires that only DeliveryProgressItem rows reach this holder; any other
        // ListItem throws ClassCastException.
        final DeliveryProgressItem deliveryProgressItem = (DeliveryProgressItem) listItem;
        FlexImageBindings.bind(this.avatar, deliveryProgressItem.courierIcon, this.imageFetcher);
        TextBinder.bind(this.courierTitle, deliveryProgressItem.courierTitle);
        TextBinder.bind(this.courierSubtitle, deliveryProgressItem.courierSubtitle);
        TextBinder.bind(this.arrivalTime, deliveryProgressItem.arrivalTime);
        TextBinder.bind(this.arrivalTimeSubtitle, deliveryProgressItem.arrivalTimeSubtitle);
        FlexImage progress = deliveryProgressItem.progress;
        // A null progress clears the bar's current image. Its visibility is updated below.
        if (progress != null) {
            FlexImageBindings.bind(this.progressBar, progress, this.imageFetcher);
        } else {
            this.progressBar.setImageDrawable(null);
        }
        TextBinder.bind(this.progressText, deliveryProgressItem.progressText);
        TextBinder.bind(this.orderText, deliveryProgressItem.order);
        final boolean isError = deliveryProgressItem.isError;
        // Visibility values are View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. On
        // error the arrival views collapse and the error icon shows. The progress bar and its
        // background turn invisible but keep their space.
        this.arrivalTime.setVisibility(isError ? 8 : 0);
        this.arrivalTimeSubtitle.setVisibility(isError ? 8 : 0);
        this.errorIcon.setVisibility(isError ? 0 : 8);
        this.progressBar.setVisibility(isError ? 4 : 0);
        this.progressBackground.setVisibility(isError ? 4 : 0);
        // The progress text takes the error color when isError is true and the normal delivery
        // color otherwise, resolved against the holder's context.
        this.progressText.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, deliveryProgressItem.isError ? R.color.levelup_order_ahead_completed_order_delivery_error : R.color.levelup_order_ahead_completed_order_delivery));

        // These lines run after the isError lines and overwrite them, so hasDropOffTime alone
        // decides whether the arrival views show. For example, isError true with hasDropOffTime
        // true leaves them visible.
        this.arrivalTime.setVisibility(deliveryProgressItem.hasDropOffTime ? 0 : 8);
        this.arrivalTimeSubtitle.setVisibility(deliveryProgressItem.hasDropOffTime ? 0 : 8);
    }
}
