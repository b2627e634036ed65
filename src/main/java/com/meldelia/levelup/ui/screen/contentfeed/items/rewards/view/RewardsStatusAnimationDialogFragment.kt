/*
 * A no-title dialog fragment that plays the raw status animation over the whole window. onCreate
 * sets the dialog style. onCreateView inflates the binding, loads the animation into the animation
 * view, and attaches a RewardsStatusAnimationListener, which is given this fragment, to the
 * animation's updates.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.rewards.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.databinding.LevelupStatusListAnimationBinding
import app.rewards5.RewardsStatusAnimationListener

/**
 * Dialog that shows a LottieView animation
 */
class RewardsStatusAnimationDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for the no-title style and
        // theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.LevelUp_Screen_StatusList_DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val binding = LevelupStatusListAnimationBinding.inflate(inflater, container, false)

        binding.animationView.apply {
            // The tag stores the same raw resource id that is loaded on the next line, so the view
            // carries the id of the animation it plays.
            setTag(R.id.levelup_lottie_tag, R.raw.levelup_status_animation)
            setAnimation(R.raw.levelup_status_animation)
        }.addAnimatorUpdateListener(RewardsStatusAnimationListener(this))

        // Full-screen window filled with the animation background colour
        dialog?.let {
            it.setContentView(RelativeLayout(activity))
            // The !! makes this throw if the dialog has no window.
            it.window!!.apply {
                val backgroundColor =
                    ContextCompat.getColor(context, R.color.levelup_status_list_animation_background)
                setBackgroundDrawable(ColorDrawable(backgroundColor))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        return binding.root
    }
}
