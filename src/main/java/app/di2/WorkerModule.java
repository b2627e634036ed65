package app.di2;

import androidx.work.ListenableWorker;

import com.meldelia.levelup.service.init.work.MParticleIdentityRetryWorker;
import com.meldelia.levelup.service.init.work.MParticleInitializeWorker;
import com.meldelia.levelup.service.init.work.ServiceInitializeWorker;

import base.Unit;

import collections.ApiErrors;

import functions.Function1;

import runtime.Lambda;
import runtime.Reflection;

import types.TypeReference;

import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;

import module.ModuleDeclaration;

import qualifier.TypeQualifier;

import registry.ModuleRegistry;

import checks.Intrinsics;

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
        Intrinsics.v($this$module, "$this$module");
        ServiceInitializeWorkerDefinition serviceInitializeWorkerDefinition = ServiceInitializeWorkerDefinition.INSTANCE;
        // All three definitions share the ListenableWorker binding, so this class-based qualifier
        // is what tells them apart.
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.a(ServiceInitializeWorker.class));
        CreationOptions cfi_options = $this$module.a(false);
        BeanDefinition serviceInitializeWorkerBean = new BeanDefinition<ServiceInitializeWorker>($this$module.c, Reflection.a(ServiceInitializeWorker.class), typeQualifier, serviceInitializeWorkerDefinition, Kind.Factory, cfi_options);
        ModuleRegistry.addDefinition($this$module.f, serviceInitializeWorkerBean);
        TypeReference workerType = Reflection.a(ListenableWorker.class);
        // Adding ListenableWorker to this definition's secondary types lets it answer lookups for
        // that supertype as well.
        serviceInitializeWorkerBean.f = ApiErrors.plus(serviceInitializeWorkerBean.f, workerType);
        MParticleInitializeWorkerDefinition mParticleInitializeWorkerDefinition = MParticleInitializeWorkerDefinition.INSTANCE;
        // Same pattern as above: a class qualifier, then the ListenableWorker binding.
        TypeQualifier typeQualifier2 = new TypeQualifier(Reflection.a(MParticleInitializeWorker.class));
        CreationOptions cfi_options2 = $this$module.a(false);
        BeanDefinition mParticleInitializeWorkerBean = new BeanDefinition<MParticleInitializeWorker>($this$module.c, Reflection.a(MParticleInitializeWorker.class), typeQualifier2, mParticleInitializeWorkerDefinition, Kind.Factory, cfi_options2);
        ModuleRegistry.addDefinition($this$module.f, mParticleInitializeWorkerBean);
        TypeReference workerType2 = Reflection.a(ListenableWorker.class);
        mParticleInitializeWorkerBean.f = ApiErrors.plus(mParticleInitializeWorkerBean.f, workerType2);
        MParticleIdentityRetryWorkerDefinition mParticleIdentityRetryWorkerDefinition = MParticleIdentityRetryWorkerDefinition.INSTANCE;
        // Same pattern again. Each worker needs its own distinct qualifier, or the shared
        // supertype binding becomes ambiguous.
        TypeQualifier typeQualifier3 = new TypeQualifier(Reflection.a(MParticleIdentityRetryWorker.class));
        CreationOptions cfi_options3 = $this$module.a(false);
        BeanDefinition mParticleIdentityRetryWorkerBean = new BeanDefinition<MParticleIdentityRetryWorker>($this$module.c, Reflection.a(MParticleIdentityRetryWorker.class), typeQualifier3, mParticleIdentityRetryWorkerDefinition, Kind.Factory, cfi_options3);
        ModuleRegistry.addDefinition($this$module.f, mParticleIdentityRetryWorkerBean);
        TypeReference workerType3 = Reflection.a(ListenableWorker.class);
        mParticleIdentityRetryWorkerBean.f = ApiErrors.plus(mParticleIdentityRetryWorkerBean.f, workerType3);
        // The effect is the three registry entries; the return value carries nothing.
        return Unit.a;
    }
}
