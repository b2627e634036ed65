/*
 * Binds merchant Reward items into list rows for a ParcelableListAdapter. Each row view gets a
 * MerchantViewHolder cached in its tag, and the holder's text views, network image and pause
 * switch are filled from the reward. The icon is loaded by a shared Volley ImageLoader from a URL
 * that an ApiRequest builds but never sends. The pause switch shows only for pausable rewards when
 * the claim-banking resource flag is on, and its toggles go to a PauseToggleListener. Paused and
 * active rewards each get their own background, image filter and text colors.
 */
package app.levelup.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.net.AbstractRequest;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import util.EmptyArgs;
import app.loader.ImageLoaderFactory;
import views.ViewUtils;

import java.util.HashMap;

public final class MerchantRewardsAdapter extends ParcelableListAdapter<Reward> {

    /**
     * Created once per adapter from the construction context and shared by every row's icon load.
     */
    public final ImageLoader imageLoader;

    /**
     * Handed unchanged to each row's PauseToggleListener. The interface declares no methods, so
     * the toggle listener casts it to a concrete type.
     */
    public final MerchantRewardsListener listener;

    public interface MerchantRewardsListener {
    }

    /**
     * Holds one row's four child views, looked up once so that rebinding a recycled row does no
     * further view searches.
     */
    public static final class MerchantViewHolder {
        public final TextView description;
        public final NetworkImageView image;
        public final View itemView;
        public final SwitchCompat pauseSwitch;
        public final TextView title;

        /**
         * Every child is fetched with getRequiredView and cast, so the layout must contain all
         * four ids with matching widget types.
         */
        public MerchantViewHolder(View view) {
            this.itemView = view;
            View titleView = ViewUtils.getRequiredView(view, R.id.levelup_merchant_rewards_list_item_title);
            this.title = (TextView) titleView;
            View descriptionView = ViewUtils.getRequiredView(view, R.id.levelup_merchant_rewards_list_item_description);
            this.description = (TextView) descriptionView;
            View imageView = ViewUtils.getRequiredView(view, R.id.levelup_merchant_rewards_list_item_image);
            this.image = (NetworkImageView) imageView;
            View switchView = ViewUtils.getRequiredView(view, R.id.levelup_merchant_rewards_list_item_switch);
            this.pauseSwitch = (SwitchCompat) switchView;
        }

        /**
         * Builds a GET ApiRequest for the reward's icon without sending it, and returns only its
         * URL so the image loader does the fetch. The query asks for a 50 by 50 icon with a
         * density value from EmptyArgs.getDensity, which is given 3.0 as its second argument. A
         * reward id of abc gives the path rewards/abc/icon. A BadRequestException raised while
         * building the request propagates to the caller.
         */
        public final String fetchIconUrl(Reward reward) throws AbstractRequest.BadRequestException {
            Context context = this.itemView.getContext();
            AccountAccessTokenSource accessTokenSource = new AccountAccessTokenSource();
            Context applicationContext = context.getApplicationContext();
            String id = reward.getId();
            String density = String.valueOf(EmptyArgs.getDensity(applicationContext, 3.0F));
            HashMap<String, String> params = new HashMap<>();
            params.put("density", density);
            params.put("width", "50");
            params.put("height", "50");
            AbstractRequest request = new ApiRequest(applicationContext, HttpMethod.GET, "v15", String.format("rewards/%s/icon", id),
                    params, null, accessTokenSource);
            this.itemView.getContext();
            return request.getUrl().toString();
        }
    }

    public MerchantRewardsAdapter(Context context, MerchantRewardsListener merchantRewardsListener) {
        this.imageLoader = ImageLoaderFactory.createImageLoader(context);
        this.listener = merchantRewardsListener;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.levelup_merchant_reward_list_item;
    }

    @Override
    public final void bindView(View view, Parcelable parcelable) {
        Reward reward = (Reward) parcelable;
        if (reward != null) {
            // The first bind of a fresh row view creates and caches the holder, and later binds of
            // the same recycled view reuse it.
            if (view.getTag() == null) {
                view.setTag(new MerchantViewHolder(view));
            }
            MerchantViewHolder merchantViewHolder = (MerchantViewHolder) view.getTag();
            ImageLoader imageLoader = this.imageLoader;
            MerchantRewardsListener merchantRewardsListener = this.listener;
            Resources resources = merchantViewHolder.itemView.getResources();
            merchantViewHolder.title.setText(reward.getTitle());
            merchantViewHolder.description.setText(reward.getDescription());
            // If the icon URL cannot be built, the exception is swallowed and the image view keeps
            // its current content.
            try {
                merchantViewHolder.image.setImageUrl(merchantViewHolder.fetchIconUrl(reward), imageLoader);
            } catch (AbstractRequest.BadRequestException unused) {
            }
            boolean claimBankingEnabled = resources.getBoolean(R.bool.levelup_enable_claim_banking);
            // 0 and 8 are View.VISIBLE and View.GONE, so the switch shows only when the reward is
            // pausable and the boolean resource enables claim banking.
            merchantViewHolder.pauseSwitch.setVisibility(reward.isPausable() && claimBankingEnabled ? 0 : 8);
            // The old listener is detached before setChecked so that restoring a recycled row's
            // state fires no toggle callback. A checked switch means the reward is not paused.
            merchantViewHolder.pauseSwitch.setOnCheckedChangeListener(null);
            merchantViewHolder.pauseSwitch.setChecked(!reward.isPaused());
            merchantViewHolder.pauseSwitch.setOnCheckedChangeListener(new PauseToggleListener(reward, merchantRewardsListener));
            // androidx.core.content.ContextCompat.getColor resolves a color resource against the given context
            if (reward.isPaused()) {
                // Paused rewards take the paused colors and return early so the active colors
                // below are not applied.
                Object lock = new Object();
                merchantViewHolder.itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(merchantViewHolder.itemView.getContext(), R.color.levelup_merchant_reward_background_paused));
                merchantViewHolder.image.setColorFilter(androidx.core.content.ContextCompat.getColor(merchantViewHolder.itemView.getContext(), R.color.levelup_merchant_reward_image_color_filter));
                merchantViewHolder.title.setTextColor(androidx.core.content.ContextCompat.getColor(merchantViewHolder.itemView.getContext(), R.color.levelup_merchant_reward_title_text_color_paused));
                merchantViewHolder.description.setTextColor(androidx.core.content.ContextCompat.getColor(merchantViewHolder.itemView.getContext(), R.color.levelup_merchant_reward_description_text_color_paused));
                return;
            }
            // Active rewards get the normal colors. Both branches set all four colors, so a
            // recycled row never keeps the other state's styling.
            Object lock = new Object();
            merchantViewHolder.itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(merchantViewHolder.itemView.getContext(), R.color.levelup_merchant_reward_background));
            merchantViewHolder.image.setColorFilter(androidx.core.content.ContextCompat.getColor(merchantViewHolder.itemView.getContext(), R.color.levelup_merchant_reward_image_color_filter_paused));
            merchantViewHolder.title.setTextColor(androidx.core.content.ContextCompat.getColor(merchantViewHolder.itemView.getContext(), R.color.levelup_merchant_reward_title_text_color));
            merchantViewHolder.description.setTextColor(androidx.core.content.ContextCompat.getColor(merchantViewHolder.itemView.getContext(), R.color.levelup_merchant_reward_description_text_color));
        }
    }
}
