/*
 * Builds the primary-colour link-text sample view. It inflates its binding from the parent and
 * context, sets fixed sample text on the link and text views, and returns the root
 * ConstraintLayout. DesignElements passes the shared instance as the factory for its primary
 * link-text entry.
 */
package app.design2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldelia.levelup.design.databinding.LevelupLinkTextPrimaryBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class LinkTextPrimaryFactory extends Lambda implements Function2 {

    public static final LinkTextPrimaryFactory INSTANCE = new LinkTextPrimaryFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        // The two untyped arguments must be parent then context, or the casts throw
        // ClassCastException.
        ViewGroup viewGroup = (ViewGroup) o;
        Context context = (Context) o2;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        // The class reference passed to AppUtils selects the binding to inflate and has to agree
        // with this cast.
        LevelupLinkTextPrimaryBinding binding = (LevelupLinkTextPrimaryBinding) AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupLinkTextPrimaryBinding.class));

        binding.link.setText("Link:");
        binding.text.setText("Text");

        ConstraintLayout constraintLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "inflate(LayoutInflater.f\u2026                   }.root");
        return constraintLayout;
    }

    public LinkTextPrimaryFactory() {
        // Declares two parameters, matching invoke.
        super(2);
    }
}
