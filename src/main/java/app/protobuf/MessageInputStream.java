package app.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.b1_2;
import com.google.protobuf.r0_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.stream.ByteWriter;
import app.stream.MessageSource;

/**
 * Holds one message until the first read or writeTo; after that only a byte buffer or nothing
 * remains, so the content can be drained once.
 */
final class MessageInputStream extends InputStream implements MessageSource, ByteWriter {
  private final b1_2 schema;
  private r0_2 message;
  private ByteArrayInputStream buffer;

  MessageInputStream(r0_2 message, b1_2 schema) {
    this.message = message;
    this.schema = schema;
  }

  @Override
  public int available() {
    if (message != null) {
      return message.j();
    } else if (buffer != null) {
      return buffer.available();
    } else {
      return 0;
    }
  }

  @Override
  public int writeTo(OutputStream out) throws IOException {
    int written;
    if (message != null) {
      written = message.j();
      message.d(out);
      message = null;
    } else if (buffer != null) {
      written = (int) StreamCopier.copy(buffer, out);
      buffer = null;
    } else {
      written = 0;
    }
    return written;
  }

  /**
   * Valid only before any read or writeTo, since both clear the message.
   */
  r0_2 getMessage() {
    if (message == null) {
      throw new IllegalStateException("message not available");
    }
    return message;
  }

  @Override
  public int read() {
    if (message != null) {
      // A single-byte read moves the whole message into a buffer so later reads continue where
      // this one stopped.
      buffer = new ByteArrayInputStream(message.m());
      message = null;
    }
    if (buffer != null) {
      return buffer.read();
    }

    return -1;
  }

  @Override
  public int read(byte[] b, int off, int len) {
    if (message != null) {
      int size = message.j();
      // An empty message is reported as end of stream straight away.
      if (size == 0) {
        message = null;
        buffer = null;
        return -1;
      }
      if (len >= size) {
        // optimized case where we can fit the entire message into the given array
        CodedOutputStream cos = CodedOutputStream.d0(b, off, size);
        message.e(cos);
        cos.Y();
        cos.d();
        message = null;
        buffer = null;
        return size;
      } else {
        // buffer the message and read from it
        buffer = new ByteArrayInputStream(message.m());
        message = null;
      }
    }
    if (buffer != null) {
      return buffer.read(b, off, len);
    }

    return -1; // EOF
  }

  b1_2 getSchema() {
    return schema;
  }
}
