// Stand-in for ML Kit's InputImage (ML Kit face detection is not served here): the frame's size,
// rotation and its chroma (Cb/Cr) at half resolution, copied from a YUV_420_888 camera image so
// the face detector stand-in can look at the pixels after the frame is closed.
package com.google.mlkit.vision.common;

import android.media.Image;

import java.nio.ByteBuffer;

public class InputImage {
    private final int width;
    private final int height;
    private final int rotationDegrees;
    /** Cb and Cr samples, one per 2x2 block (chromaWidth x chromaHeight), or null when the frame had no chroma planes. */
    final byte[] cb;
    final byte[] cr;
    final int chromaWidth;
    final int chromaHeight;

    private InputImage(int width, int height, int rotationDegrees, byte[] cb, byte[] cr) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.cb = cb;
        this.cr = cr;
        this.chromaWidth = width / 2;
        this.chromaHeight = height / 2;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        int w = image.getWidth(), h = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        if (planes == null || planes.length < 3) return new InputImage(w, h, rotationDegrees, null, null);
        return new InputImage(w, h, rotationDegrees, chroma(planes[1], w / 2, h / 2), chroma(planes[2], w / 2, h / 2));
    }

    private static byte[] chroma(Image.Plane plane, int cw, int ch) {
        ByteBuffer buf = plane.getBuffer();
        byte[] out = new byte[cw * ch];
        for (int y = 0; y < ch; y++) {
            for (int x = 0; x < cw; x++) {
                out[y * cw + x] = buf.get(y * plane.getRowStride() + x * plane.getPixelStride());
            }
        }
        return out;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /** Whether the frame's chroma was read (the face detector stand-in needs it; not an ML Kit member). */
    public boolean hasChroma() {
        return cb != null;
    }

    /** Whether the chroma sample at (x, y) of the half-resolution grid has a skin tone (the YCbCr skin range; for the
     * face detector stand-in, not an ML Kit member). */
    public boolean isSkin(int x, int y) {
        int b = cb[y * chromaWidth + x] & 0xff, r = cr[y * chromaWidth + x] & 0xff;
        return b >= 77 && b <= 127 && r >= 133 && r <= 173;
    }
}
