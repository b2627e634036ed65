/*
 * Binds a layout whose root is a single LottieAnimationView. Both public fields are set to that
 * same view, so animationView and rootView refer to one object. The inflate method verifies the
 * root is non-null, casts it and wraps it; it does no child lookups.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupStatusListAnimationBinding implements ViewBinding {
    /**
     * The same object as rootView when created by inflate, offered under a name that is more
     * specific.
     */
    public final LottieAnimationView animationView;
    public final LottieAnimationView rootView;

    public LevelupStatusListAnimationBinding(LottieAnimationView lottieAnimationView, LottieAnimationView animationView) {
        this.rootView = lottieAnimationView;
        this.animationView = animationView;
    }

    public static LevelupStatusListAnimationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupStatusListAnimationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached; it is attached only through the addView call below.
        View inflate = layoutInflater.inflate(R.layout.levelup_status_list_animation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        Objects.requireNonNull(inflate, "rootView");
        // The cast fails unless the layout root is a LottieAnimationView, and that one reference
        // fills both constructor slots.
        LottieAnimationView view = (LottieAnimationView) inflate;
        return new LevelupStatusListAnimationBinding(view, view);
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
