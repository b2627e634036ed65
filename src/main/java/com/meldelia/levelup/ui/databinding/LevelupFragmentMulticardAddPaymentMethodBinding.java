/*
 * Inflates the add-payment-method layout and exposes only its ScrollView root. inflate still
 * requires three children: the content and card LinearLayouts and a header TextView. A layout
 * missing any of them fails with a NullPointerException naming the first absent ID. Callers must
 * look these views up from getRoot themselves.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentMulticardAddPaymentMethodBinding implements ViewBinding {
    public final ScrollView rootView;

    public LevelupFragmentMulticardAddPaymentMethodBinding(ScrollView scrollView) {
        this.rootView = scrollView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LevelupFragmentMulticardAddPaymentMethodBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentMulticardAddPaymentMethodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater never attaches the view; when z is true, the addView below does.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_multicard_add_payment_method, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The order is content, then card, then header. A layout lacking the header alone passes
        // two checks and reports levelup_payment_type_header.
        int i = R.id.levelup_fragment_content;
        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content)) != null) {
            i = R.id.levelup_payment_add_payment_card;
            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_payment_add_payment_card)) != null) {
                i = R.id.levelup_payment_type_header;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_payment_type_header)) != null) {
                    // No child references are kept, only the root cast to ScrollView.
                    return new LevelupFragmentMulticardAddPaymentMethodBinding((ScrollView) inflate);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
