/*
 * Opens the wallet through the app's own navigation without signing in, running LevelUpApplication
 * under Robolectric with a server started by ServerUser. A custom RxJavaPlugins error handler
 * records any error other than UndeliverableException, IOException or InterruptedException. The
 * wallet activity is built from the intent the navigator started. The test waits until the
 * fragment's view model reports an error state, then checks that loading is off, the card list is
 * empty and nothing was recorded.
 */
package app.checkout2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.PaymentInfoFlow;
import app.navigation.navigator.ActivityNavigator;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.wallet.views.WalletActivity;
import com.meldelia.levelup.ui.screen.wallet.views.WalletFragment;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.PayTestSession;
import pay.ServerUser;

/**
 * The wallet opened signed out: the server refuses the card list (401). The card refresh turns that
 * into a RefreshError result (as the first commit's card-list state mapping does), so the screen
 * shows its failure state and no error reaches RxJavaPlugins (on a device: the uncaught handler).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class SignedOutWalletTest {

    private ApiServer server;

    @After
    public void tearDown() {
        // Passing null restores RxJava's default error handling, so the recording handler does not
        // carry over into later tests.
        RxJavaPlugins.setErrorHandler(null);
        ServerUser.stopServer(server);
    }

    @Test
    public void walletShowsItsFailureWithoutAnUnhandledError() {
        server = ServerUser.startServer();
        // Records what the application's handler hands to the thread's uncaught handler (it only logs the rest).
        final List<Throwable> unhandled = new CopyOnWriteArrayList<>();
        // Errors of those three types are treated as expected and left unrecorded.
        RxJavaPlugins.setErrorHandler(e -> {
            if (!(e instanceof UndeliverableException || e instanceof IOException || e instanceof InterruptedException)) {
                unhandled.add(e);
            }
        });

        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Resolves ActivityNavigator from Koin, passing the host activity and 0 as its definition
        // parameters.
        final ActivityNavigator navigator = (ActivityNavigator) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null,
                () -> DefinitionParametersKt.parametersOf(host, 0));
        navigator.startFlow(new PaymentInfoFlow(), null);
        // Robolectric records the started activity's intent instead of launching it, and that
        // intent is used to build the WalletActivity.
        final Intent intent = shadowOf(host).getNextStartedActivity();
        final WalletActivity activity = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();

        final WalletFragment wallet = (WalletFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Polls until a view state exists and has its error flag set.
        PayTestSession.await(() -> wallet.getViewModel().viewState.getValue() != null
                && wallet.getViewModel().viewState.getValue().error, "the wallet's failure state");
        assertFalse(wallet.getViewModel().viewState.getValue().loading);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Comparing the list's string form puts any recorded errors into the failure message.
        assertEquals("[]", unhandled.toString());
    }
}
