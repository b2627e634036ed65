/*
 * Base view holder for a reward card: it looks up the card's views once when created and leaves
 * filling them to bind in subclasses. The pause switch pairs with the toggle listener interface,
 * and resolveColor resolves color resources against the card's own context.
 */
package app.rewards8;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.net.AbstractRequest;

import kotlin.jvm.internal.Intrinsics;

public abstract class RewardViewHolder extends RecyclerView.ViewHolder {

    public final TextView description;

    /**
     * Unlike the other views, this lookup is not checked, so it is null when the layout has no
     * expiration date view.
     */
    public final TextView expirationDate;

    public final View container;

    public final TextView title;

    public final ImageView image;

    public final SwitchCompat pauseSwitch;

    /**
     * Called with the reward id and the paused value the user asked for.
     */
    public interface RewardToggleListener {
        void onRewardPauseChanged(String str, boolean paused);
    }

    public RewardViewHolder(View view) {
        super(view);
        this.expirationDate = (TextView) view.findViewById(R.id.levelup_modular_rewards_card_expiration_date);
        // Each lookup is checked at once, so a layout without one of these views fails while the
        // holder is created rather than on first use.
        View findViewById = this.itemView.findViewById(R.id.levelup_modular_rewards_card_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.\u2026r_rewards_card_container)");
        this.container = findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.levelup_modular_rewards_card_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.\u2026dular_rewards_card_title)");
        this.title = (TextView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.levelup_modular_rewards_card_description);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.\u2026rewards_card_description)");
        this.description = (TextView) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.levelup_modular_rewards_card_image);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.\u2026dular_rewards_card_image)");
        this.image = (ImageView) findViewById4;
        View findViewById5 = this.itemView.findViewById(R.id.levelup_modular_rewards_card_switch);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.\u2026ular_rewards_card_switch)");
        this.pauseSwitch = (SwitchCompat) findViewById5;
    }

    /**
     * Fills the views from one reward; subclasses may throw BadRequestException.
     */
    public abstract void bind(Reward reward) throws AbstractRequest.BadRequestException;

    public final int resolveColor(int colorRes) {
        Context context = this.itemView.getContext();
        Object lock = new Object();
        // Uses the item view's context, so the color follows that context's theme and
        // configuration.
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }
}
