/*
 * Registers a LoginStateProvider singleton and a SessionStatusViewModel factory in a Koin module
 * loaded into the global context. It then attaches the order tab's fragment to a themed
 * Robolectric activity. The test checks the toolbar title and waits for getUseLegacySettings to
 * turn true. The module is loaded before the fragment is created and attached, and each test gets
 * its own PayTestSession, stopped in tearDown.
 */
package app.navigation10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.checkout2.LoginStateProvider;
import app.contentfeed3.SecondaryViewModelFactory;
import app.database.DatabaseProvider;
import app.screen.NoDataScreenB;
import app.zalvevel.AccessTokenRepository;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.contentfeed.items.ContentFeedTabFragment;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pay.PayTestSession;
import rewards.home.SessionStatusViewModel;
import ui.theme.DefaultThemeColors;

/**
 * The content feed order tab: its factory's fragment titles its toolbar and, once resumed, takes
 * the signed-in session status from the activity's SessionStatusViewModel (useLegacySettings).
 */
@RunWith(RobolectricTestRunner.class)
public final class ContentFeedTabScreenTest {

    /**
     * A fresh session for each test; tearDown stops it.
     */
    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("feed@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void orderTabTitlesToolbarAndFollowsTheSessionStatus() {
        // Built once here; the singleton definition below hands back this same object on every
        // lookup.
        final LoginStateProvider login = new LoginStateProvider(
                new AccessTokenRepository(DatabaseProvider.requireDatabase().getBasketStore(), new DefaultThemeColors()));
        final Module module = new Module(false, false);
        // A hand-built definition of kind Single whose lambda always returns login, so every
        // resolution in the container gets the same provider.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<LoginStateProvider>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, (scope, parameters) -> login,
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // Raw BeanDefinition of kind Factory: each lookup asks SecondaryViewModelFactory.INSTANCE
        // for a new SessionStatusViewModel. The raw type is why the method suppresses unchecked
        // and rawtypes warnings.
        final BeanDefinition viewModel = new BeanDefinition(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(SessionStatusViewModel.class), null, SecondaryViewModelFactory.INSTANCE,
                Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        // Flags the definition as a view model before it is added to the module.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModel);
        ModuleKt.addDefinition(module.getDefinitions(), viewModel);
        // Loaded into the global context so the fragment can resolve both definitions once it
        // runs.
        GlobalContext.INSTANCE.loadKoinModules(module);

        final ContentFeedTabFragment fragment = (ContentFeedTabFragment) ContentFeedOrderTabFactory.INSTANCE.invoke(NoDataScreenB.instance);
        // Attaches the fragment; the Koin module above has to be loaded before this point.
        final AppCompatActivity started = startWith(fragment);

        final Toolbar toolbar = fragment.requireView().findViewById(R.id.toolbar);
        // The expected title is read from resources through the started activity, so it follows
        // that activity's configuration.
        assertEquals(started.getText(R.string.levelup_menu_landing_title).toString(), toolbar.getTitle().toString());
        // Waits until the fragment reports the signed-in session status; the text describes what
        // was being awaited.
        PayTestSession.await(fragment::getUseLegacySettings, "the signed-in session status");
    }

    private static AppCompatActivity startWith(final ContentFeedTabFragment fragment) {
        final org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup runs onCreate, so the views inflate with
        // it.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final AppCompatActivity activity = controller.setup().get();
        // Baseline: the flag is false before the fragment is attached, so a later true comes from
        // the attached fragment.
        assertFalse(fragment.getUseLegacySettings());
        // The tab's menu landing (its own screen, with its own modules) stands in as an empty fragment here.
        activity.getSupportFragmentManager().setFragmentFactory(new androidx.fragment.app.FragmentFactory() {
            @Override
            public androidx.fragment.app.Fragment instantiate(ClassLoader loader, String className) {
                // Any class whose name ends in "SelbeRenFragment" becomes a plain empty Fragment;
                // every other class goes through the default factory. The factory must be
                // installed before the transaction below.
                return className.endsWith("SelbeRenFragment") ? new androidx.fragment.app.Fragment() : super.instantiate(loader, className);
            }
        });
        // commitNow runs the transaction at once, so requireView works as soon as startWith
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }
}
