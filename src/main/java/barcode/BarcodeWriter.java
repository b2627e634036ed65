package barcode;

import com.google.zxing.WriterException;

public interface BarcodeWriter {

  /**
   * Returns the contents as a BitMatrix; throws WriterException if encoding fails.
   */
  matrix.BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException;

}
