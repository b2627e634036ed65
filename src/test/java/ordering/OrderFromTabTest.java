package ordering;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import journey.Journey;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class OrderFromTabTest {

    @Test
    public void aPersonOrdersFromTheOrderTab() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            MapPicker.standNearDowntown();
            j.tap("Order");
            j.settle();
            j.draw("order-tab");
            System.out.println("ORDER TAB " + j.stackNames() + "\n" + j.screen());
            j.tap(com.kurejuicebar.kurejuicebar.android.app.R.id.location_change);
            j.settle();
            j.draw("after-change");
            System.out.println("AFTER CHANGE " + j.stackNames());
            MapPicker.pickNearest(j);
            j.find("Downtown");
            j.draw("landing-downtown");
            System.out.println("LANDING " + j.stackNames());
            j.tap("View menu");
            j.settle();
            j.draw("menu");
            System.out.println("MENU " + j.stackNames());
        }
    }
}
