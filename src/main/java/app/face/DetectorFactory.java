/*
 * Creates a FaceDetection for each frame it is given, passing in the locator's context and the
 * zzeg instance registered in the locator.
 */
package app.face;

import com.google.android.gms.internal.mlkit_vision_face.zzeg;

import app.common.Factory;
import app.common.ServiceLocator;
import app.vision.FrameData;

public class DetectorFactory extends Factory {

    private final ServiceLocator serviceLocator;

    public DetectorFactory(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    @Override
    protected Object create(Object args) {
        // The argument must be a FrameData; any other type fails here with a ClassCastException.
        FrameData frameData = ( FrameData ) args;
        return new FaceDetection(serviceLocator.getContext(), (zzeg) serviceLocator.get(zzeg.class),
                frameData);
    }
}
