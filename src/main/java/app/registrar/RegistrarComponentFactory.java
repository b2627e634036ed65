/*
 * ComponentFactory that dispatches on an integer kind to one of two registrar factory methods. The
 * two shared constants cover kinds 0 and 1, and a new instance with any other number behaves like
 * INSTALLATIONS.
 */
package app.registrar;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class RegistrarComponentFactory implements ComponentFactory {
    public static final RegistrarComponentFactory TRANSPORT = new RegistrarComponentFactory(0);
    public static final RegistrarComponentFactory INSTALLATIONS = new RegistrarComponentFactory(1);
    // 0 builds the transport component, any other value the installations component.
    public final int kind;

    public RegistrarComponentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The container is passed through unchanged, so what the factory returns depends only on kind.
     * For example, INSTALLATIONS.create(c) returns FirebaseInstallationsRegistrar.a(c).
     */
    @Override
    public final Object create(ComponentContainer container) {
        int factoryKind = this.kind;
        switch (factoryKind) {
            case 0:
                return TransportRegistrar.a(container);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }
}
