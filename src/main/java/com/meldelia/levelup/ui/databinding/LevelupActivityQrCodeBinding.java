/*
 * Inflates the QR-code layout, whose root is a ConstraintLayout, and binds the one required child,
 * a FrameLayout container. inflate looks the container up by id and builds the binding if it is
 * found. If it is missing, inflate throws a NullPointerException naming that id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_qr_code}.
 */
public final class LevelupActivityQrCodeBinding implements ViewBinding {
    /**
     * Required child found by id inside the root, unlike the container fields that alias the root
     * in other bindings.
     */
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout rootView;

    public LevelupActivityQrCodeBinding(ConstraintLayout rootView,
                                        FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    public static LevelupActivityQrCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added before the lookup, so it stays attached even
     * if the lookup then throws.
     */
    public static LevelupActivityQrCodeBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates against parent without attaching, so layout params fit the parent and
        // attachment stays under the addView check.
        View root = inflater.inflate(R.layout.levelup_activity_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Assigned only inside the failure branch, just before the break, which is the one path
        // that reads it.
        int id;
        missingId:
        {
            // The cast requires the view with this id to be a FrameLayout; a view of another type
            // raises ClassCastException.
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.levelup_activity_qr_code_fragment_container);
            if (fragmentContainer == null) {
                id = R.id.levelup_activity_qr_code_fragment_container;
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout, matching the rootView field
            // type.
            return new LevelupActivityQrCodeBinding((ConstraintLayout) root, fragmentContainer);
        }
        // Reached only through the break; getResourceName converts the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
