/*
 * RecordingNavigator keeps each startFlow call's flow and request code in two parallel lists, and
 * every other Navigator method does nothing. The handler gets that navigator, a FlowConfiguration
 * read from resources, and a HomeViewModel built without running a constructor. Two actions are
 * handled in turn, and the lists are then checked by index in call order.
 */
package app.velteto;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.config.FlowConfiguration;
import app.dialog.DialogArguments;
import app.flow.CustomGalnoVexFlow;
import app.flow.Flow;
import app.flow.MapFlow;
import app.navigation.navigator.Navigator;
import app.navresult.CustomGalnoVexResult;
import app.navresult.NavigationResult;
import app.screen.Destination;
import app.screen.ScreenTransitionOptions;

import config.ResourcesConfigurationStorage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rewards.home.HomeViewModel;

/** Campaign-feed actions start their flows: a campaign with its result code and close-feed the map. */
@RunWith(RobolectricTestRunner.class)
public final class VelteToNavigationHandlerTest {
    /**
     * Only startFlow records anything, so an action routed through any other Navigator method
     * would leave both lists short.
     */
    private static final class RecordingNavigator implements Navigator {
        final List<Flow> flows = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();
        public Intent createRootIntent() { return null; }
        public void finishRequest(Integer requestCode) { }
        public void finishWithResult(NavigationResult result, int resultCode) { }
        public void navigate(Destination screen, ScreenTransitionOptions options) { }
        public void navigateWithDefaultOptions(Destination screen) { }
        public void openFlows(Flow... flows) { }
        public void popBackStack(ScreenTransitionOptions options) { }
        public void setResultAndFinish(Intent intent, int resultCode) { }
        public void showDialog(DialogArguments dialog) { }
        public void startFlow(Flow flow, Integer requestCode) { flows.add(flow); codes.add(requestCode); }
    }

    @Test
    public void actionsStartTheirFlows() throws Exception {
        // The home view model is only used for the opt-in refresh, not exercised here.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        // theUnsafe is a private static field, so it must be made accessible before it can be read
        // with a null receiver.
        unsafeField.setAccessible(true);
        // allocateInstance creates the object without running any constructor, which leaves every
        // field of the view model at its default value.
        HomeViewModel viewModel = (HomeViewModel) ((sun.misc.Unsafe) unsafeField.get(null)).allocateInstance(HomeViewModel.class);
        RecordingNavigator navigator = new RecordingNavigator();
        VelteToNavigationHandler handler = new VelteToNavigationHandler(navigator, null,
                new FlowConfiguration(new ResourcesConfigurationStorage(RuntimeEnvironment.getApplication())), viewModel);

        // Campaign 7 is expected back as the flow's campaignId, with CustomGalnoVexResult.typeId
        // as its request code.
        handler.handle(new VelteToAction.CustomGalnoVex(7));
        handler.handle(VelteToAction.CloseFeed.INSTANCE);

        assertEquals(7, ((CustomGalnoVexFlow) navigator.flows.get(0)).campaignId);
        assertEquals(Integer.valueOf(CustomGalnoVexResult.typeId), navigator.codes.get(0));
        // The second recorded flow is a MapFlow whose locationPickerMode is expected to be 2.
        assertEquals(2, ((MapFlow) navigator.flows.get(1)).locationPickerMode);
        // Exactly two flows means each of the two actions started one flow and nothing else did.
        assertEquals(2, navigator.flows.size());
    }
}
