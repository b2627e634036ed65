/*
 * Contract for rendering text as a barcode of a given format into a width-by-height bit matrix.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

public interface BarcodeWriter {

  com.google.zxing.common.BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException;

}
