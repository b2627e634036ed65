/*
 * Checks that BundleKeys.key prefixes a name with the owner's fully qualified class name and a
 * dot, for example "menu.BundleKeysTest.location", so the same name under two owner classes gives
 * two keys.
 */
package menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class BundleKeysTest {

    @Test
    public void keyIsQualifiedByTheOwnerClass() {
        assertEquals("menu.BundleKeysTest.location", BundleKeys.key(BundleKeysTest.class, "location"));
    }

    @Test
    public void sameNameOfDifferentOwnersGivesDifferentKeys() {
        assertNotEquals(BundleKeys.key(BundleKeysTest.class, "state"), BundleKeys.key(BundleKeys.class, "state"));
    }
}
