package app.design2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.s_2;

import com.meldelia.levelup.design.databinding.LevelupLinkTextBlackBinding;

import u00.p;

import v00.i_2;
import v00.w_2;

import wc.e_2;

public final class LinkTextBlackFactory extends i_2 implements p {

    public static final LinkTextBlackFactory INSTANCE = new LinkTextBlackFactory();

    /**
     * Expects the parent ViewGroup first and the Context second. Any other types fail the casts
     * with ClassCastException.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        ViewGroup viewGroup = (ViewGroup) o;
        Context context = (Context) o2;
        e_2.v(viewGroup, "parent");
        e_2.v(context, "context");
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        e_2.u(layoutInflater, "from(context)");
        LevelupLinkTextBlackBinding binding = (LevelupLinkTextBlackBinding) s_2.d0(layoutInflater, viewGroup, w_2.a(LevelupLinkTextBlackBinding.class));

        // Fixed sample strings rather than resources, so the same text appears in every locale.
        binding.link.setText("Link:");
        binding.text.setText("Text");

        // Returns the inflated root view, not the binding.
        ConstraintLayout constraintLayout = binding.rootView;
        e_2.u(constraintLayout, "inflate(LayoutInflater.f\u2026                   }.root");
        return constraintLayout;
    }

    public LinkTextBlackFactory() {
        super(2);
    }
}
