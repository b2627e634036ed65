package payjob;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.meldelia.levelup.core.net.RequestExecutor;

import java.io.IOException;

import app.database.DatabaseProvider;
import pay.ServerUser;

/** The signed-in user of a journey, on the server: requests signed with the token the app stored. */
final class SignedInUser {

    private SignedInUser() {
    }

    /** A request to the stand-in server as the user the app signed in. */
    static String send(final String method, final String path, final String json) throws IOException {
        return ServerUser.request(RequestExecutor.cachedBaseUrl, method, path, json,
                DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOne().accessToken);
    }

    /** Adds a card as the add-card request does. */
    static void addCard(final String number) throws IOException {
        send("POST", "v15/credit_cards", "{\"credit_card\": {\"number\": \"" + number + "\","
                + " \"expiration_month\": \"12\", \"expiration_year\": \"2030\", \"cvv\": \"123\"}}");
    }

    /** The payment token's data as the server hands it out now. */
    static String paymentTokenData() throws IOException {
        final JsonObject token = JsonParser.parseString(send("GET", "v15/payment_token", null)).getAsJsonObject()
                .getAsJsonObject("payment_token");
        return token.get("data").getAsString();
    }

    /** The first visible view of this type under the root, or null. */
    static <T extends View> T find(final View root, final Class<T> type) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                final T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What a scanner reads off the view as drawn (on white), or null when it reads nothing. */
    static String scan(final View view) {
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        final int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.ReaderException nothingRead) {
            return null;
        }
    }
}
