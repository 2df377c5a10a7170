package app.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies what is left of a stream to another, in blocks; returns the number of bytes copied.
 */
final class StreamCopier {
  private static final int BUFFER_SIZE = 8192;

  private StreamCopier() {
  }

  static long copy(InputStream from, OutputStream to) throws IOException {
    byte[] buf = new byte[BUFFER_SIZE];
    long total = 0;
    int n;
    while ((n = from.read(buf)) != -1) {
      to.write(buf, 0, n);
      total += n;
    }
    return total;
  }
}
