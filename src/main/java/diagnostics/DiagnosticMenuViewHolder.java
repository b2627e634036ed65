package diagnostics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.s_2;

import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.databinding.LevelupFragmentDiagnosticMenuBinding;

import v00.w_2;

import wc.e_2;

/**
 * Diagnostic screen with a single crash button. It has no state to show, so render only checks its
 * argument.
 */
public final class DiagnosticMenuViewHolder extends BaseViewHolder {

    /**
     * The primary button is enabled and wired to the throwing listener, and the secondary button
     * is hidden.
     */
    public DiagnosticMenuViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(s_2.d0(inflater, parent, w_2.a(LevelupFragmentDiagnosticMenuBinding.class)));
        e_2.v(inflater, "inflater");
        ((LevelupFragmentDiagnosticMenuBinding) binding).crashButton.getPrimaryButton().setEnabled(true);
        ((LevelupFragmentDiagnosticMenuBinding) binding).crashButton.getSecondaryButton().setVisibility(View.GONE);
        ((LevelupFragmentDiagnosticMenuBinding) binding).crashButton.getPrimaryButton().setOnClickListener(CrashTestClickListener.INSTANCE);
    }

    @Override
    public final void render(Object state) {
        e_2.v((Void) state, "state");
    }

}
