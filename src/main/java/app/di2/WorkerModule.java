/*
 * Koin module body that registers the three worker builders from this package as factories in the
 * root scope: ServiceInitializeWorker, MParticleInitializeWorker and MParticleIdentityRetryWorker.
 * Each registration wraps the builder in a BeanDefinition whose qualifier is a TypeQualifier of
 * the worker class, adds it to the module, then appends ListenableWorker to its secondary types.
 * The result is three definitions that can all be found as ListenableWorker and told apart by
 * qualifier. Every lookup must pass the WorkerParameters as its first parameter.
 */
package app.di2;

import androidx.work.ListenableWorker;

import com.meldelia.levelup.service.init.work.MParticleIdentityRetryWorker;
import com.meldelia.levelup.service.init.work.MParticleInitializeWorker;
import com.meldelia.levelup.service.init.work.ServiceInitializeWorker;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;

import org.koin.core.module.Module;

import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.Properties;

public final class WorkerModule extends Lambda implements Function1 {
    public static final WorkerModule INSTANCE = new WorkerModule();

    public WorkerModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module $this$module = (Module) obj;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ServiceInitializeWorkerDefinition serviceInitializeWorkerDefinition = ServiceInitializeWorkerDefinition.INSTANCE;
        // The qualifier separates this definition from the other two, which share the
        // ListenableWorker secondary type. Without it, all three would have the same type and
        // qualifier under ListenableWorker.
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ServiceInitializeWorker.class));
        // Neither override nor eager creation, so workers are built only on demand.
        Options cfi_options = $this$module.makeOptions(false, false);
        BeanDefinition serviceInitializeWorkerBean = new BeanDefinition<ServiceInitializeWorker>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(ServiceInitializeWorker.class), typeQualifier, serviceInitializeWorkerDefinition, Kind.Factory, CollectionsKt.emptyList(), cfi_options, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), serviceInitializeWorkerBean);
        KClass workerType = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        // plus returns a new list with ListenableWorker appended to the current secondary types.
        // That list then replaces the old one on the same definition object that was added above.
        serviceInitializeWorkerBean.setSecondaryTypes(CollectionsKt.plus(serviceInitializeWorkerBean.getSecondaryTypes(), workerType));
        MParticleInitializeWorkerDefinition mParticleInitializeWorkerDefinition = MParticleInitializeWorkerDefinition.INSTANCE;
        // Same steps as above, keyed by MParticleInitializeWorker.
        TypeQualifier typeQualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(MParticleInitializeWorker.class));
        Options cfi_options2 = $this$module.makeOptions(false, false);
        BeanDefinition mParticleInitializeWorkerBean = new BeanDefinition<MParticleInitializeWorker>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(MParticleInitializeWorker.class), typeQualifier2, mParticleInitializeWorkerDefinition, Kind.Factory, CollectionsKt.emptyList(), cfi_options2, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), mParticleInitializeWorkerBean);
        KClass workerType2 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        mParticleInitializeWorkerBean.setSecondaryTypes(CollectionsKt.plus(mParticleInitializeWorkerBean.getSecondaryTypes(), workerType2));
        MParticleIdentityRetryWorkerDefinition mParticleIdentityRetryWorkerDefinition = MParticleIdentityRetryWorkerDefinition.INSTANCE;
        // Same steps again for MParticleIdentityRetryWorker, whose builder needs Context,
        // AttributesProvider and LoginStateProvider.
        TypeQualifier typeQualifier3 = new TypeQualifier(Reflection.getOrCreateKotlinClass(MParticleIdentityRetryWorker.class));
        Options cfi_options3 = $this$module.makeOptions(false, false);
        BeanDefinition mParticleIdentityRetryWorkerBean = new BeanDefinition<MParticleIdentityRetryWorker>($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(MParticleIdentityRetryWorker.class), typeQualifier3, mParticleIdentityRetryWorkerDefinition, Kind.Factory, CollectionsKt.emptyList(), cfi_options3, new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), mParticleIdentityRetryWorkerBean);
        KClass workerType3 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        mParticleIdentityRetryWorkerBean.setSecondaryTypes(CollectionsKt.plus(mParticleIdentityRetryWorkerBean.getSecondaryTypes(), workerType3));
        // Unit is returned because the module body is a Kotlin Function1 with no meaningful
        // result.
        return Unit.INSTANCE;
    }
}
