/*
 * Binds a layout whose only content is a FrameLayout root, used as an attribution item in the
 * delivery place list. The inflate method checks that the root is not null and wraps it; it looks
 * up no child views.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupSelectDeliveryGoogleAttributionItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LevelupSelectDeliveryGoogleAttributionItemBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public static LevelupSelectDeliveryGoogleAttributionItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached, without layout params from any parent.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupSelectDeliveryGoogleAttributionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached. Then, if requested, it is added, which requires viewGroup
        // to be non-null.
        View inflate = layoutInflater.inflate(R.layout.levelup_select_delivery_google_attribution_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The "rootView" message identifies a null inflation result. A non-FrameLayout root fails
        // the cast on the next line.
        Objects.requireNonNull(inflate, "rootView");
        return new LevelupSelectDeliveryGoogleAttributionItemBinding((FrameLayout) inflate);
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
