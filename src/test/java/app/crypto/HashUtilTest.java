package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The push registration sends the SHA-256 hex digest of the device id, never the id itself. */
public class HashUtilTest {

    @Test
    public void deviceIdIsHashedWithSha256AsLowerCaseHex() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                HashUtil.getHexHash("abc", HashUtil.SHA256));
        String hashed = HashUtil.getHexHash("device-1234", 1);
        assertEquals(64, hashed.length());
        assertNotEquals("device-1234", hashed);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownAlgorithmCodeIsRefused() {
        HashUtil.getHexHash("abc", 7);
    }
}
