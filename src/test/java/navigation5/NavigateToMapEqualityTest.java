/*
 * Checks that NavigateToMap equality uses both constructor values: (1.5, 2.5) equals itself, while
 * changing either value by 0.1 makes the events unequal.
 */
package navigation5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class NavigateToMapEqualityTest {
    @Test
    public void navigateToMapComparesBothCoordinates() {
        assertEquals(new NavigationEvent.NavigateToMap(1.5, 2.5), new NavigationEvent.NavigateToMap(1.5, 2.5));
        assertNotEquals(new NavigationEvent.NavigateToMap(1.5, 2.5), new NavigationEvent.NavigateToMap(1.5, 2.6));
        assertNotEquals(new NavigationEvent.NavigateToMap(1.5, 2.5), new NavigationEvent.NavigateToMap(1.4, 2.5));
    }
}
