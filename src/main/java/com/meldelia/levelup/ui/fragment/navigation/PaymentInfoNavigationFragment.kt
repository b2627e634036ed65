/*
 * Shows a navigation row labeled with the payment-method string, and tapping it starts a
 * payment-info flow. The binding lives in a viewLifecycleObserver delegate. onCreateView assigns
 * it, and onViewCreated then reads it, so that order must hold.
 */
package com.meldelia.levelup.ui.fragment.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import text.TextStyle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.databinding.LevelupFragmentNavigationPaymentInfoBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import text.TextResource
import ui.Navigators

/**
 * Navigation entry showing the payment method label.
 */
class PaymentInfoNavigationFragment : AbstractContentFragment() {
    private var binding by viewLifecycleObserver<LevelupFragmentNavigationPaymentInfoBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LevelupFragmentNavigationPaymentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.levelupFragmentContent.run {
            // The label is resolved against the current context, with no format arguments and the
            // default style.
            text = TextResource(
                resId = R.string.levelup_navigation_label_payment_method,
                args = emptyArray<Any>().toList(),
                style = TextStyle.DEFAULT
            ).resolve(requireContext())

            // Casting to FragmentNavigator throws ClassCastException if the looked-up view model
            // is of another type. The flow gets false and 3, with null as the second argument.
            setOnClickListener { (Navigators.lazyFragmentViewModel(this@PaymentInfoNavigationFragment, R.id.levelup_activity_content) as app.navigation.navigator.FragmentNavigator).startFlow(app.flow.PaymentInfoFlow(false, 3), null) }
        }
    }
}
