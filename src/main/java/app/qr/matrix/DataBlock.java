/*
 * Holder pairing a block's data bytes with its error correction bytes; both arrays are stored
 * exactly as passed in.
 */
package app.qr.matrix;

public final class DataBlock {
  public final byte[] dataBytes;
  public final byte[] errorCorrectionBytes;

  public DataBlock(byte[] dataBytes, byte[] errorCorrectionBytes) {
    this.dataBytes = dataBytes;
    this.errorCorrectionBytes = errorCorrectionBytes;
  }

}
