// Stand-in for ML Kit's face detector (ML Kit face detection is not served here): there is no
// model, so every frame "has" one face, centred, half the frame's width and height, which lets
// the capture flow go on; a closed detector fails its tasks.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public class FaceDetector implements Closeable {
    private boolean closed;

    FaceDetector(FaceDetectorOptions options) {
    }

    public Task<List<Face>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        int w = image.getWidth(), h = image.getHeight();
        return Tasks.forResult(Collections.singletonList(new Face(new Rect(w / 4, h / 4, w * 3 / 4, h * 3 / 4))));
    }

    @Override
    public void close() {
        closed = true;
    }
}
