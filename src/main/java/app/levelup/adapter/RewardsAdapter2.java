/*
 * RecyclerView adapter that shows rewards from its list, one RewardViewHolder per row inflated
 * from a fixed layout. Binding stores the reward and listener in the holder and fills the title,
 * description, optional expiration date and banner image. It makes only transferable rewards
 * clickable and shows a pause switch for pausable rewards when claim banking is enabled. Toggles
 * go through RewardSwitchListener and clicks go to the same RewardListener, both read from the
 * holder.
 */
package app.levelup.adapter;

import dates.IsoDates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Reward;

import dates.DateUtils;
import app.loader.ImageLoaderFactory;
import views.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class RewardsAdapter2 extends RecyclerView.Adapter {

    public final Context context;

    public final RewardListener listener;

    /**
     * Starts empty. The item count and each bound row come from its current contents by position.
     */
    public final ArrayList<Reward> rewards;

    public interface RewardListener {
        void onRewardPausedChanged(String rewardId, boolean active);

        void onRewardSelected(Reward reward);
    }

    public static final class RewardViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final NetworkImageView bannerImage;
        public final TextView description;
        public final TextView expirationDate;
        /**
         * Each holder builds its own ImageLoader from the row's context.
         */
        public final ImageLoader imageLoader;
        /**
         * Reassigned on every bind and null until the first bind.
         */
        public RewardListener listener;
        public final SwitchCompat pauseSwitch;
        public Reward reward;
        public final TextView switchTitle;
        public final TextView title;

        public RewardViewHolder(View view) {
            super(view);
            View descriptionView = ViewUtils.getRequiredView(view, R.id.levelup_my_rewards_item_description);
            this.description = (TextView) descriptionView;
            // Looked up with findViewById rather than getRequiredView, so it is null when the
            // layout has no expiration view, and binding checks for that.
            this.expirationDate = (TextView) view.findViewById(R.id.levelup_my_rewards_item_expiration_date);
            View imageView = ViewUtils.getRequiredView(view, R.id.levelup_my_rewards_item_image);
            this.bannerImage = (NetworkImageView) imageView;
            View titleView = ViewUtils.getRequiredView(view, R.id.levelup_my_rewards_item_title);
            this.title = (TextView) titleView;
            View switchView = ViewUtils.getRequiredView(view, R.id.levelup_my_rewards_item_switch);
            this.pauseSwitch = (SwitchCompat) switchView;
            View switchTitleView = ViewUtils.getRequiredView(view, R.id.levelup_my_rewards_item_switch_title);
            this.switchTitle = (TextView) switchTitleView;
            Context context = this.itemView.getContext();
            this.imageLoader = ImageLoaderFactory.createImageLoader(context);
        }

        public final Reward getReward() {
            return this.reward;
        }
    }

    public RewardsAdapter2(Context context, RewardListener rewardListener) {
        this.context = context;
        this.listener = rewardListener;
        this.rewards = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.levelup_my_rewards_item, viewGroup, false);
        return new RewardViewHolder(inflate);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        RewardViewHolder rewardViewHolder = (RewardViewHolder) viewHolder;
        super.onViewAttachedToWindow(rewardViewHolder);
        rewardViewHolder.bannerImage.setImageUrl(rewardViewHolder.getReward().getBannerUrl(), rewardViewHolder.imageLoader);
    }

    @Override
    public final int getItemCount() {
        return this.rewards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RewardViewHolder rewardViewHolder = (RewardViewHolder) viewHolder;
        Reward reward = this.rewards.get(position);
        RewardListener rewardListener = this.listener;
        // These holder fields are set first because the click and switch listeners and
        // onViewAttachedToWindow read them from the holder later.
        rewardViewHolder.reward = reward;
        rewardViewHolder.listener = rewardListener;
        rewardViewHolder.title.setText(rewardViewHolder.getReward().getTitle());
        TextView descriptionView = rewardViewHolder.description;
        Reward currentReward = rewardViewHolder.getReward();
        String shortDescription = currentReward.getShortDescription();
        // Falls back to the full description when there is no short description.
        if (shortDescription == null) {
            shortDescription = currentReward.getDescription();
        }
        descriptionView.setText(shortDescription);
        String expiresAt = rewardViewHolder.getReward().getExpiresAt();
        boolean isBlank = true;
        // Expiration text is written only for a non-null, non-blank ISO string. It is formatted as
        // two-digit month/day/year in the default locale and inserted into the expiration string
        // resource.
        if (!(expiresAt == null || kotlin.text.StringsKt.isBlank(expiresAt))) {
            isBlank = false;
        }
        if (!isBlank) {
            TextView expirationView = rewardViewHolder.expirationDate;
            if (expirationView != null) {
                Context context = rewardViewHolder.title.getContext();
                Object[] formatArgs = new Object[1];
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
                String format = simpleDateFormat.format(IsoDates.parseIsoDate(expiresAt));
                formatArgs[0] = format;
                expirationView.setText(context.getString(R.string.levelup_rewards_item_expiration_date, formatArgs));
            }
        }
        // The placeholder drawable shows until the banner loads.
        rewardViewHolder.bannerImage.setDefaultImageResId(R.drawable.levelup_generic_placeholder);
        rewardViewHolder.bannerImage.setImageUrl(rewardViewHolder.getReward().getBannerUrl(), rewardViewHolder.imageLoader);
        // Only transferable rewards report selection, while others lose both the click listener
        // and clickability.
        if (rewardViewHolder.getReward().isTransferable()) {
            rewardViewHolder.itemView.setOnClickListener(v -> rewardViewHolder.listener.onRewardSelected(rewardViewHolder.getReward()));
        } else {
            rewardViewHolder.itemView.setOnClickListener(null);
            rewardViewHolder.itemView.setClickable(false);
        }
        boolean claimBankingEnabled = rewardViewHolder.itemView.getResources().getBoolean(R.bool.levelup_enable_claim_banking);
        if (reward.isPausable() && claimBankingEnabled) {
            rewardViewHolder.switchTitle.setVisibility(View.VISIBLE);
            rewardViewHolder.pauseSwitch.setVisibility(View.VISIBLE);
            // The listener is detached before setChecked so that setting the state during binding
            // (checked means not paused) reports no change.
            rewardViewHolder.pauseSwitch.setOnCheckedChangeListener(null);
            rewardViewHolder.pauseSwitch.setChecked(!rewardViewHolder.getReward().isPaused());
            rewardViewHolder.pauseSwitch.setOnCheckedChangeListener(new RewardSwitchListener(rewardViewHolder));
            return;
        }
        // Both views are hidden otherwise, so a recycled row never keeps a switch from a previous
        // reward.
        rewardViewHolder.switchTitle.setVisibility(View.GONE);
        rewardViewHolder.pauseSwitch.setVisibility(View.GONE);
    }
}
