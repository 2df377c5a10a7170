/*
 * Lets gRPC read a protobuf message as an InputStream while delaying serialization. The stream
 * starts holding the message and, on the first read or drain, either writes it straight out or
 * turns it into a byte buffer. From then on the message is gone, so getMessage only works before
 * reading begins. available reports the serialized size until then, and the buffer's remaining
 * bytes afterwards.
 */
package app.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.grpc.Drainable;
import io.grpc.KnownLength;

final class MessageInputStream extends InputStream implements KnownLength, Drainable {
  private final Parser<?> schema;
  private MessageLite message;
  private ByteArrayInputStream buffer;

  MessageInputStream(MessageLite message, Parser<?> schema) {
    this.message = message;
    this.schema = schema;
  }

  @Override
  public int available() {
    if (message != null) {
      return message.getSerializedSize();
    } else if (buffer != null) {
      return buffer.available();
    } else {
      return 0;
    }
  }

  @Override
  public int drainTo(OutputStream out) throws IOException {
    int written;
    if (message != null) {
      // The size is taken before writing, and clearing message makes a second drain return 0.
      written = message.getSerializedSize();
      message.writeTo(out);
      message = null;
    } else if (buffer != null) {
      written = (int) StreamCopier.copy(buffer, out);
      buffer = null;
    } else {
      written = 0;
    }
    return written;
  }

  MessageLite getMessage() {
    if (message == null) {
      throw new IllegalStateException("message not available");
    }
    return message;
  }

  @Override
  public int read() {
    if (message != null) {
      buffer = new ByteArrayInputStream(message.toByteArray());
      message = null;
    }
    if (buffer != null) {
      return buffer.read();
    }

    return -1;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    if (message != null) {
      int size = message.getSerializedSize();
      // An empty message is end of stream right away.
      if (size == 0) {
        message = null;
        buffer = null;
        return -1;
      }
      // A 10-byte message with len 16 is written directly into b and returns 10. With len 4 it is
      // buffered, and 4 bytes are returned now.
      if (len >= size) {
        // optimized case where we can fit the entire message into the given array
        CodedOutputStream cos = CodedOutputStream.newInstance(b, off, size);
        message.writeTo(cos);
        cos.flush();
        // Throws unless exactly size bytes were written.
        cos.checkNoSpaceLeft();
        message = null;
        buffer = null;
        return size;
      } else {
        // buffer the message and read from it
        buffer = new ByteArrayInputStream(message.toByteArray());
        message = null;
      }
    }
    if (buffer != null) {
      return buffer.read(b, off, len);
    }

    return -1; // EOF
  }

  Parser<?> getSchema() {
    return schema;
  }
}
