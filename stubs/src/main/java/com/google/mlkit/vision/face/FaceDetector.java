// Stand-in for ML Kit's face detector (ML Kit face detection is not served here): there is no
// model, so a face is the largest connected skin-toned region of the frame (YCbCr skin range on
// the chroma planes), reported when its width is at least minFaceSize of the frame's (upright)
// width; its bounding box is in upright frame coordinates. A closed detector fails its tasks.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

public class FaceDetector implements Closeable {
    private final FaceDetectorOptions options;
    private boolean closed;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        Rect box = SkinRegions.largest(image);
        if (box == null) return Tasks.forResult(Collections.emptyList());
        Rect upright = upright(box, image.getWidth(), image.getHeight(), image.getRotationDegrees());
        int frameWidth = image.getRotationDegrees() % 180 == 0 ? image.getWidth() : image.getHeight();
        if (upright.width() < options.minFaceSize * frameWidth) return Tasks.forResult(Collections.emptyList());
        return Tasks.forResult(Collections.singletonList(new Face(upright)));
    }

    /** The box of a w x h sensor frame as seen after turning the frame by the rotation (clockwise). */
    static Rect upright(Rect r, int w, int h, int rotation) {
        switch ((rotation % 360 + 360) % 360) {
            case 90: return new Rect(h - r.bottom, r.left, h - r.top, r.right);
            case 180: return new Rect(w - r.right, h - r.bottom, w - r.left, h - r.top);
            case 270: return new Rect(r.top, w - r.right, r.bottom, w - r.left);
            default: return new Rect(r);
        }
    }

    @Override
    public void close() {
        closed = true;
    }

    /** The largest 4-connected skin-toned region of a frame, in full-resolution sensor coordinates. */
    static final class SkinRegions {
        static Rect largest(InputImage image) {
            int cw = image.getWidth() / 2, ch = image.getHeight() / 2;
            if (!image.hasChroma() || cw == 0 || ch == 0) return null;
            boolean[] seen = new boolean[cw * ch];
            Rect best = null;
            int bestSize = 0;
            ArrayDeque<Integer> queue = new ArrayDeque<>();
            for (int start = 0; start < seen.length; start++) {
                if (seen[start] || !image.isSkin(start % cw, start / cw)) continue;
                seen[start] = true;
                queue.add(start);
                int size = 0, l = cw, t = ch, r = -1, b = -1;
                while (!queue.isEmpty()) {
                    int p = queue.poll(), x = p % cw, y = p / cw;
                    size++;
                    l = Math.min(l, x); r = Math.max(r, x); t = Math.min(t, y); b = Math.max(b, y);
                    int[] next = {x > 0 ? p - 1 : -1, x < cw - 1 ? p + 1 : -1, y > 0 ? p - cw : -1, y < ch - 1 ? p + cw : -1};
                    for (int n : next) {
                        if (n >= 0 && !seen[n] && image.isSkin(n % cw, n / cw)) {
                            seen[n] = true;
                            queue.add(n);
                        }
                    }
                }
                if (size > bestSize) {
                    bestSize = size;
                    best = new Rect(l * 2, t * 2, (r + 1) * 2, (b + 1) * 2);
                }
            }
            return best;
        }
    }
}
