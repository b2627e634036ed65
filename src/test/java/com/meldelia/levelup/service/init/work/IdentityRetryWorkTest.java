/*
 * Runs MParticleIdentityRetryWorker through the app's WorkManager, under a fake MParticle whose
 * identify records each request. Each identify returns a task that has already failed with status
 * 500. Before the worker is queued, the mParticle flag is stored and the service work is run. A
 * user from the local server is also saved. The test expects one identify carrying the user's id
 * and email, and the work back in ENQUEUED after one run attempt.
 */
package com.meldelia.levelup.service.init.work;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import app.database.EntitySaver;
import app.levelup.helpers.AppHelpers;
import app.analytics.AnalyticsBridge;
import app.preferences.StoragePrefs;
import app.work.EnqueuedWork;
import app.work.ServiceConfig;
import app.work.WorkEnqueuer;
import app.database.DatabaseProvider;

import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.mparticle.MParticle;
import com.mparticle.MParticleTask;
import com.mparticle.identity.IdentityApi;
import com.mparticle.identity.IdentityApiRequest;
import com.mparticle.identity.IdentityApiResult;
import com.mparticle.identity.IdentityHttpResponse;
import com.mparticle.identity.TaskFailureListener;
import com.mparticle.identity.TaskSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The mParticle identity retry work (queued as the mParticle start-up work queues it when the
 * first identify asks for a retry) runs through the app's WorkManager: with mParticle turned on and
 * a signed-in user it hands the user's id and email to mParticle's identify, and when that fails
 * again (a server error) it asks WorkManager to run it once more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class IdentityRetryWorkTest {

    private ApiServer server;
    /**
     * Every request that the fake identify receives, in order.
     */
    private final List<IdentityApiRequest> identified = new ArrayList<>();

    @Before
    public void setUp() {
        server = ServerUser.startServer();
        // Called in setUp, before any work runs.
        EnqueuedWork.useFixedPushToken();
    }

    @After
    public void tearDown() {
        // The MParticle instance and AppHelpers.mParticle are static, so both are cleared to keep
        // this test's fake from reaching later tests.
        MParticle.setInstance(null);
        AppHelpers.mParticle = null;
        ServerUser.stopServer(server);
    }

    @Test
    public void retryWorkIdentifiesTheUserAndRetriesOnAServerError() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // mParticle on, as the configuration editor stores it; the app constants loaded by the start-up work.
        StoragePrefs.setAppBoolean(context, "levelup_configuration_mparticle_enabled", true);
        // The service work has to succeed before the retry work is queued.
        assertEquals(WorkInfo.State.SUCCEEDED, EnqueuedWork.run(context, ServiceConfig.serviceName).getState());
        final ServerUser user = ServerUser.signIn("retry@example.com");
        // Fetches the signed-in user's JSON from the server and saves it in the database that the
        // worker reads the user from.
        EntitySaver.saveUser(DatabaseProvider.requireDatabase().getReceiptStore(),
                new UserJsonFactory().from(new JSONObject(user.send("GET", "v15/users", null))));
        MParticle.setInstance(new MParticle() {
            @Override
            public IdentityApi Identity() {
                return new IdentityApi() {
                    @Override
                    public MParticleTask<IdentityApiResult> identify(final IdentityApiRequest request) {
                        identified.add(request);
                        // A status of 500 stands for the server error that makes the worker ask
                        // for a retry.
                        return new FailedTask(new IdentityHttpResponse(500, 0L, null, new ArrayList<>()));
                    }
                };
            }
        });
        AnalyticsBridge.INSTANCE.start(context, "mp-key", "mp-secret", false, null, null, null);

        final String name = MParticleIdentityRetryWorker.class.getName();
        // With KEEP, a request is dropped if unique work with this name is already pending. Linear
        // backoff of 10 s sets the delay before the retry.
        KoinJavaComponent.<WorkEnqueuer>get(WorkEnqueuer.class).enqueueUniqueWork(name, ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(MParticleIdentityRetryWorker.class).setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS).build());
        final WorkInfo info = EnqueuedWork.run(context, name);

        assertEquals(1, identified.size());
        assertEquals(String.valueOf(user.userId), identified.get(0).getUserIdentities().get(MParticle.IdentityType.CustomerId));
        assertEquals("retry@example.com", identified.get(0).getUserIdentities().get(MParticle.IdentityType.Email));
        // ENQUEUED together with one run attempt shows that the worker ran once and returned
        // retry, rather than finishing or failing.
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        assertEquals(1, info.getRunAttemptCount());
    }

    /** An identify request that has already failed with the given response. */
    private static final class FailedTask extends MParticleTask<IdentityApiResult> {
        private final IdentityHttpResponse response;

        /**
         * The response is handed unchanged to every failure listener.
         */
        FailedTask(final IdentityHttpResponse response) {
            this.response = response;
        }

        @Override public boolean isComplete() { return true; }
        @Override public boolean isSuccessful() { return false; }
        /**
         * Returns null because the task never succeeds.
         */
        @Override public IdentityApiResult getResult() { return null; }
        /**
         * Success listeners are never called.
         */
        @Override public MParticleTask<IdentityApiResult> addSuccessListener(final TaskSuccessListener listener) { return this; }

        @Override
        public MParticleTask<IdentityApiResult> addFailureListener(final TaskFailureListener listener) {
            // The task has already failed, so each failure listener is called immediately, inside
            // this call.
            listener.onFailure(response);
            return this;
        }
    }
}
