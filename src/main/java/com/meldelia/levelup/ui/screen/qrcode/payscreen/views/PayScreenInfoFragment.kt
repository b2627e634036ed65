package com.meldelia.levelup.ui.screen.qrcode.payscreen.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kurejuicebar.kurejuicebar.android.app.R
import text.TextStyle
import text.TextResource
import app.toolbar.setupToolbarTitle

/** Fragment showing information about the pay screen. */
class PayScreenInfoFragment : Fragment() {
    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned, but
     * before any saved state has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title comes from a string resource with no format arguments.
        setupToolbarTitle(
            TextResource(
                resId = R.string.levelup_pay_screen_info_title,
                args = arrayOf<Any>().asList(),
                style = TextStyle.DEFAULT
            )
        )
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.levelup_fragment_pay_screen_info, container, false)
}
