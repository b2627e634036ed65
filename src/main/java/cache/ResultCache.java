package cache;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.meldelia.levelup.core.ui.view.BitmapSource;

import java.util.EnumMap;
import java.util.Map;

/**
 * The bitmap source of the payment code: the "URL" a loader hands it is the code data (see
 * LevelUpCode), drawn as a QR code with ZXing, one pixel per module and a quiet zone of
 * {@link #MARGIN} modules. The view scales it up without filtering.
 */
public final class ResultCache implements BitmapSource {

    /**
     * Quiet zone around the code, in modules.
     */
    public static final int MARGIN = 2;

    @Override
    public SlicedBitmap fetch(final String url) {
        final Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, MARGIN);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        final BitMatrix matrix;
        try {
            // Size 0 gives the smallest matrix: one module per pixel.
            matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (final WriterException e) {
            // Nothing to show for data the QR format can't hold; the loader notifies nobody.
            return null;
        }
        final int width = matrix.getWidth();
        final int height = matrix.getHeight();
        final int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return new SlicedBitmap(bitmap, 0, 0);
    }
}
