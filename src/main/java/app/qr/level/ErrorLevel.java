package app.qr.level;

/**
 * <p>The four error correction levels, each with its bit value.</p>
 *
 */
public enum ErrorLevel {

  /**
   * The bit values are not in declaration order, so ordinal() cannot stand in for mBits.
   */
  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);

  public final  int mBits;

  ErrorLevel(int bits) {
    mBits = bits;
  }

}
