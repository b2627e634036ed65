/*
 * Holds an order configurator and a tip configuration checker, rejecting either if null; the class
 * does nothing beyond storing them in public final fields.
 */
package app.checkout;

import app.checkout2.OrderConfigurator;

import ordering.TipConfigurationChecker;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigUpdater {
    public final TipConfigurationChecker configurationChecker;
    public final OrderConfigurator updateUseCase;

    public ConfigUpdater(OrderConfigurator orderConfigurator, TipConfigurationChecker tipConfigurationChecker) {
        Intrinsics.checkNotNullParameter(orderConfigurator, "updateUseCase");
        Intrinsics.checkNotNullParameter(tipConfigurationChecker, "configurationChecker");
        this.updateUseCase = orderConfigurator;
        this.configurationChecker = tipConfigurationChecker;
    }
}
