/*
 * Shows rewards in a RecyclerView using one of two row layouts, chosen by a string resource that
 * must be icon_view or banner_view. onCreateViewHolder picks the layout and the matching
 * RewardViewHolder subclass. onBindViewHolder first lets the holder load the reward image through
 * bind, then fills the title, description and expiry, shows a pause switch when allowed, and
 * applies paused or regular colors. The icon holder loads from a reward icon URL built through an
 * ApiRequest, while the banner holder uses the reward's mobile_image custom attribute. The rewards
 * list starts empty, and the adapter only reads it.
 */
package app.levelup.adapter;

import dates.IsoDates;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.net.AbstractRequest;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import dates.DateUtils;
import util.EmptyArgs;
import kotlin.jvm.internal.Intrinsics;
import app.rewards6.RewardLayout;
import app.rewards8.RewardSwitchListener;
import app.rewards8.RewardViewHolder;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class RewardsAdapter extends RecyclerView.Adapter {
    @NonNull
    public final RewardViewHolder.RewardToggleListener listener;
    public ArrayList<Reward> rewards;

    public RewardsAdapter(@NonNull final RewardViewHolder.RewardToggleListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        rewards = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder

                                               , int position) {
        RewardViewHolder rewardViewHolder = (RewardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(rewardViewHolder, "viewHolder");

        // The list's element type is Reward, so the cast cannot fail; the value only passes
        // through Object here.
        Object obj = rewards.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "rewards[position]");
        Reward reward = (Reward) obj;

        RewardViewHolder.RewardToggleListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");

        // bind may throw the checked BadRequestException, which this override cannot declare.
        // sneakyThrow rethrows it unchanged instead of wrapping it.
        try {
            rewardViewHolder.bind(reward);
        } catch (AbstractRequest.BadRequestException e) {
            throw sneakyThrow(e);
        }
        rewardViewHolder.title.setText(reward.getTitle());
        rewardViewHolder.description.setText(reward.getDescription());

        String expiry = reward.getExpiresAt();
        // A null or whitespace-only expiresAt skips the expiry text. Holders whose expirationDate
        // view is null also skip it.
        boolean hasExpiry = expiry != null && !StringsKt.isBlank(expiry);
        if (hasExpiry) {
            TextView expirationDate = rewardViewHolder.expirationDate;
            if (expirationDate != null) {
                Context context = rewardViewHolder.title.getContext();
                Object[] formatArgs = new Object[1];
                Intrinsics.checkNotNullParameter(expiry, "date");
                // Parses the ISO timestamp and reformats it with the two-digit month, day and year
                // pattern in the device's default locale.
                formatArgs[0] = new SimpleDateFormat("MM/dd/yy", Locale.getDefault()).format(IsoDates.parseIsoDate(expiry));
                expirationDate.setText(context.getString(R.string.levelup_rewards_item_expiration_date, formatArgs));
            }
        }

        /**
         * Show the pause switch only for pausable rewards when claim banking is enabled.
         */
        Resources resources = rewardViewHolder.itemView.getResources();
        boolean claimBankingEnabled = resources.getBoolean(R.bool.levelup_enable_claim_banking);
        if (reward.isPausable() && claimBankingEnabled) {
            rewardViewHolder.pauseSwitch.setVisibility(View.VISIBLE);
            // The old listener is removed before setChecked, so restoring this reward's state does
            // not fire the previous binding's listener as if the user had toggled it. A fresh
            // RewardSwitchListener for this reward is attached afterwards.
            rewardViewHolder.pauseSwitch.setOnCheckedChangeListener(null);
            // Checked means active, so a paused reward shows the switch off.
            rewardViewHolder.pauseSwitch.setChecked(!reward.isPaused());
            rewardViewHolder.pauseSwitch.setOnCheckedChangeListener(new RewardSwitchListener(reward, listener));
        } else {
            rewardViewHolder.pauseSwitch.setVisibility(View.GONE);
        }

        /**
         * Paused rewards use the paused colors, the others the regular ones.
         */
        if (reward.isPaused()) {
            rewardViewHolder.container.setBackgroundColor(rewardViewHolder.resolveColor(R.color.levelup_modular_reward_background_paused));
            rewardViewHolder.image.setColorFilter(rewardViewHolder.resolveColor(R.color.levelup_modular_reward_image_color_filter_paused));
            rewardViewHolder.title.setTextColor(rewardViewHolder.resolveColor(R.color.levelup_modular_reward_title_text_color_paused));
            rewardViewHolder.description.setTextColor(rewardViewHolder.resolveColor(R.color.levelup_modular_reward_description_text_color_paused));
        } else {
            rewardViewHolder.container.setBackgroundColor(rewardViewHolder.resolveColor(R.color.levelup_modular_reward_background));
            rewardViewHolder.image.setColorFilter(rewardViewHolder.resolveColor(R.color.levelup_modular_reward_image_color_filter));
            rewardViewHolder.title.setTextColor(rewardViewHolder.resolveColor(R.color.levelup_modular_reward_title_text_color));
            rewardViewHolder.description.setTextColor(rewardViewHolder.resolveColor(R.color.levelup_modular_reward_description_text_color));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewGroup.context");
        String string = context.getResources().getString(R.string.levelup_modular_rewards_display_type);
        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026lar_rewards_display_type)");
        RewardLayout info;
        // Lowercasing with Locale.ROOT makes the match ignore case in the resource value without
        // depending on the device language; any value other than the two names throws
        // IllegalArgumentException.
        String lowerCase =string.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        if (Intrinsics.areEqual(lowerCase, "icon_view")) {
            info = RewardLayout.DefaultLayout.INSTANCE;
        } else {
            if (!Intrinsics.areEqual(lowerCase, "banner_view")) {
                throw new IllegalArgumentException("Unknown display type: " + lowerCase + ".");
            }
            info = RewardLayout.BannerLayout.INSTANCE;
        }

        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(info.layoutResId, viewGroup, false);

        final RewardViewHolder
                rewardViewHolder;
        // The holder class follows the layout object chosen above; because info can only be one of
        // those two objects, the NoWhenBranchMatchedException branch is not reached.
        if (info instanceof RewardLayout.DefaultLayout) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            rewardViewHolder = new RewardIconViewHolder(view);
        } else {
            if (!(info instanceof RewardLayout.BannerLayout)) {
                throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNullExpressionValue(view, "view");
            rewardViewHolder = new RewardBannerViewHolder(view);
        }
        return rewardViewHolder;
    }

    @Override
    public final int getItemCount() {
        return rewards.size();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable is thrown as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public static final class RewardBannerViewHolder extends RewardViewHolder {
        public RewardBannerViewHolder(View view) {
            super(view);
        }

        @Override
        public final void bind(@NonNull Reward reward) {
            String imageUri;
            Map<String, String> customAttributes = reward.getCustomAttributes();
            // The image loads only when custom attributes exist and contain mobile_image;
            // otherwise no load is started.
            if (customAttributes != null && (imageUri = customAttributes.get("mobile_image")) != null) {
                Glide.with(this.itemView).load(imageUri).into(this.image);
            }
        }
    }

    public static final class RewardIconViewHolder extends RewardViewHolder {
        public RewardIconViewHolder(@NonNull final View itemView) {
            super(itemView);
        }

        @Override
        public final void bind(@NonNull final Reward reward) throws AbstractRequest.BadRequestException {
            final Context context = this.itemView.getContext();
            // An ApiRequest is built only to obtain its URL: a GET on rewards/<id>/icon under v15,
            // with density, width 50 and height 50 as query parameters and the account token
            // source. Nothing in bind sends the request.
            final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
            Context applicationContext = context.getApplicationContext();
            String id = reward.getId();
            String density = String.valueOf(EmptyArgs.getDensity(applicationContext, 3.0f));
            HashMap<String, String> query = new HashMap<>();
            query.put("density", density);
            query.put("width", "50");
            query.put("height", "50");
            AbstractRequest request = new ApiRequest(applicationContext, HttpMethod.GET, "v15",
                    String.format("rewards/%s/icon", id), query, null, tokenSource);
            this.itemView.getContext();
            String url = request.getUrl().toString();

            // Glide loads the built URL into the image view, and the request is tied to the
            // lifecycle of itemView.
            Glide.with(this.itemView).load(url).into(this.image);
        }
    }
}
