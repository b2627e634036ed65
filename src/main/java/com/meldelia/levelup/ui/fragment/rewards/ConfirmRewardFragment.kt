/*
 * Shows a confirmation screen for a reward or gift card. A caller stores a RewardInfo and the
 * share-button and header texts in the fragment's arguments through putRewardArguments.
 * onViewCreated then reads them back into the bound layout. The reward type decides which of the
 * two buttons appears: a share intent for rewards, or a button that closes the activity for gift
 * cards.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.RewardInfo
import com.meldelia.levelup.ui.databinding.LevelupFragmentConfirmRewardBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import menu.BundleKeys

/**
 * Confirm reward request fragment.
 * */
open class ConfirmRewardFragment : AbstractContentFragment() {

    /**
     * Get the reward info provided to this fragment in [putRewardArguments].
     */
    fun getRewardInfo(): RewardInfo =
            arguments?.getParcelable<RewardInfo>(REWARD_INFO_KEY)
                    ?: throw IllegalArgumentException("Args is missing ARG_PARCELABLE_REWARD_INFO")

    /**
     * Place the Arguments required to configure this fragment into a Bundle.
     *
     * @param args the Bundle which will hold the arguments.
     * @param rewardInfo the rewardInfo
     * @param shareButtonText the text for the share button
     * @param headerText the text for the header of this Fragment
     */
    fun putRewardArguments(
            args: Bundle,
            rewardInfo: RewardInfo,
            shareButtonText: String?,
            headerText: String?
    ) {
        // The bundle is attached first and filled afterwards. This works because the fragment
        // keeps a reference to the same Bundle object, so the three entries added below are
        // visible when onViewCreated reads them.
        super.setArguments(args)
            .also {
                args.putParcelable(REWARD_INFO_KEY, rewardInfo)
                args.putString(SHARE_BUTTON_TEXT_KEY, shareButtonText)
                args.putString(HEADER_TEXT_KEY, headerText)
            }
    }

    /** DataBinding holder */
    private val bindingDelegate = viewLifecycleObserver<LevelupFragmentConfirmRewardBinding>()
    /**
     * Set in onCreateView, before the getters for shareButton and backButton or any code in
     * onViewCreated reads it.
     */
    private var binding by bindingDelegate

    /** {@inheritDoc} */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LevelupFragmentConfirmRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** {@inheritDoc} */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both texts are required. A missing or null entry throws during view creation, so
        // putRewardArguments must receive non-null strings even though its parameters accept null.
        shareButton.text = arguments?.getString(SHARE_BUTTON_TEXT_KEY)
                ?: throw IllegalArgumentException("Args is missing ARG_STRING_SHARE_BUTTON_TEXT")
        binding.title.text = arguments?.getString(HEADER_TEXT_KEY)
                ?: throw IllegalArgumentException("Args is missing ARG_STRING_HEADER_TEXT")
        backButton.setOnClickListener(this::onBackButtonClick)

        // getRewardInfo throws if no RewardInfo was stored. REWARD shows only the share button and
        // GIFTCARD shows only the back button. Any other type matches neither branch and keeps the
        // layout's default visibility and description.
        if (getRewardInfo().type == RewardInfo.Type.REWARD) {
            shareButton.visibility = View.VISIBLE
            shareButton.setOnClickListener(this::onShareButtonClick)
            backButton.visibility = View.GONE
            binding.description.setText(R.string.levelup_confirm_reward_message)
        } else if (getRewardInfo().type == RewardInfo.Type.GIFTCARD) {
            backButton.visibility = View.VISIBLE
            shareButton.visibility = View.GONE
            backButton.text = getString(R.string.levelup_confirm_reward_gift_card_back_button)
            // The recipient is the name when present, otherwise the email. For example, a null
            // name and a set email put the email into the message format.
            val recipient = getRewardInfo().name ?: getRewardInfo().email
            binding.description.text =
                    getString(R.string.levelup_confirm_reward_gift_card_message_format, recipient)
        }
    }

    /**
     * Handle a click of the "back" button.
     */
    protected fun onBackButtonClick(view: View) {
        // Finishes the whole host activity rather than removing only this fragment.
        requireActivity().finish()
    }

    /**
     * Handle a click on the "share" button.
     */
    protected fun onShareButtonClick(view: View) {
        // Sends the reward's transferUrl as plain text through the system ACTION_SEND flow.
        startActivity(Intent().setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, getRewardInfo().transferUrl).setType("text/plain"))
    }

    private val shareButton: Button
        get() = binding.shareButton

    private val backButton: Button
        get() = binding.backButton

    companion object {
        /**
         * These keys are shared by putRewardArguments and the readers in this class, so writer and
         * reader always use the same key.
         */
        private val REWARD_INFO_KEY = BundleKeys.key(ConfirmRewardFragment::class.java, "rewardInfo")

        private val SHARE_BUTTON_TEXT_KEY = BundleKeys.key(ConfirmRewardFragment::class.java, "buttonText")

        private val HEADER_TEXT_KEY = BundleKeys.key(ConfirmRewardFragment::class.java, "headerText")
    }
}
