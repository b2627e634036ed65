/*
 * Bundles the collaborators needed around app shortcuts: home feature flags, flow configuration,
 * ordering and scan-to-pay settings, the shortcut repository and a login state provider. The
 * constructor throws on a null for any of the six and stores them in final fields, so the set
 * cannot change after creation. A nested session-state type has one subtype, an active-state
 * singleton.
 */
package app.shortcuts;

import app.checkout2.LoginStateProvider;
import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;
import app.config.OrderingSettings;
import ordering.settings.ScanToPaySettings;

import kotlin.jvm.internal.Intrinsics;

public final class AppDependencies {
    public static abstract class SessionState {
        public static final class SessionStateActive extends SessionState {
            public static final SessionStateActive INSTANCE = new SessionStateActive();
        }
    }

    public final HomeFeatureFlags appConfiguration;
    public final FlowConfiguration flowConfiguration;

    public final OrderingSettings orderConfiguration;

    public final ScanToPaySettings qrCodeConfiguration;

    public final ShortcutRepository shortcutRepository;

    public final LoginStateProvider sessionStatusUseCase;

    /**
     * Each argument is checked for null before any field is assigned, so a failed check stops
     * construction before anything is stored.
     */
    public AppDependencies(HomeFeatureFlags appConfiguration, FlowConfiguration flowConfiguration, OrderingSettings orderConfiguration, ScanToPaySettings qrCodeConfiguration, ShortcutRepository shortcutRepository, LoginStateProvider sessionStatusUseCase) {
        Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        Intrinsics.checkNotNullParameter(flowConfiguration, "flowConfiguration");
        Intrinsics.checkNotNullParameter(orderConfiguration, "orderConfiguration");
        Intrinsics.checkNotNullParameter(qrCodeConfiguration, "qrCodeConfiguration");
        Intrinsics.checkNotNullParameter(shortcutRepository, "shortcutRepository");
        Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        this.appConfiguration = appConfiguration;
        this.flowConfiguration = flowConfiguration;
        this.orderConfiguration = orderConfiguration;
        this.qrCodeConfiguration = qrCodeConfiguration;
        this.shortcutRepository = shortcutRepository;
        this.sessionStatusUseCase = sessionStatusUseCase;
    }
}
