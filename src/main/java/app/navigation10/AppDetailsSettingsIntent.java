/*
 * Maps an ExternalAppSettingsFlow to an Intent that opens the system app-details settings screen
 * for the package named in the flow. The router is used only to reach its intent factory.
 */
package app.navigation10;

import android.content.Intent;
import android.net.Uri;
import app.flow.ExternalAppSettingsFlow;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppDetailsSettingsIntent extends Lambda implements Function1 {
    public final FlowRouter router;

    public AppDetailsSettingsIntent(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ExternalAppSettingsFlow externalAppSettingsFlow = (ExternalAppSettingsFlow) obj;
        Intrinsics.checkNotNullParameter(externalAppSettingsFlow, "it");
        NavigationIntentFactory navigationIntentFactory = this.router.factory;
        String str = externalAppSettingsFlow.packageName;
        // Throws NullPointerException if the router has no factory, before the package name itself
        // is checked.
        Objects.requireNonNull(navigationIntentFactory);
        Intrinsics.checkNotNullParameter(str, "packageName");
        Intent intent = new Intent();
        // For a package "com.example.app", this yields the opaque URI "package:com.example.app",
        // which the settings action reads as the target app.
        Uri uri = Uri.fromParts("package", str, null);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(uri);
        return intent;
    }
}
