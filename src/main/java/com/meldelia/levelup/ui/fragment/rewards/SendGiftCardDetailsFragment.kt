/*
 * Lets the user pick a gift card amount, either from radio buttons built from a resource array or,
 * when a resource flag allows, by typing a custom amount, and passes the chosen card to the
 * subclass's onGiftCardSelected. The GiftCard lives in the fragment's argument Bundle: giftCard
 * reads it and putGiftCardArguments writes an updated copy back. The Next handler writes that copy
 * before it checks the amount. A zero amount shows an error dialog instead of moving on.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.GiftCard
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.ui.databinding.LevelupFragmentSendGiftCardDetailsBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import menu.BundleKeys.key as arg
import textwatchers.MoneyTextWatcher
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment

/**
 * A [Fragment] that lets the user choose the value of a gift card to send.
 */
abstract class SendGiftCardDetailsFragment : AbstractContentFragment() {

    /**
     * [LevelupFragmentSendGiftCardDetailsBinding] for this
     * [SendGiftCardDetailsFragment].
     */
    var binding: LevelupFragmentSendGiftCardDetailsBinding by viewLifecycleObserver()

    /**
     * Sets the action bar title, which requires an AppCompatActivity host because the cast throws
     * otherwise. It then inflates the layout without attaching it and keeps the binding for the
     * view accessors below.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.levelup_title_send_gift_card_details)
        return LevelupFragmentSendGiftCardDetailsBinding.inflate(inflater, container, false)
            .apply {
                binding = this
            }.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the custom amount flag is off, the text field is hidden so the user cannot type
        // into it, and the choice comes from the radio buttons.
        if (!resources.getBoolean(R.bool.levelup_is_send_custom_gift_card_enabled)) {
            customValueEdit.visibility = View.GONE
        } else {
            customValueEdit.setOnEditorActionListener(KeyboardDoneListener.INSTANCE)
            customValueEdit.setOnTouchListener(GiftCardTouchListener(this))
            customValueEdit.addTextChangedListener(MoneyTextWatcher())
        }
        // Adds one radio button per configured value, and the integer doubles as the button's view
        // id. For example, an entry 2500 gives id 2500 and MonetaryValue(2500), and two equal
        // entries would share an id.
        resources.getIntArray(R.array.levelup_gift_card_values).forEach { value ->
            valueGroup.addView(
                (LayoutInflater.from(context).inflate(R.layout.levelup_radio_button_send_gift_card, valueGroup, false) as RadioButton).apply {
                    val monetaryValue = MonetaryValue(value.toLong())
                    text = monetaryValue.getFormattedCentStrippedAmountWithCurrencySymbol(requireContext())
                    id = value
                }
            )
        }
        // Starts with nothing checked, so checkedRadioButtonId is -1 until the user picks a
        // button. The listener is attached afterwards, so this reset does not trigger it.
        valueGroup.clearCheck()
        valueGroup.setOnCheckedChangeListener(GiftCardAmountCheckedListener(this))
        binding.nextButton.setOnClickListener {
            val fragment = this
            // Typed text takes precedence over any checked button. The dot and dollar sign are
            // stripped and the rest is parsed, so "$12.50" becomes "1250" and the amount 1250.
            if (fragment.customValueEdit.text.toString().length > 0) {
                val bundle = fragment.requireArguments()
                val giftCard = fragment.giftCard
                val amountText = fragment.customValueEdit.text.toString()
                    .replace(".", "", false)
                    .replace("$", "", false)
                fragment.putGiftCardArguments(bundle, giftCard.copy(MonetaryValue(amountText.toLong())))
            } else if (fragment.valueGroup.checkedRadioButtonId == -1) {
                val bundle = fragment.requireArguments()
                fragment.putGiftCardArguments(bundle, fragment.giftCard.copy(MonetaryValue()))
            }
            // Reads giftCard again, so it sees any copy just written to the arguments.
            if (fragment.giftCard.value.amount == 0L) {
                val dialog = BasicDialogFragment()
                dialog.putArguments(
                    Bundle(),
                    fragment.getString(R.string.levelup_send_gift_card_details_error_dialog_title),
                    fragment.getString(R.string.levelup_send_gift_card_details_error_dialog_message),
                    false
                )
                dialog.show(fragment.parentFragmentManager, BasicDialogFragment::class.java.name)
            } else {
                fragment.onGiftCardSelected(fragment.giftCard)
            }
        }
    }

    /**
     * @return [EditText] An [EditText] where users can input their own custom GiftCard amounts
     */
    val customValueEdit: EditText
        get() = binding.customValue

    /**
     * @return [RadioGroup] A [RadioGroup] that will hold a list of selectable GiftCards
     */
    val valueGroup: RadioGroup
        get() = binding.valueGroup

    /**
     * @param giftCard The selected [GiftCard].
     */
    abstract fun onGiftCardSelected(giftCard: GiftCard)

    /**
     * @return [GiftCard] the associated [GiftCard].
     */
    val giftCard: GiftCard
        get() = arguments?.getParcelable(GIFT_CARD_ARG_KEY)
            ?: throw IllegalArgumentException("Args are missing ARG_PARCELABLE_GIFT_CARD")

    /**
     * Stores [giftCard] in [args] and sets [args] as this fragment's arguments.
     *
     * @param args The [Bundle] into which [SendGiftCardDetailsFragment]
     * specific arguments should be stored
     */
    fun putGiftCardArguments(
        args: Bundle,
        giftCard: GiftCard
    ) {
        // The card is written after the Bundle is set, and because the fragment keeps that same
        // Bundle object, later reads of giftCard see it. Other keys already in args are kept.
        super.setArguments(args)
        args.putParcelable(GIFT_CARD_ARG_KEY, giftCard)
    }

    companion object {
        private val GIFT_CARD_ARG_KEY =
            arg(SendGiftCardDetailsFragment::class.java, "giftcard")
    }
}
