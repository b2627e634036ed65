/*
 * Shows a navigation row labeled with the feedback string, and tapping it starts
 * EmptyFlowFour.instance through the fragment navigator. The binding is only a local here, so the
 * label and click listener are both set inside onCreateView before the root view is returned.
 */
package com.meldelia.levelup.ui.fragment.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import text.TextStyle
import com.kurejuicebar.kurejuicebar.android.app.R
import ui.NavigationViewModelsKt
import com.meldelia.levelup.ui.databinding.LevelupFragmentNavigationSupportFaqBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import text.TextResource

/**
 * Navigation entry showing the feedback label.
 */
class SupportFaqNavigationFragment : AbstractContentFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LevelupFragmentNavigationSupportFaqBinding.inflate(inflater, container, false)

        binding.levelupFragmentContent.run {
            text = TextResource(
                resId = R.string.levelup_navigation_label_feedback,
                args = emptyArray<Any>().toList(),
                style = TextStyle.DEFAULT
            ).resolve(requireContext())

            // The looked-up view model is cast to FragmentNavigator, which throws
            // ClassCastException for any other type. The flow starts with null as its second
            // argument.
            setOnClickListener { (NavigationViewModelsKt.lazyFragmentViewModel(this@SupportFaqNavigationFragment, R.id.levelup_activity_content) as app.navigation.navigator.FragmentNavigator).startFlow(app.flow.EmptyFlowFour.instance, null) }
        }

        return binding.root
    }

    companion object {
        const val defaultFlags = 0
    }
}
