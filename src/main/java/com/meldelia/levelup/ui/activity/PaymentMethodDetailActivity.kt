/*
 * Hosts the payment-method detail screen on top of the secure activity base. On a fresh start,
 * onCreate adds either the multi-card fragment or the single-card fragment, chosen by a boolean
 * resource. The lock callback hides or shows the container.
 */
package com.meldelia.levelup.ui.activity

import android.os.Bundle
import android.view.View
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.databinding.LevelupActivityPaymentMethodDetailBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.fragment.PaymentMethodDetailFragment
import com.meldelia.levelup.ui.fragment.PaymentMethodMultiCardFragment

/**
 * Activity to detail a payment method.
 */
public class PaymentMethodDetailActivity : AbstractSecureLevelUpActivity() {
    private lateinit var binding: LevelupActivityPaymentMethodDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LevelupActivityPaymentMethodDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.levelup_title_payment_method_detail)

        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy.
        if (null == savedInstanceState) {
            val fragment: AbstractContentFragment
            if (resources.getBoolean(R.bool.levelup_enable_multi_credit_card_picker)) {
                fragment = PaymentMethodMultiCardFragment()
            } else {
                fragment = PaymentMethodDetailFragment()
            }

            // Tagged with the fragment's class name in the content container.
            supportFragmentManager.beginTransaction()
                .add(R.id.levelup_activity_content, fragment, fragment.javaClass.name).commit()
        }
    }

    override fun onLockStateChanged(locked: Boolean) {
        // INVISIBLE keeps the layout space while locked, so the content does not shift when it
        // reappears.
        binding.container.visibility = if (locked) View.INVISIBLE else View.VISIBLE
    }
}
