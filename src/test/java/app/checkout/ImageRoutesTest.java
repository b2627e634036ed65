package app.checkout;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.rewards9.RewardImageUrlFactory;

import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The reward image URLs the rewards list loads (RewardImageUrlFactory: the icon when images are shown, else
 * the full image) answer a PNG for a reward the user holds, and 404 for a reward nobody holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ImageRoutesTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void rewardImagesArePngsForHeldRewardsAndMissingOtherwise() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("images@example.com");
        user.send("POST", "v15/codes/WELCOME5/claims", "{}");
        final String rewardId = JsonParser.parseString(user.send("GET", "v15/merchants/10/rewards", null))
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("reward").get("id").getAsString();
        final RewardImageUrlFactory urls = new RewardImageUrlFactory(RuntimeEnvironment.getApplication());

        for (final boolean icon : new boolean[] {true, false}) {
            try (Response r = get(RewardImageUrlFactory.imageUrl(urls, icon, rewardId))) {
                assertEquals(200, r.code());
                assertEquals("image/png", r.header("Content-Type"));
                final BufferedImage image = ImageIO.read(r.body().byteStream());
                assertEquals(50, image.getWidth());
            }
        }
        try (Response r = get(RewardImageUrlFactory.imageUrl(urls, true, "claim-0"))) {
            assertEquals(404, r.code());
        }
    }

    /** Loads the URL as an image loader does: a plain GET with no token. */
    private static Response get(final String url) throws Exception {
        return RequestExecutor.getClient().newCall(new Request.Builder().url(url).build()).execute();
    }
}
