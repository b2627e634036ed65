package com.meldelia.levelup.ui.activity

import android.content.Intent
import android.os.Bundle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.RewardInfo
import com.meldelia.levelup.ui.fragment.rewards.ConfirmRewardFragment
import menu.BundleKeys.key as extra

internal class ConfirmRewardActivity : AbstractRewardDetailsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the title to either what was passed along, or the default title.
        if (titleFromExtras.isEmpty()) {
            supportActionBar?.setTitle(R.string.levelup_title_confirm_reward)
        } else {
            supportActionBar?.setTitle(titleFromExtras)
        }

        // Without a header URL, the gift card background replaces the placeholder set in
        // super.onCreate.
        val headerUrl = intent?.extras?.getString(headerUrlExtra)
        if (headerUrl != null) {
            loadHeaderImage(headerUrl)
        } else {
            getRewardImage().setDefaultImageResId(R.drawable.levelup_rewards_store_gift_card_background)
        }

        val fragment = ConfirmRewardFragment()
        // rewardInfo, buttonText and headerText are all required. If any is missing, this throws
        // before the transaction starts.
        fragment.putRewardArguments(
            args = Bundle(),
            rewardInfo = intent?.extras?.getParcelable(rewardInfoExtra) ?: throw IllegalArgumentException("Intent is missing EXTRA_PARCELABLE_REWARD_INFO"),
            shareButtonText = intent?.extras?.getString(buttonTextExtra) ?: throw IllegalArgumentException("Intent is missing EXTRA_STRING_BUTTON_TEXT"),
            headerText = intent?.extras?.getString(headerTextExtra) ?: throw IllegalArgumentException("Intent is missing EXTRA_STRING_HEADER_TEXT"),
        )

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            getFragmentContainer().id,
            fragment,
            ConfirmRewardFragment::class.java.name
        )
        // Pop enter and exit are 0, so popping this fragment runs without animation.
        transaction.setCustomAnimations(
            R.anim.levelup_window_slide_up,
            R.anim.levelup_window_slide_down,
            0,
            0
        )
        transaction.commit()
    }

    private val titleFromExtras: String
        get() {
            val extras = intent?.extras ?: throw IllegalArgumentException("Intent is missing EXTRA_STRING_TITLE")
            return extras.getString(titleExtra) ?: ""
        }

    companion object {
        /**
         * Extra key for the [RewardInfo].
         */
        private val rewardInfoExtra = extra(ConfirmRewardActivity::class.java, "rewardInfo")

        /**
         * Extra key for the header's image URL.
         */
        private val headerUrlExtra = extra(ConfirmRewardActivity::class.java, "headerUrl")

        /**
         * Extra key for the screen title.
         */
        private val titleExtra = extra(ConfirmRewardActivity::class.java, "title")

        /**
         * Extra key for the Button text.
         */
        private val buttonTextExtra = extra(ConfirmRewardActivity::class.java, "buttonText")

        /**
         * Extra key for the Rewards Header text.
         */
        private val headerTextExtra = extra(ConfirmRewardActivity::class.java, "headerText")

        /**
         * Sets all the extras required for this activity in the given intent.
         *
         * @param intent the intent.
         * @param rewardInfo the reward info.
         * @param headerUrl the header's image URL.
         * @param title the title of the page to show the user.
         * @param buttonText the button text.
         * @param headerText the header text.
         */
        fun putExtras(
            intent: Intent,
            rewardInfo: RewardInfo,
            headerUrl: String?,
            title: String?,
            buttonText: String?,
            headerText: String?,
        ) {
            // Stored as given. A null title shows the default title; onCreate throws for a null
            // buttonText or headerText, while a null headerUrl only switches to the default image.
            intent.putExtra(rewardInfoExtra, rewardInfo)
            intent.putExtra(headerUrlExtra, headerUrl)
            intent.putExtra(titleExtra, title)
            intent.putExtra(buttonTextExtra, buttonText)
            intent.putExtra(headerTextExtra, headerText)
        }
    }
}
