/*
 * Fixed-size grid of bytes addressed as (x, y) but stored as bytes[y][x], so each row is one inner
 * array; toString prints the grid as text, one line per row.
 */
package app.qr.matrix;

/**
 * Two-dimensional matrix of byte values, stored row by row as [y][x].
 *
 */
public final class  ByteMatrix {

   public final byte[][] bytes;
  public final     int width;
  public final    int height;

  public ByteMatrix(int width, int height) {
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

   /**
    * x must be in 0..width-1 and y in 0..height-1, or the array access throws.
    */
   public byte get(int x, int y) {
    return bytes[y][x];
  }

  public  void set(int x, int y, int value) {
    // The cast keeps only the low 8 bits, e.g. 257 is stored as 1.
    bytes[y][x] = (byte) value;
  }

  public  void setBoolean(int x, int y, boolean value) {
    bytes[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytesY = bytes[y];
      for (int x = 0; x < width; ++x) {
        // Cells of 0 and 1 print as " 0" and " 1", and any other value prints as two spaces, e.g.
        // the row {1, -1} becomes " 1  ".
        switch (bytesY[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }

}
