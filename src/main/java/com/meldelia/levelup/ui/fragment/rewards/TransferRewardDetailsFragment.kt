package com.meldelia.levelup.ui.fragment.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import app.loader.RewardRequest
import app.ordering.RequestCodes
import androidx.appcompat.app.AlertDialog
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.Reward
import com.meldelia.levelup.ui.databinding.LevelupFragmentTransferRewardDetailsBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import menu.BundleKeys

abstract class TransferRewardDetailsFragment : AbstractContentFragment() {
    var binding by viewLifecycleObserver<LevelupFragmentTransferRewardDetailsBinding>()
        private set

    /**
     * The [Reward] shown by this fragment.
     */
    lateinit var reward: Reward

    /**
     * These views come from binding, so they are only usable while the view exists.
     */
    val rewardInfoView: LinearLayout
        get() = binding.levelupTransferRewardInfo

    val pauseSwitch: SwitchCompat
        get() = binding.levelupTransferRewardDetailsPauseSwitch

    val transferButton: Button
        get() = binding.levelupTransferRewardDetailsButton

    /**
     * Loader callbacks for the reward loader request. This ensures that we show up-to-date
     * data to the user.
     */
    inner class RewardLoaderCallbacks : LoaderManager.LoaderCallbacks<List<Reward>> {
        override fun onCreateLoader(id: Int, args: Bundle?): Loader<List<Reward>> {
            return RewardRequest(requireContext()) as Loader<List<Reward>>
        }

        /**
         * Only the entry whose id matches replaces the held reward; all other rewards in the list
         * are ignored.
         */
        override fun onLoadFinished(loader: Loader<List<Reward>>, rewardList: List<Reward>) {
            for (changed in rewardList) {
                if (changed.id == reward.id) {
                    val pausedStateChanged = changed.isPaused != reward.isPaused
                    reward = changed

                    if (pausedStateChanged) {
                        // The listener is detached first so that setting isChecked in code does
                        // not fire a toggle. It is reattached afterwards as the refreshed variant.
                        pauseSwitch.setOnCheckedChangeListener(null)
                        // A checked switch means the reward is active, that is, not paused.
                        pauseSwitch.isChecked = !reward.isPaused
                        pauseSwitch.setOnCheckedChangeListener(TransferRewardPauseToggleListener(this@TransferRewardDetailsFragment))
                    }
                }
            }
        }

        override fun onLoaderReset(loader: Loader<List<Reward>>) {
            // Nothing to release.
        }
    }

    fun putArguments(arguments: Bundle, reward: Reward) {
        this.arguments = arguments
        arguments.putParcelable(ARG_PARCELABLE_REWARD, reward)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reward must be in the arguments before onCreate runs. The lateinit field is set
        // here, so it is ready by onViewCreated.
        reward = arguments?.getParcelable(ARG_PARCELABLE_REWARD)
                ?: throw IllegalArgumentException("Missing ARG_PARCELABLE_REWARD")
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LevelupFragmentTransferRewardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    final override fun onStart() {
        super.onStart()
        // initLoader reuses an existing loader that has the same id and hands its data to the new
        // callbacks, so calling it on every start does not pile up loaders.
        LoaderManager.getInstance(this).initLoader(REWARD_LOADER_ID, Bundle(), RewardLoaderCallbacks())
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets up the transfer button.
        transferButton.setOnClickListener {
            val fragment = this
            val builder = AlertDialog.Builder(fragment.requireActivity())
            builder.setTitle(R.string.levelup_transfer_reward_confirmation_dialog_title)
            builder.setMessage(R.string.levelup_transfer_reward_confirmation_dialog_message)
            // The transfer only proceeds after confirmation. The cancel choice has no listener.
            builder.setPositiveButton(
                R.string.levelup_transfer_reward_confirmation_dialog_confirm_button,
                { _, _ -> fragment.onTransferRequested(fragment.requireActivity(), fragment.reward) }
            )
            builder.setNegativeButton(R.string.levelup_purchase_reward_confirmation_dialog_cancel_button, null)
            builder.create().show()
        }

        // Sets up the toggle switch.
        pauseSwitch.setOnCheckedChangeListener(null)
        pauseSwitch.isChecked = !reward.isPaused
        pauseSwitch.setOnCheckedChangeListener(TransferRewardPauseToggleListener(this))

        // Setup the description.
        val description = reward.description.replace("\\n", "\n")
        binding.levelupTransferRewardDetailsDescription.text = description

        // Determine if we can pause this reward.
        binding.levelupTransferRewardDetailsPauseContainer.visibility = if (reward.isPausable) View.VISIBLE else View.GONE

        // Set the text for the reward title
        binding.levelupTransferRewardDetailsTitle.text = reward.title

        // Determines if we can transfer this reward.
        if (reward.isTransferable) {
            // The transfer button and the info row are always shown or hidden together.
            transferButton.visibility = View.VISIBLE
            rewardInfoView.visibility = View.VISIBLE
            rewardInfoView.setOnClickListener { transferButton.performClick() }
        } else {
            rewardInfoView.visibility = View.GONE
            transferButton.visibility = View.GONE
        }
    }

    /**
     * Show an error for a [Reward] that cannot be transferred.
     *
     * @param activity [FragmentActivity] that this was called in.
     * @param message  [String] that we display to the user.
     * @param finish   [Boolean] indicating if we want to finish the activity.
     */
    abstract fun showTransferError(activity: FragmentActivity, message: String, finish: Boolean)

    abstract fun onTransferRequested(activity: FragmentActivity, reward: Reward)

    companion object {
        /**
         * Expected argument key for accessing parcelable reward argument.
         */
        @JvmField
        val ARG_PARCELABLE_REWARD = BundleKeys.key(
                TransferRewardDetailsFragment::class.java, "reward")

        /**
         * [LoaderManager] loader ID for the [RewardRequest].
         */
        @JvmField
        val REWARD_LOADER_ID = RequestCodes.nextRequestCode()
    }
}
