package com.meldelia.levelup.service.init.work;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.WorkInfo;

import app.work.EnqueuedWork;
import app.work.ServiceConfig;
import app.zalvevel.LocalConstantsRepository;

import com.google.android.gms.tasks.Tasks;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;

import app.fcm.TokenProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start-up works LevelUpApplication enqueues run through the app's WorkManager (Koin's worker
 * factory builds them): the service work loads the app constants from the stand-in server into the
 * app database, and the mParticle work (mParticle off in this build) finishes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class StartupWorkersTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = EnvironmentApiService.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        // Firebase messaging is an outside service: the token comes from a fixed provider.
        final Module module = new Module(false, true);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<TokenProvider>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(TokenProvider.class), null, (scope, parameters) -> () -> Tasks.forResult("fcm-token-1"),
                Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(true, false), new Properties()));
        GlobalContext.INSTANCE.loadKoinModules(module);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
        RequestExecutor.cachedBaseUrl = EnvironmentApiService.cachedBaseUrl = null;
    }

    @Test
    public void startupWorksLoadTheAppConstants() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // The workers take their dependencies in their constructors: only Koin's worker factory
        // (added by workManagerFactory() at start-up) can build them, WorkManager's default cannot.

        assertEquals(WorkInfo.State.SUCCEEDED, EnqueuedWork.run(context, ServiceConfig.serviceName).getState());
        final LocalConstantsRepository.Result stored = KoinJavaComponent.<LocalConstantsRepository>get(LocalConstantsRepository.class)
                .appConstants().blockingFirst();
        assertEquals("Juice Bar", ((LocalConstantsRepository.Result.Loaded) stored).constants.getName());

        assertEquals(WorkInfo.State.SUCCEEDED, EnqueuedWork.run(context, ServiceConfig.mparticleServiceName).getState());
    }
}
