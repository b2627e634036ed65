package rewardsjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;
import com.meldelia.levelup.ui.activity.MissedPointsActivity;
import com.meldelia.levelup.ui.activity.ReferAFriendActivity;
import com.meldelia.levelup.ui.activity.ScanReceiptActivity;
import com.meldelia.levelup.ui.activity.ScanReceiptConfirmationActivity;
import com.meldelia.levelup.ui.screen.map2.view.activity.MapActivity;
import com.meldelia.levelup.ui.screen.promocode.view.PromoCodeActivity;
import com.meldelia.levelup.ui.screen.rewards.store.view.FensaRiaActivity;
import com.meldelia.levelup.ui.screen.rewards.view.RewardsAvailableDetailActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import journey.Journey;
import pay.ServerUser;

/**
 * The rewards jobs as Ann does them: signed in, with 5592 points from a completed order of
 * eight juices (and the $5 loyalty reward it earns), from the launcher and the Rewards tab on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class RewardsJobsTest {

    /** The Rewards tab opens the hub; a reward's detail pauses and resumes it on the server. */
    @Test
    public void myRewardsDetailPausesAndResumes() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            ServerUser ann = withPoints(j);
            j.tap("Rewards");
            j.find("Rewards Store");
            j.draw("hub");
            row(j, "Spend $50, get $5");
            j.on(RewardsAvailableDetailActivity.class);
            j.find("Share this reward");
            j.draw("reward-detail");
            j.tap(R.id.toggle_pause);
            j.until(() -> loyaltyReward(ann).get("paused").getAsBoolean(), "the reward paused on the server");
            j.tap(R.id.toggle_pause);
            j.until(() -> !loyaltyReward(ann).get("paused").getAsBoolean(), "the reward resumed on the server");
        }
    }

    /** My Rewards' "Reward active" checkbox pauses the reward on the server, and the list shows it paused. */
    @Test
    public void myRewardsListPausesFromTheCheckbox() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            ServerUser ann = withPoints(j);
            j.tap("Rewards");
            j.find("Rewards Store");
            ((View) j.find("Spend $50, get $5").getParent()).findViewById(R.id.toggleClick).performClick();
            j.settle();
            j.until(() -> loyaltyReward(ann).get("paused").getAsBoolean(), "the reward paused on the server");
            j.until(() -> !((CompoundButton) ((View) j.find("Spend $50, get $5").getParent()).findViewById(R.id.checkbox)).isChecked(),
                    "the list showing the reward paused");
            // Talkback reads a paused reward's row as its title and "button" only.
            assertEquals("Spend $50, get $5 button", ((View) j.find("Spend $50, get $5").getParent())
                    .findViewById(R.id.click).getContentDescription().toString());
            // The checkbox's check-to-empty animation ends on a device; Robolectric leaves its first frame until told.
            j.current().getWindow().getDecorView().jumpDrawablesToCurrentState();
            j.draw("my-rewards-paused");
        }
    }

    /**
     * A new member's My Rewards shows "No rewards yet" and, below it, Add a reward, which opens the promo
     * code screen; the code claimed there shows in My Rewards.
     */
    @Test
    public void addARewardClaimsAPromoCode() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            j.tap("Rewards");
            assertTrue("the message shows whole", whole(j.find("You have no rewards yet. Earn points and redeem them in the rewards store.")));
            assertTrue("Add a reward shows whole", whole(j.find("Add a reward")));
            j.draw("my-rewards-empty");
            j.tap("Add a reward");
            j.on(PromoCodeActivity.class);
            j.type(R.id.input, "WELCOME5");
            j.draw("promo-code");
            j.tap("Apply");
            j.until(() -> !(j.current() instanceof PromoCodeActivity), "the promo code screen closed");
            j.find("Welcome credit");
            j.draw("my-rewards-claimed");
        }
    }

    /**
     * The store sells the 2000-point smoothie for points: bought twice, the third time the button
     * says how many points are missing and buys nothing.
     */
    @Test
    public void storeSellsRewardsForPoints() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            ServerUser ann = withPoints(j);
            j.tap("Rewards");
            j.tap("Rewards Store");
            j.find("5592 points");
            j.draw("store");
            buySmoothie(j);
            buySmoothie(j);
            j.find("1592 points");
            row(j, "Free Smoothie");
            j.on(FensaRiaActivity.class);
            View refused = j.find("408 more points needed");
            j.draw("store-not-enough");
            assertFalse(refused.isEnabled());
            j.back();
            assertEquals(2, smoothies(ann));
        }
    }

    /** A bought reward is shared from its detail: the app sends its transfer link (ACTION_SEND). */
    @Test
    public void boughtRewardIsShared() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            withPoints(j);
            j.tap("Rewards");
            j.tap("Rewards Store");
            buySmoothie(j);
            j.tap("My Rewards");
            j.draw("hub-bought");
            row(j, "Free Smoothie");
            j.on(RewardsAvailableDetailActivity.class);
            j.find("Use this reward on my next purchase");
            j.draw("bought-reward-detail");
            j.tap(R.id.share_click);
            j.draw("share-confirm");
            j.tap("Share");
            j.until(() -> !j.sentOut.isEmpty(), "the share sheet");
            Intent send = j.sentOut.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("/v15/reward_transfers/"));
        }
    }

    /**
     * Missed points, from Settings' FAQ: a reason, the location picked on the map, a photo of the
     * receipt uploaded, the form sent; the confirmation closes it and the server holds the scan.
     */
    @Test
    public void missedPointsReachTheConfirmation() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            ServerUser ann = withPoints(j);
            j.tap("Rewards");
            j.tap("Settings");
            scrollTo(j, "FAQ");
            j.tap("FAQ");
            j.draw("faq");
            j.tap("Where are my points?");
            j.on(MissedPointsActivity.class);
            j.tap(R.id.levelup_faq_missed_points_text);
            j.draw("missed-points-reasons");
            String reason = j.context.getResources().getStringArray(R.array.levelup_faq_missed_points_reasons)[1];
            j.tap(reason);
            j.draw("missed-points");
            PlayServices.install(j.context);
            j.tap("Next");
            PlayServices.mapLoaded(j.on(MapActivity.class));
            // A place search the map can't run shows its error row; the person goes back and opens the map again.
            j.find("Downtown");
            j.tap(R.id.search_button);
            j.type(R.id.searchView, "Zzyzx");
            j.find(R.id.retry_button);
            j.draw("missed-points-map-search-error");
            j.back();
            j.on(MissedPointsActivity.class);
            j.tap("Next");
            PlayServices.mapLoaded(j.on(MapActivity.class));
            j.tap("Downtown");
            j.draw("missed-points-map");
            j.tap(R.id.button1);
            j.on(ScanReceiptActivity.class);
            j.find("Downtown");
            j.draw("missed-points-receipt-empty");
            j.tap("Add a photo of your receipt");
            Uri photo = j.sentOut.get(j.sentOut.size() - 1).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Shadows.shadowOf(j.context.getContentResolver()).registerInputStream(photo,
                    new ByteArrayInputStream(new byte[] {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9}));
            j.reply(Activity.RESULT_OK, null);
            j.type(R.id.levelup_scan_receipt_order_id_text, "a12");
            j.type(R.id.levelup_scan_receipt_date_time_text, "Dec 1, 2026 12:00 PM");
            j.type(R.id.levelup_scan_receipt_transaction_subtotal, "1500");
            j.type(R.id.levelup_scan_receipt_transaction_total, "1650");
            j.until(() -> j.find(R.id.levelup_scan_receipt_submit_button).isEnabled(), "the uploaded photo");
            j.draw("missed-points-receipt");
            j.tap("Submit");
            j.on(ScanReceiptConfirmationActivity.class);
            j.draw("missed-points-confirmation");
            j.tap("Receipt sent. Done");
            j.until(() -> !j.stackNames().contains("MissedPointsActivity"), "the missed-points screens closed");
            JsonObject scan = JsonParser.parseString(ann.send("GET", "v15/receipt_scans", null)).getAsJsonArray()
                    .get(0).getAsJsonObject().getAsJsonObject("receipt_scan");
            assertEquals(101, scan.get("location_id").getAsInt());
            assertEquals(reason, scan.get("scan_reason").getAsString());
        }
    }

    /** Settings' Invite friends shows the refer-a-friend code, which scans as the campaign's share link. */
    @Test
    public void referAFriendShowsACodeThatScans() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            ServerUser ann = withPoints(j);
            j.tap("Rewards");
            j.tap("Settings");
            scrollTo(j, "Invite friends");
            j.tap("Invite friends");
            j.on(ReferAFriendActivity.class);
            j.find("Show this code to a friend to join Kure Juice Bar.");
            LevelUpCodeView code = j.find(R.id.levelup_code);
            j.until(() -> code.slicedBitmap != null && code.slicedBitmap.bitmap != null, "the code's image");
            j.draw("refer-a-friend");
            String shareUrl = JsonParser.parseString(ann.send("GET", "v14/campaigns/300", null)).getAsJsonObject()
                    .getAsJsonObject("campaign").get("share_url_email").getAsString();
            assertEquals(shareUrl, scan(code.slicedBitmap.bitmap));
        }
    }

    /** On a phone whose language writes Arabic digits, Invite friends still loads the campaign and shows its code. */
    @Test
    public void referAFriendShowsItsCodeWithArabicDigits() throws Exception {
        Locale before = Locale.getDefault();
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            Locale.setDefault(Locale.forLanguageTag("ar"));
            j.tap("Rewards");
            j.tap("Settings");
            scrollTo(j, "Invite friends");
            j.tap("Invite friends");
            LevelUpCodeView code = j.find(R.id.levelup_code);
            j.until(() -> code.slicedBitmap != null && code.slicedBitmap.bitmap != null, "the code's image");
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Ann's completed order of eight $6.99 juices, set up on the server as the order would: 5592 points. */
    private static ServerUser withPoints(Journey j) throws IOException {
        ServerUser ann = ServerUser.logIn(RequestExecutor.cachedBaseUrl, "ann@example.com");
        ann.completeOrder(8);
        return ann;
    }

    /** Opens the store's smoothie, claims it and confirms; the store shows again. */
    private static void buySmoothie(Journey j) {
        row(j, "Free Smoothie");
        j.on(FensaRiaActivity.class);
        j.draw("store-reward");
        j.tap("Claim");
        j.draw("store-redeem-confirm");
        j.tap("Redeem");
        j.until(() -> !(j.current() instanceof FensaRiaActivity), "the store again");
    }

    /** Scrolls Settings down until this row shows. */
    private static void scrollTo(Journey j, String row) {
        for (int i = 0; i < 5 && !j.shows(row); i++) {
            j.scrollDown(R.id.levelup_settings_recycler_view);
        }
    }

    /** Whether the view shows on the screen in its full height (nothing above it or the screen's edge cuts it). */
    private static boolean whole(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** Taps the list row whose title reads this (its click area). */
    private static void row(Journey j, String title) {
        ((View) j.find(title).getParent()).findViewById(R.id.click).performClick();
        j.settle();
    }

    private static JsonObject loyaltyReward(ServerUser user) {
        for (JsonElement e : rewards(user)) {
            JsonObject reward = e.getAsJsonObject().getAsJsonObject("reward");
            if (reward.get("id").getAsString().startsWith("loyalty-")) {
                return reward;
            }
        }
        throw new AssertionError("no loyalty reward");
    }

    private static int smoothies(ServerUser user) {
        int n = 0;
        for (JsonElement e : rewards(user)) {
            n += "Free Smoothie".equals(e.getAsJsonObject().getAsJsonObject("reward").get("title").getAsString()) ? 1 : 0;
        }
        return n;
    }

    private static JsonArray rewards(ServerUser user) {
        try {
            return JsonParser.parseString(user.send("GET", "v15/merchants/10/rewards", null)).getAsJsonArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** What a camera reads from the code's image (scaled up, as the view draws it). */
    private static String scan(Bitmap bitmap) throws Exception {
        int scale = 8;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * scale * h * scale];
        for (int y = 0; y < h * scale; y++) {
            for (int x = 0; x < w * scale; x++) {
                pixels[y * w * scale + x] = bitmap.getPixel(x / scale, y / scale);
            }
        }
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w * scale, h * scale, pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
