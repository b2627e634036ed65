/*
 * Runs a gift card flow inside a single fragment container. A details fragment picks a card, a
 * form fragment collects the reward info, and a review fragment either returns to the form or
 * opens the confirmation screen and finishes. The nested subclasses fill in abstract callbacks by
 * casting their host activity to SendGiftCardActivity, so they only work when hosted here. The
 * details fragment is added without a back stack entry, while the form and review are pushed onto
 * the back stack under their Impl class names. The launching intent must carry EXTRA_GIFT_CARD.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.meldelia.levelup.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.GiftCard
import com.meldelia.levelup.core.model.RewardInfo
import com.meldelia.levelup.ui.fragment.rewards.SendGiftCardDetailsFragment
import com.meldelia.levelup.ui.fragment.rewards.SendGiftCardFormFragment
import com.meldelia.levelup.ui.fragment.rewards.SendGiftCardReviewFragment
import menu.BundleKeys.key as extra
import intents.IntentFactory.createIntent as intentFromClassName
import app.ordering.KeyboardUtils

class SendGiftCardActivity : AbstractRewardDetailsActivity() {

    /**
     * Throws IllegalArgumentException if the intent has no extras or no gift card under
     * EXTRA_GIFT_CARD.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getRewardImage().setDefaultImageResId(R.drawable.levelup_rewards_store_gift_card_background)
        val giftCardDetailsFragment = SendGiftCardDetailsFragmentImpl()

        val arguments = Bundle()
        giftCardDetailsFragment.putGiftCardArguments(
            arguments,
            intent.extras?.getParcelable<GiftCard>(
                EXTRA_GIFT_CARD
            ) ?: throw IllegalArgumentException("Intent is missing EXTRA_PARCELABLE_GIFT_CARD")
        )

        // This add has no back stack entry, so the details fragment stays as the root, and
        // pressing back from it leaves the activity.
        supportFragmentManager
            .beginTransaction()
            .add(
                getFragmentContainer().id,
                giftCardDetailsFragment,
                SendGiftCardDetailsFragmentImpl::class.java.name
            )
            .commit()
    }

    class SendGiftCardDetailsFragmentImpl : SendGiftCardDetailsFragment() {
        /**
         * Each selection starts the form with a fresh GIFTCARD reward info and the chosen card.
         */
        override fun onGiftCardSelected(giftCard: GiftCard) {
            (activity as SendGiftCardActivity).showGiftCardForm(
                RewardInfo(type = RewardInfo.Type.GIFTCARD), giftCard
            )
        }
    }

    class SendGiftCardFormFragmentImpl : SendGiftCardFormFragment() {
        override fun onRewardInfoReady(rewardInfo: RewardInfo) {
            val sendGiftCardActivity = activity as SendGiftCardActivity
            // The form's own card is passed on, so the review shows the same card the form was
            // opened with.
            val giftCard = giftCard
            val sendGiftCardReviewFragment = SendGiftCardReviewFragmentImpl()
            val arguments = Bundle()
            sendGiftCardReviewFragment.putArguments(
                arguments, rewardInfo, giftCard, sendGiftCardActivity.getMerchantId()
            )

            // The keyboard is hidden first so it does not stay open over the review screen that
            // replaces the form.
            val focusedView = sendGiftCardActivity.currentFocus
            if (null != focusedView) {
                KeyboardUtils.hideKeyboard(focusedView)
            }

            val fragmentTransaction = sendGiftCardActivity.supportFragmentManager.beginTransaction()
            // The back stack name must match the name that onEditGiftCard pops with
            // POP_BACK_STACK_INCLUSIVE.
            fragmentTransaction.addToBackStack(SendGiftCardReviewFragmentImpl::class.java.name)
            fragmentTransaction.replace(
                sendGiftCardActivity.getFragmentContainer().id,
                sendGiftCardReviewFragment,
                SendGiftCardReviewFragment::class.java.name
            )
            fragmentTransaction.setCustomAnimations(
                R.anim.levelup_window_slide_up,
                R.anim.levelup_window_slide_down,
                0,
                0
            )
            fragmentTransaction.commit()
        }
    }

    class SendGiftCardReviewFragmentImpl : SendGiftCardReviewFragment() {
        /**
         * Popping inclusively removes the review entry, which leaves the earlier form entry on
         * top; a new form with the edited info is then pushed above it. popBackStack and commit
         * are both asynchronous, so executePendingTransactions runs them right away, in that
         * order.
         */
        override fun onEditGiftCard(rewardInfo: RewardInfo) {
            parentFragmentManager.popBackStack(
                SendGiftCardReviewFragmentImpl::class.java.name,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            val giftCard = giftCard
            (activity as SendGiftCardActivity).showGiftCardForm(rewardInfo, giftCard)

            parentFragmentManager.executePendingTransactions()
        }

        /**
         * Confirmation is opened with no confirmation URL and with gift-card title and button
         * text. Finishing afterwards keeps back navigation from returning to the review.
         */
        override fun onGiftCardOrdered(info: RewardInfo) {
            val sendGiftCardActivity = activity as SendGiftCardActivity
            val confirmRewardActivityIntent = intentFromClassName(
                sendGiftCardActivity, sendGiftCardActivity.getString(R.string.levelup_activity_confirm_reward)
            )

            ConfirmRewardActivity.putExtras(
                confirmRewardActivityIntent,
                info,
                null, // confirmationUrl
                sendGiftCardActivity.resources.getString(R.string.levelup_confirm_reward_gift_card_title),
                sendGiftCardActivity.resources.getString(R.string.levelup_confirm_reward_share_button_text),
                sendGiftCardActivity.resources.getString(
                    R.string.levelup_confirm_reward_gift_card_subtitle
                )
            )
            sendGiftCardActivity.startActivity(confirmRewardActivityIntent)
            sendGiftCardActivity.finish()
        }
    }

    /**
     * Pushes a form entry each time it is called, whether from a details selection or from an edit
     * on the review, so repeated edits add repeated form entries.
     */
    fun showGiftCardForm(rewardInfo: RewardInfo, giftCard: GiftCard) {
        val giftCardFormFragment =
            SendGiftCardFormFragmentImpl()
        val arguments = Bundle()
        giftCardFormFragment.putArguments(arguments, rewardInfo, giftCard)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(SendGiftCardFormFragmentImpl::class.java.name)
        fragmentTransaction.replace(
            getFragmentContainer().id,
            giftCardFormFragment,
            SendGiftCardFormFragment::class.java.name
        )
        fragmentTransaction.setCustomAnimations(
            R.anim.levelup_window_slide_up,
            R.anim.levelup_window_slide_down,
            0,
            0
        )
        fragmentTransaction.commit()
    }

    companion object {
        @JvmField
        val EXTRA_GIFT_CARD = extra(
            SendGiftCardActivity::class.java,
            "giftCard"
        )
    }
}
