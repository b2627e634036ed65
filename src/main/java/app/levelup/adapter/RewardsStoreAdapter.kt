/*
 * Shows a rewards store as a RecyclerView list in which the gift card entry and each purchasable
 * reward share one item layout and differ only in how they are bound. Each item's sealed subtype
 * picks a view type, and that view type picks the holder class built in onCreateViewHolder.
 * Binding fills the texts, price, default image and click handlers, and every time a row is
 * attached to the window its holder is asked to load its image again. Taps on a row or its cost
 * button go to the supplied listener.
 */
package app.levelup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.loader.ImageLoaderFactory
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.NetworkImageView
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.PurchasableReward
import views.ViewUtils

class RewardsStoreAdapter(
    @JvmField val context: Context,
    private val listener: RewardsStoreListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    sealed class RewardsStoreItem {
        data class Reward(val reward: PurchasableReward) : RewardsStoreItem()
        object GiftCardItem : RewardsStoreItem()
    }

    /**
     * Starts with the gift card entry alone, so a new adapter shows one row; no method in this
     * class notifies the adapter, so whoever replaces or changes this list must do so.
     */
    @JvmField var items: ArrayList<RewardsStoreItem> = arrayListOf(RewardsStoreItem.GiftCardItem)

    /**
     * The when covers every subtype of the sealed item type, so a new subtype forces a new branch
     * here. Example: items = [GiftCardItem, Reward(r)] gives 1 at position 0 and 0 at position 1.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is RewardsStoreItem.Reward -> RewardViewHolder.REWARD_VIEW_TYPE
        is RewardsStoreItem.GiftCardItem -> GiftCardViewHolder.GIFT_CARD_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as StoreItemViewHolder).run {
            // Branches on the holder's view type rather than on the item; the two agree because
            // onCreateViewHolder built the holder from this same type.
            if (holder.getItemViewType() == GiftCardViewHolder.GIFT_CARD_VIEW_TYPE) {
                (this as GiftCardViewHolder).run {
                    this.listener = this@RewardsStoreAdapter.listener
                    costButton.setText(R.string.levelup_rewards_store_gift_card_price_button)
                    titleView.setText(R.string.levelup_rewards_store_gift_card_title)
                    descriptionView.setText(R.string.levelup_rewards_store_gift_card_short_description)
                    // Inside this scope, listener is the holder's field assigned just above, and
                    // the lambda reads it when the tap happens.
                    costButton.setOnClickListener {
                        listener.onGiftCardClicked()
                    }
                    // A tap anywhere on the card acts the same as a tap on the cost button.
                    itemView.setOnClickListener { costButton.performClick() }
                    imageView.setDefaultImageResId(R.drawable.levelup_rewards_store_gift_card_background)
                }
            } else {
                (this as RewardViewHolder).run {
                    // The cast holds because view type 0 is only returned for Reward items.
                    reward = (this@RewardsStoreAdapter.items[position] as RewardsStoreItem.Reward).reward
                    listener = this@RewardsStoreAdapter.listener
                    // The price is formatted from the reward's priceAmount with the currency
                    // symbol for the row's context.
                    costButton.text = MonetaryValue(reward.priceAmount).getFormattedAmountWithCurrencySymbol(itemView.context)
                    titleView.text = reward.name
                    descriptionView.text = reward.shortDescription
                    costButton.setOnClickListener { listener.onRewardClicked(reward) }
                    itemView.setOnClickListener { costButton.performClick() }
                    // The placeholder is set before the URL so that it shows while the banner is
                    // still loading.
                    imageView.setDefaultImageResId(R.drawable.levelup_generic_placeholder)
                    imageView.setImageUrl(reward.bannerUrl, imageLoader)
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both view types inflate the same layout, so both holders find the same four child views
        // in it.
        val view = LayoutInflater.from(context).inflate(R.layout.levelup_rewards_store_item, parent, false)
        return when (viewType) {
            RewardViewHolder.REWARD_VIEW_TYPE -> RewardViewHolder(view)
            GiftCardViewHolder.GIFT_CARD_VIEW_TYPE -> GiftCardViewHolder(view)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * The cast assumes every holder came from onCreateViewHolder, which only builds
     * StoreItemViewHolder subclasses; a reward row requests its banner again on each attach.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val itemHolder = holder as StoreItemViewHolder
        super.onViewAttachedToWindow(itemHolder)
        itemHolder.loadImage()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Holds the four views shared by both row kinds, each looked up once when the holder is
     * created.
     */
    private abstract class StoreItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val costButton: Button = ViewUtils.getRequiredView(itemView, R.id.levelup_reward_store_card_cost)

        val imageView: NetworkImageView = ViewUtils.getRequiredView(itemView, R.id.levelup_reward_store_card_image)

        val descriptionView: TextView = ViewUtils.getRequiredView(itemView, R.id.levelup_rewards_store_card_description)

        val titleView: TextView = ViewUtils.getRequiredView(itemView, R.id.levelup_rewards_store_card_title)

        abstract fun loadImage()
    }

    private class RewardViewHolder(itemView: View) : StoreItemViewHolder(itemView) {
        /**
         * Each reward holder builds its own image loader from the row's context.
         */
        val imageLoader: ImageLoader = ImageLoaderFactory.createImageLoader(itemView.context)
        /**
         * Both are set in onBindViewHolder; loadImage reads reward, so calling it before the first
         * bind throws, as an unset lateinit does.
         */
        lateinit var reward: PurchasableReward
        lateinit var listener: RewardsStoreListener

        override fun loadImage() {
            imageView.setImageUrl(reward.bannerUrl, imageLoader)
        }

        companion object {
            const val REWARD_VIEW_TYPE = 0
        }
    }

    private class GiftCardViewHolder(itemView: View) : StoreItemViewHolder(itemView) {
        // The gift card shows only its default image resource.
        override fun loadImage() {
        }

        /**
         * Assigned again on every bind.
         */
        lateinit var listener: RewardsStoreListener

        companion object {
            const val GIFT_CARD_VIEW_TYPE = 1
        }
    }

    /**
     * onRewardClicked receives the bound reward; onGiftCardClicked carries no data.
     */
    interface RewardsStoreListener {
        fun onRewardClicked(reward: PurchasableReward)
        fun onGiftCardClicked()
    }
}
