package config;

import app.config.FlowConfiguration;

import kotlin.jvm.internal.Intrinsics;

/**
 * Welcome-step settings read once from the flow configuration. legacyEnabled is set when the
 * configured welcome flow is "legacy" (the logged-out landing screen, which the onboarding
 * tutorial goes with); WelcomeSteps then adds the tutorial step.
 */
public final class WelcomeConfiguration {
    public final boolean legacyEnabled;

    public WelcomeConfiguration(FlowConfiguration flowConfiguration) {
        Intrinsics.checkNotNullParameter(flowConfiguration, "flowConfiguration");
        this.legacyEnabled = Intrinsics.areEqual(ConfigurationStorage.DefaultImpls.getStringOrDefault$default(flowConfiguration.storage, FlowConfiguration.FlowKeys.welcomeFlow, null, 2, null), "legacy");
    }
}
