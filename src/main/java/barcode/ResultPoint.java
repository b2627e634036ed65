/*
 * A point with final float coordinates, value equality, a hash over the floats' bit patterns, and
 * a distance helper.
 */
package barcode;

public class ResultPoint {

  public final float posX;
  public final float posY;

  public ResultPoint(float posX, float posY) {
    this.posX = posX;
    this.posY = posY;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof ResultPoint) {
      ResultPoint otherPoint = (ResultPoint) other;
      return posX == otherPoint.posX && posY == otherPoint.posY;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both coordinates' raw bit patterns with factor 31; int overflow simply wraps.
    return 31 * Float.floatToIntBits(posX) + Float.floatToIntBits(posY);
  }

  @Override
  public final String toString() {
    // Capacity 25 covers short renderings such as "(12.5,40.0)".
    StringBuilder result = new StringBuilder(25);
    result.append('(').append(posX).append(',');
    result.append(posY).append(')');
    return result.toString();
  }

  public static float distance(ResultPoint pattern1, ResultPoint pattern2) {
    // Delegates to ZXing's MathUtils for the Euclidean distance between the two positions.
    return com.google.zxing.common.detector.MathUtils.distance(pattern1.posX, pattern1.posY, pattern2.posX, pattern2.posY);
  }

}
