/*
 * Shows the details of a purchasable reward and moves on to the confirmation screen once the
 * reward info loads. onCreate sets the title, loads a header image when the reward has a detail
 * URL, and adds a details fragment subclass. When that fragment reports the loaded info, it builds
 * an intent for the confirm-reward activity, fills its extras with the reward info, the
 * confirmation URL and the purchase strings, starts it and finishes this activity.
 */
package com.meldelia.levelup.ui.activity

import android.content.Intent
import android.os.Bundle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.PurchasableReward
import com.meldelia.levelup.core.model.RewardInfo
import com.meldelia.levelup.ui.fragment.rewards.PurchaseRewardDetailsFragment
import intents.IntentFactory
import menu.BundleKeys

/**
 * Activity to purchase a reward.
 */
public class PurchaseRewardActivity : AbstractRewardDetailsActivity() {

    /**
     * The [PurchasableReward] associated with this [Intent].
     *
     * @throws IllegalArgumentException when [.EXTRA_PARCELABLE_PURCHASABLE_REWARD]
     * is not present in the intent, or when that extra is null.
     */
    public val purchasableReward: PurchasableReward
        get() {
            // Read from the intent on every access; a missing extra throws, so the screen cannot
            // start without one.
            return intent?.extras?.getParcelable(EXTRA_PARCELABLE_PURCHASABLE_REWARD)
                ?: throw IllegalArgumentException("Intent is missing EXTRA_PARCELABLE_PURCHASABLE_REWARD")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.levelup_title_purchase_reward)

        // No header image is loaded when the reward has no detail URL.
        purchasableReward.detailUrl?.let {
            loadHeaderImage(it)
        }

        // The reward is passed to putRewardArguments together with a new, empty Bundle.
        val fragment = PurchaseRewardDetailsFragmentImpl().apply {
            putRewardArguments(Bundle(), purchasableReward)
        }

        supportFragmentManager.beginTransaction()
            .add(
                getFragmentContainer().id,
                fragment,
                PurchaseRewardDetailsFragment::class.java.name,
            )
            .commit()
    }

    internal class PurchaseRewardDetailsFragmentImpl : PurchaseRewardDetailsFragment() {

        /**
         * Finishing after starting the confirmation means back from there does not return to this
         * screen.
         */
        override fun onRewardInfoLoaded(rewardInfo: RewardInfo, reward: PurchasableReward) {
            // The cast assumes the fragment is attached to a PurchaseRewardActivity.
            val activity = activity as PurchaseRewardActivity

            // The target screen is named by a string resource passed to IntentFactory.
            val intent = IntentFactory.createIntentFor(
                activity,
                activity.getString(R.string.levelup_activity_confirm_reward),
            )

            ConfirmRewardActivity.putExtras(
                intent,
                rewardInfo,
                reward.confirmationUrl,
                activity.getString(R.string.levelup_title_purchase_reward_confirmation),
                activity.getString(R.string.levelup_purchase_reward_confirmation_button),
                activity.getString(R.string.levelup_purchase_reward_confirmation_header),
            )
            activity.startActivity(intent)
            activity.finish()
        }
    }

    public companion object {
        /**
         * An intent extra- [PurchasableReward]. Required.
         */
        private val EXTRA_PARCELABLE_PURCHASABLE_REWARD =
            BundleKeys.key(PurchaseRewardActivity::class.java, "purchasableReward")
    }
}
