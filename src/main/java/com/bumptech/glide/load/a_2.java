/*
 * Asks each ImageHeaderParser in list order for an image's orientation or type, and returns the
 * first answer that is not -1 or UNKNOWN. The public entry points accept an InputStream, a
 * ByteBuffer or a ParcelFileDescriptorRewinder. Each wraps its source in a small reader callback.
 * getOrientationInternal and getTypeInternal loop over the parsers through that callback. The
 * callback rewinds the source after each attempt, so the next parser starts again from the first
 * byte.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class a_2 {
  /**
   * A null stream gives -1, the same value used when no parser recognises the data. A stream
   * without mark support is wrapped in a RecyclableBufferedInputStream backed by the pool, so that
   * reset() works for every parser.
   */
  public static int getOrientation(List<ImageHeaderParser> list, final InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
    if (inputStream == null) {
      return -1;
    }

    InputStream inputStreamImageReader = inputStream;
    if (!inputStreamImageReader.markSupported()) {
      inputStreamImageReader = new RecyclableBufferedInputStream(inputStreamImageReader, byteArrayPool);
    }

    // The mark is set before any parser reads. The reset in the finally block returns to this
    // point, which only holds while a parser reads at most 5242880 bytes (5 MiB) past the mark.
    inputStreamImageReader.mark(5242880);
    final InputStream reader = inputStreamImageReader;
    return getOrientationInternal(list, new OrientationReader() {
        @Override
        public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
          try {
            return parser.getOrientation(reader, byteArrayPool);
          } finally {
            // The reset runs even when a parser throws, but the exception still propagates and
            // ends the loop, so later parsers are not tried.
            reader.reset();
          }

        }
      });
  }

  /**
   * Parsers are tried in list order, stopping at the first result other than -1. Example: parsers
   * answering -1, 6, 3 give 6, and the third is never called. An empty list gives -1.
   */
  private static int getOrientationInternal(List<ImageHeaderParser> list, OrientationReader reader) throws IOException {
    int size = list.size();
    for (int i = 0; i < size; i++) {
      int orientation = reader.getOrientationAndRewind(list.get(i));
      if (orientation != -1) {
         return orientation;
      }
    }
    return -1;
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, final InputStream inputStream,
    final ArrayPool byteArrayPool) throws IOException {
    if (inputStream == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    InputStream inputStreamImageReader = inputStream;
    if (!inputStreamImageReader.markSupported()) {
      inputStreamImageReader = new RecyclableBufferedInputStream(inputStreamImageReader, byteArrayPool);
    }

    inputStreamImageReader.mark(5242880);
    final InputStream reader = inputStreamImageReader;
    return getTypeInternal(list, new TypeReader() {
        @Override
        public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
          try {
            return parser.getType(reader);
          } finally {
            reader.reset();
          }

        }
      });
  }

  /**
   * This callback does not rewind, so every parser receives the same buffer object and its
   * position is not reset between parsers.
   */
  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, final ByteBuffer buffer)
    throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return getTypeInternal(list, new TypeReader() {
        @Override
        public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
          return parser.getType(buffer);
        }
      });
  }

  /**
   * This is the same first-match loop as getOrientationInternal, with UNKNOWN as the "not
   * recognised" value. An empty list gives UNKNOWN.
   */
  private static ImageHeaderParser.ImageType getTypeInternal(List<ImageHeaderParser> list, TypeReader reader)
    throws IOException {
    int size = list.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser.ImageType type = reader.getTypeAndRewind(list.get(i));
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * The callbacks keep the parser loops independent of the source kind. Each implementation must
   * leave the source at its start after a call, or later parsers will read from the wrong offset.
   */
  private interface OrientationReader {
    int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
  }

  private interface TypeReader {
    ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Each parser gets a fresh buffered FileInputStream over the descriptor, taken from
   * rewindAndGet() so reading begins at offset zero.
   */
  public static int getOrientation(List<ImageHeaderParser> parsers,
    final ParcelFileDescriptorRewinder descriptorHolder,
    final ArrayPool byteArrayPool)
    throws IOException {
    return getOrientationInternal(parsers, new OrientationReader() {
        @Override
        public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
          InputStream is = null;
          try {
            is = new RecyclableBufferedInputStream(
                new FileInputStream(descriptorHolder.rewindAndGet().getFileDescriptor()), byteArrayPool);
            return parser.getOrientation(is, byteArrayPool);
          } finally {
            if (is != null) {
              try {
                // Errors from close are swallowed so they cannot replace the parser's result or
                // its exception.
                is.close();
              } catch (IOException e) {
                // Do nothing.
              }
            }
            // The descriptor is rewound again after closing, so the next parser, or the caller,
            // finds it at its start.
            descriptorHolder.rewindAndGet();
          }
        }
      });
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
    final ParcelFileDescriptorRewinder descriptorHolder,
    final ArrayPool byteArrayPool)
    throws IOException {
    return getTypeInternal(parsers, new TypeReader() {
        @Override
        public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
          InputStream is = null;
          try {
            is = new RecyclableBufferedInputStream(
                new FileInputStream(descriptorHolder.rewindAndGet().getFileDescriptor()), byteArrayPool);
            return parser.getType(is);
          } finally {
            if (is != null) {
              try {
                is.close();
              } catch (IOException e) {
                // Do nothing.
              }
            }
            descriptorHolder.rewindAndGet();
          }
        }
      });
  }
}
