/*
 * Wraps a row-major array of 8-bit luminance values and exposes a crop anchored at its top-left
 * corner. The field left serves as the crop width and top as its height. Rows or the whole crop
 * are copied out, and toString draws the crop as text in four brightness bands.
 */
package barcode;


public final class LuminanceCrop {
    /**
     * Kept by reference, one byte per pixel and dataWidth bytes per row.
     */
    public final byte[] data;
    public final int dataWidth;
    public final int left;
    public final int dataHeight;
    public final int top;

    public LuminanceCrop(byte[] data, int dataWidth, int dataHeight, int left, int top) {
        this.left = left;
        this.top = top;
        // Rejects a crop whose width exceeds dataWidth or whose height exceeds dataHeight.
        if (left + 0 > dataWidth || top + 0 > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        } else {
            this.data = data;
            this.dataWidth = dataWidth;
            this.dataHeight = dataHeight;
        }
    }
    /**
     * Accepts only rows with 0 <= y < top. The caller's array is reused when it holds at least
     * left bytes. For example, with dataWidth 10, left 4 and y 2, the method copies data[20..23].
     */
    public final byte[] getRow(int y, byte[] row) {
        if (y >= 0 && y < top) {
            int width = this.left;
            if (row == null || row.length < width) {
                row = new byte[width];
            }

            int offset = (y + 0) * this.dataWidth + 0;
            System.arraycopy(data, offset, row, 0, width);
            return row;
        } else {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
    }
    public final byte[] getMatrix() {
        int width = left;
        int height = top;
        int area = width * height;
        int rowOffset = 0 * dataWidth + 0;
        // When the crop covers the whole image, the backing array itself is returned, so writes to
        // it change this object's data.
        if (width == dataWidth && height == dataHeight) {
            return data;
        } else {
            byte[] area1 = new byte[area];
            if (width == dataWidth) {
                System.arraycopy(data, rowOffset, area1, 0, area);
                return area1;
            } else {
                // Narrow crops are copied row by row: with dataWidth 10, left 4 and top 3, source
                // offsets 0, 10 and 20 fill target offsets 0, 4 and 8.
                for(int y = 0; y < height; ++y) {
                    System.arraycopy(data, rowOffset, area1, y * width, width);
                    rowOffset += dataWidth;
                }

                return area1;
            }
        }
    }
    @Override
    public final String toString() {
        int rowWidth = this.left;
        byte[] row = new byte[rowWidth];
        StringBuilder result = new StringBuilder((rowWidth + 1) * top);

        for(int y = 0; y < this.top; ++y) {
            row = getRow(y, row);

            for(int x = 0; x < this.left; ++x) {
                // Masking turns the signed byte into a value from 0 to 255; a pixel below 64
                // prints as '#', and 192 or more prints as a space.
                int pixel = row[x] & 255;
                char c;
                if (pixel < 64) {
                    c = '#';
                } else if (pixel < 128) {
                    c = '+';
                } else if (pixel < 192) {
                    c = '.';
                } else {
                    c = ' ';
                }

                result.append(c);
            }

            result.append('\n');
        }

        return result.toString();
    }
}
