/*
 * Holds the WorkEnqueuer used for scheduling, plus two service names derived from the qualified
 * name of ServiceConfig.
 */
package app.work;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ServiceConfig {
    
    /**
     * The qualified name is app.work.ServiceConfig, so this yields
     * "app.work.ServiceConfig.service". The next name adds a further suffix to that.
     */
    public static final String serviceName = ((ClassReference) Reflection.getOrCreateKotlinClass(ServiceConfig.class)).getQualifiedName() + ".service";
    public static final String mparticleServiceName = ((ClassReference) Reflection.getOrCreateKotlinClass(ServiceConfig.class)).getQualifiedName() + ".service.mparticle";
    
    public final WorkEnqueuer workManager;
    
    public ServiceConfig(WorkEnqueuer workEnqueuer) {
        Intrinsics.checkNotNullParameter(workEnqueuer, "workManager");
        this.workManager = workEnqueuer;
    }
}
