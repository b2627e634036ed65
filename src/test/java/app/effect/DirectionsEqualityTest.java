/*
 * Checks that Effect.Directions equality holds for equal coordinates and fails when either
 * coordinate differs.
 */
package app.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class DirectionsEqualityTest {
    @Test
    public void directionsCompareBothCoordinates() {
        assertEquals(new Effect.Directions(40.7, -74.0), new Effect.Directions(40.7, -74.0));
        assertNotEquals(new Effect.Directions(40.7, -74.0), new Effect.Directions(40.7, -73.9));
        assertNotEquals(new Effect.Directions(40.7, -74.0), new Effect.Directions(40.8, -74.0));
    }
}
