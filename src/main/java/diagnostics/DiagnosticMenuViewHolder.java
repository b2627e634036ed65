/*
 * Binds the diagnostics menu layout, which holds a single crash button. The button's primary
 * action is enabled and wired to the crash listener, and its secondary button is hidden.
 */
package diagnostics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.databinding.LevelupFragmentDiagnosticMenuBinding;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class DiagnosticMenuViewHolder extends BaseViewHolder {

    public DiagnosticMenuViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The binding is inflated inside the super call, which Java requires to come first, so the
        // inflater null check can only run after inflation.
        super(AppUtils.inflateBinding(inflater, parent, Reflection.getOrCreateKotlinClass(LevelupFragmentDiagnosticMenuBinding.class)));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ((LevelupFragmentDiagnosticMenuBinding) binding).crashButton.getPrimaryButton().setEnabled(true);
        ((LevelupFragmentDiagnosticMenuBinding) binding).crashButton.getSecondaryButton().setVisibility(View.GONE);
        ((LevelupFragmentDiagnosticMenuBinding) binding).crashButton.getPrimaryButton().setOnClickListener(CrashTestClickListener.INSTANCE);
    }

    @Override
    public final void render(Object state) {
        Intrinsics.checkNotNullParameter((Void) state, "state");
    }

}
