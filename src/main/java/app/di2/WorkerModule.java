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

import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;

import module.ModuleDeclaration;

import qualifier.TypeQualifier;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers three worker factories. Each is qualified by its own class and also bound to
 * ListenableWorker.
 */
public final class WorkerModule extends Lambda implements Function1 {
    public static final WorkerModule INSTANCE = new WorkerModule();

    public WorkerModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration $this$module = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ServiceInitializeWorkerDefinition serviceInitializeWorkerDefinition = ServiceInitializeWorkerDefinition.INSTANCE;
        // All three definitions share the ListenableWorker binding, so this class-based qualifier
        // is what tells them apart.
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ServiceInitializeWorker.class));
        CreationOptions cfi_options = $this$module.a(false);
        BeanDefinition serviceInitializeWorkerBean = new BeanDefinition<ServiceInitializeWorker>($this$module.c, Reflection.getOrCreateKotlinClass(ServiceInitializeWorker.class), typeQualifier, serviceInitializeWorkerDefinition, Kind.Factory, cfi_options);
        ModuleRegistry.addDefinition($this$module.f, serviceInitializeWorkerBean);
        KClass workerType = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        // Adding ListenableWorker to this definition's secondary types lets it answer lookups for
        // that supertype as well.
        serviceInitializeWorkerBean.f = CollectionsKt.plus(serviceInitializeWorkerBean.f, workerType);
        MParticleInitializeWorkerDefinition mParticleInitializeWorkerDefinition = MParticleInitializeWorkerDefinition.INSTANCE;
        // Same pattern as above: a class qualifier, then the ListenableWorker binding.
        TypeQualifier typeQualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(MParticleInitializeWorker.class));
        CreationOptions cfi_options2 = $this$module.a(false);
        BeanDefinition mParticleInitializeWorkerBean = new BeanDefinition<MParticleInitializeWorker>($this$module.c, Reflection.getOrCreateKotlinClass(MParticleInitializeWorker.class), typeQualifier2, mParticleInitializeWorkerDefinition, Kind.Factory, cfi_options2);
        ModuleRegistry.addDefinition($this$module.f, mParticleInitializeWorkerBean);
        KClass workerType2 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        mParticleInitializeWorkerBean.f = CollectionsKt.plus(mParticleInitializeWorkerBean.f, workerType2);
        MParticleIdentityRetryWorkerDefinition mParticleIdentityRetryWorkerDefinition = MParticleIdentityRetryWorkerDefinition.INSTANCE;
        // Same pattern again. Each worker needs its own distinct qualifier, or the shared
        // supertype binding becomes ambiguous.
        TypeQualifier typeQualifier3 = new TypeQualifier(Reflection.getOrCreateKotlinClass(MParticleIdentityRetryWorker.class));
        CreationOptions cfi_options3 = $this$module.a(false);
        BeanDefinition mParticleIdentityRetryWorkerBean = new BeanDefinition<MParticleIdentityRetryWorker>($this$module.c, Reflection.getOrCreateKotlinClass(MParticleIdentityRetryWorker.class), typeQualifier3, mParticleIdentityRetryWorkerDefinition, Kind.Factory, cfi_options3);
        ModuleRegistry.addDefinition($this$module.f, mParticleIdentityRetryWorkerBean);
        KClass workerType3 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        mParticleIdentityRetryWorkerBean.f = CollectionsKt.plus(mParticleIdentityRetryWorkerBean.f, workerType3);
        // The effect is the three registry entries; the return value carries nothing.
        return Unit.INSTANCE;
    }
}
