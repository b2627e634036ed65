/*
 * Supplies Koin definition parameters built from a stored activity, as a Kotlin no-argument
 * function; the kind fixed at construction picks which parameter list invoke returns on each call.
 */
package com.meldelia.levelup.ui.activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier implements Function0 {
    public final int kind;
    public final FragmentActivity activity;

    public ActivityViewModelSupplier(FragmentActivity fragmentActivity, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires the stored activity to be a RegistrationFlowActivity, otherwise
                // this cast fails; every other kind passes the activity followed by the integer 0.
                RegistrationFlowActivity registrationFlowActivity = (RegistrationFlowActivity) this.activity;
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(registrationFlowActivity);
            default:
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.activity, 0);
        }
    }
}
