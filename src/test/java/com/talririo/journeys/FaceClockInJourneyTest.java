package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.view.Surface;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executor;

/** Clock-in through the device's camera and location: the kiosk's face clock-in, a staff member's selfie clock-in and
 * clock-in with a location. The screen is 300dp wide at mdpi: the camera screen compares the face's box (frame pixels, 240
 * wide) with its overlay's box (view pixels). */
@Config(qualifiers = "w300dp", shadows = {FaceClockInJourneyTest.Sensor.class, FaceClockInJourneyTest.Frame.class, FaceClockInJourneyTest.Display.class})
public class FaceClockInJourneyTest extends Journey {

    @org.junit.After
    public void closeCamera() throws Exception {
        Sensor.repeating = null;
        Sensor.analysing = false;
        androidx.camera.lifecycle.ProcessCameraProvider.getInstance(app).get().shutdownAsync().get(); // CameraX outlives the test's app otherwise
    }

    /** The business wants a selfie with each punch. Staff home -> clock in -> the face camera (front) -> slide to clock in:
     * the face in the box, the countdown, the photo -> mark attendance: the photo goes back to the sheet, is uploaded and the
     * punch stored with it. */
    @Test
    public void staffClocksInWithASelfie() {
        Sensor.install(app);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        com.talririo.ui.activities.home.HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000071", () -> backend.store.rows("attendanceConfigs")
                .stream().filter(c -> StaffSelfServiceJourneyTest.staffId.equals(c.get("employee_id").getAsString())) // selfie punches; faces registered
                .forEach(c -> StaffSelfServiceJourneyTest.call(this, "PUT", "/api/v1/attendance/employee_attendance_config_model/" + c.get("id").getAsString()
                        + "/update_attendance_config/", StaffSelfServiceJourneyTest.employerToken, "{\"is_photo\":true,\"is_face_registered\":true}")));
        assertTrue(waitUntil(() -> view(home, "clock_button").getTag() != null));
        click(home, "clock_button");
        Intent started = nextIntent();
        com.talririo.ui.activities.camera.CameraActivity camera = open(started);
        faceTheCamera(camera, true);
        returnResult(home, started, camera);
        java.util.function.Supplier<com.google.gson.JsonObject> today = () -> StaffSelfServiceJourneyTest.call(this, "GET",
                "/api/v2/attendance/attendance_ledger/get_active_attendance_shift/", com.talririo.data.prefs.UserPreference.getUserSmeToken(), null);
        assertTrue(waitUntil(() -> today.get().get("number_of_times_punched").getAsInt() == 1));
        com.google.gson.JsonObject punch = today.get().getAsJsonArray("attendance_ledger_detail").get(0).getAsJsonObject();
        assertEquals("IN", punch.get("type").getAsString());
        assertTrue(punch.get("photo_url").getAsString().startsWith(backend.address() + "/files/")); // the uploaded selfie
    }

    /** The business wants the location with each punch. The phone is at Koramangala, Bengaluru (location allowed); staff
     * home -> clock in: the fix is looked up as an address and the punch stored with it and its coordinates. */
    @Test
    public void staffClocksInWithTheirLocation() {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.9352);
        fix.setLongitude(77.6245);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.talririo.ui.activities.home.HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000072", () -> backend.store.rows("attendanceConfigs")
                .stream().filter(c -> StaffSelfServiceJourneyTest.staffId.equals(c.get("employee_id").getAsString())) // location punches
                .forEach(c -> StaffSelfServiceJourneyTest.call(this, "PUT", "/api/v1/attendance/employee_attendance_config_model/" + c.get("id").getAsString()
                        + "/update_attendance_config/", StaffSelfServiceJourneyTest.employerToken, "{\"is_lat_lon\":true}")));
        assertTrue(waitUntil(() -> view(home, "clock_button").getTag() != null));
        click(home, "clock_button");
        java.util.function.Supplier<com.google.gson.JsonObject> today = () -> StaffSelfServiceJourneyTest.call(this, "GET",
                "/api/v2/attendance/attendance_ledger/get_active_attendance_shift/", com.talririo.data.prefs.UserPreference.getUserSmeToken(), null);
        assertTrue(waitUntil(() -> today.get().get("number_of_times_punched").getAsInt() == 1));
        com.google.gson.JsonObject punch = today.get().getAsJsonArray("attendance_ledger_detail").get(0).getAsJsonObject();
        assertEquals(12.9352, punch.get("lat").getAsDouble(), 0);
        assertEquals(77.6245, punch.get("lon").getAsDouble(), 0);
        assertEquals("Koramangala", punch.getAsJsonObject("address").get("locality").getAsString());
    }

    /** The kiosk is on, with selfie punches -> its camera -> a staff member slides to clock in and holds their face in the
     * box: the photo -> mark attendance -> their CRN -> the photo is uploaded and their clock-in stored with it. */
    @Test
    public void kioskClocksAStaffMemberInByFace() {
        Sensor.install(app);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        android.app.Activity home = PayrollShiftsJourneyTest.employerHome(this, "9866610071");
        String token = com.talririo.data.prefs.UserPreference.getUserSmeToken();
        String staff = StaffAttendanceJourneyTest.addStaff(this, "7866610071", "Asha", "MONTHLY", 15000);
        String crn = backend.store.rows("attendanceConfigs").stream().filter(c -> staff.equals(c.get("employee_id").getAsString())).findFirst().get().get("crn").getAsString();
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/organization/branch/add_branch/", token,
                "{\"name\":\"Pune East\",\"address_json\":{\"city\":\"Pune\",\"formatted_address\":\"MG Road, Pune\"}}");
        String config = StaffSelfServiceJourneyTest.callData(this, "GET", "/api/v1/attendance/attendance_configuration/list_configuration/", token, null)
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        StaffSelfServiceJourneyTest.call(this, "PUT", "/api/v1/attendance/attendance_configuration/" + config + "/update_attendance_configuration/", token, "{\"is_photo\":true}");
        String code = backend.approveCrn(StaffSelfServiceJourneyTest.call(this, "PATCH", "/api/v1/attendance/attendance_configuration/request_crn/", token, null)
                .get("id").getAsString()); // asked for and approved (the kiosk's start)
        com.talririo.ui.activities.camera.CameraActivity kiosk = startKiosk(home, code);
        faceTheCamera(kiosk, false);
        allowance.ui.MarkAttendanceBottomSheet sheet = (allowance.ui.MarkAttendanceBottomSheet) kiosk.getSupportFragmentManager()
                .findFragmentById(com.talririo.R.id.fragment_container_view).getChildFragmentManager().findFragmentByTag("mark-clock-in");
        app.databinding.LayoutBaseBinding crnForm = androidx.databinding.DataBindingUtil.getBinding(sheet.requireView());
        crnForm.toolbar.crnInput.setText(crn);
        crnForm.toolbar.submitButton.performClick();
        java.util.function.Supplier<com.google.gson.JsonObject> day = () -> backend.store.rows("ledgers").stream()
                .filter(l -> staff.equals(l.get("employee_id").getAsString()) && l.get("number_of_times_punched").getAsInt() == 1).findFirst().orElse(null);
        assertTrue(waitUntil(() -> day.get() != null));
        com.google.gson.JsonObject punch = day.get().getAsJsonArray("attendance_ledger_detail").get(0).getAsJsonObject();
        assertEquals("IN", punch.get("type").getAsString());
        assertTrue(punch.get("photo_url").getAsString().startsWith(backend.address() + "/files/")); // the uploaded photo
    }

    /** Home -> profile -> attendance settings -> selfie attendance -> the branch -> start -> the activation code: the kiosk camera. */
    com.talririo.ui.activities.camera.CameraActivity startKiosk(android.app.Activity home, String code) {
        com.talririo.ui.activities.attendance.SelfieAttendanceModeActivity mode = FaceAttendanceJourneyTest.selfieSettings(this, home);
        app.databinding.ScreenContentBinding page = binding(mode, app.databinding.ScreenContentBinding.class);
        assertTrue(waitUntil(() -> code.equals(page.titleText.getText().toString())));
        page.emailInput.performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView branches = first(mode.getSupportFragmentManager().findFragmentByTag("SelectBranchBottomsheet").requireView(),
                androidx.recyclerview.widget.RecyclerView.class);
        assertTrue(waitUntil(() -> branches.getAdapter() != null && branches.getAdapter().getItemCount() == 1));
        Employer4JourneyTest.row(branches, 0).performClick();
        assertTrue(waitUntil(() -> page.submitButton.isEnabled()));
        page.submitButton.performClick();
        idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) mode.getSupportFragmentManager().findFragmentByTag("selfie_exit_code");
        ((app.databinding.StatusItemBinding) androidx.databinding.DataBindingUtil.getBinding(dialog.requireView())).titleText.performClick();
        return next(com.talririo.ui.activities.camera.CameraActivity.class);
    }

    /** Slides to clock in and holds a face in the box until the photo is taken (again after "Retake photo" when asked); then
     * marks attendance with it. */
    void faceTheCamera(com.talririo.ui.activities.camera.CameraActivity camera, boolean retake) {
        app.databinding.CameraScanBinding b = binding(camera, app.databinding.CameraScanBinding.class);
        app.jaldador.FaceCaptureFragment screen = (app.jaldador.FaceCaptureFragment) camera.getSupportFragmentManager()
                .findFragmentById(com.talririo.R.id.fragment_container_view);
        assertTrue(waitUntil(() -> Sensor.repeating != null));
        assertEquals("Swipe to clock in", b.slideToActPrimary.getText().toString()); // the camera's controls have their words
        assertTrue(b.captureButton.getVisibility() != android.view.View.VISIBLE); // "Allow camera" only when the camera is refused
        android.view.View decor = camera.getWindow().getDecorView(), slide = b.slideToActPrimary;
        int[] at = new int[2];
        slide.getLocationInWindow(at);
        assertTrue(b.previewView.getHeight() > 0 && slide.getHeight() > 0 && at[1] + slide.getHeight() <= decor.getHeight()); // the preview has a height; the slide is inside the window
        long t = android.os.SystemClock.uptimeMillis(); // the user swipes the slide from its knob to its end
        for (int[] e : new int[][] {{0, at[0] + slide.getHeight() / 2}, {2, at[0] + slide.getWidth()}, {1, at[0] + slide.getWidth()}})
            decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], e[1], at[1] + slide.getHeight() / 2f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the slider's animation
        assertTrue(waitUntil(() -> Sensor.analysing)); // the analyzer is bound
        for (int shots = retake ? 2 : 1; shots > 0; shots--) {
            assertTrue(waitUntil(() -> {
                Runnable frame = Sensor.repeating;
                if (frame != null) frame.run();
                return screen.getFaceFound(); // the face sits in the box
            }));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the countdown; then the photo is taken
            assertTrue(waitUntil(() -> b.cardBase.getRoot().getVisibility() == android.view.View.VISIBLE)); // the photo, with its mark-attendance button
            if (shots == 2) {
                assertTrue(waitUntil(() -> b.cardBase.mImageClose.getDrawable() != null)); // the photo is shown (Glide loads it off the main thread)
                scrollIntoView(b.cardBase.mCardContainer); // the photo is about as tall as the window: the user scrolls down to the row
                tap(b.cardBase.mCardContainer); // "Retake photo": the camera again, for a new photo
                assertTrue(b.cardBase.getRoot().getVisibility() != android.view.View.VISIBLE && b.previewView.isShown());
            }
        }
        b.cardBase.mButtonPrimary.performClick();
        idle();
    }

    /** A front camera for the tests. Robolectric has camera2's manager, device and session, but its sessions write nothing
     * to their outputs; this one shows a scene (a face-toned band across a dark background) to the image readers a request
     * targets and reports each capture with its result. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class Sensor extends ShadowCameraCaptureSessionImpl {
        static volatile Runnable repeating;
        static volatile boolean analysing; // the repeating request feeds an image reader (the analyzer's)
        static volatile Sensor streaming; // the session whose repeating request that is
        @RealObject CameraCaptureSession session;

        static void install(android.content.Context context) {
            CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics s = shadowOf(c);
            s.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
            s.set(CameraCharacteristics.SENSOR_ORIENTATION, 0);
            s.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
            s.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 240, 320));
            s.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {0});
            int[] formats = {0x22, 0x23, 0x21}; // private (preview), YUV (analysis), blob (JPEG)
            StreamConfiguration[] sizes = new StreamConfiguration[3];
            StreamConfigurationDuration[] durations = new StreamConfigurationDuration[3];
            for (int i = 0; i < 3; i++) {
                sizes[i] = new StreamConfiguration(formats[i], 240, 320, false);
                durations[i] = new StreamConfigurationDuration(formats[i], 240, 320, 33_333_333L);
            }
            s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(sizes, durations,
                    new StreamConfigurationDuration[0], null, null, null, null, null, null, null, null, null, null, null, null, null, null, false));
            shadowOf(context.getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("1", c);
        }

        /** The request's image readers get a frame each; the capture is reported with the last one's timestamp. */
        private int expose(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
            long timestamp = 0;
            for (Surface out : request.getTargets()) {
                if (!out.getClass().getSimpleName().equals("FakeSurface")) continue; // a preview surface: nothing reads it here
                out.unlockCanvasAndPost(out.lockCanvas(null));
                timestamp = ((java.util.concurrent.atomic.AtomicLong) ReflectionHelpers.getField(
                        ReflectionHelpers.getField(out, "this$0"), "imageCount")).get(); // the image's timestamp (ShadowImageReader)
            }
            long t = timestamp;
            executor.execute(() -> {
                callback.onCaptureStarted(session, request, t, t);
                android.hardware.camera2.TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder().set(CaptureResult.SENSOR_TIMESTAMP, t).build();
                ReflectionHelpers.setField(CaptureResult.class, result, "mRequest", request); // the builder leaves it out; CameraX reads its tag
                callback.onCaptureCompleted(session, request, result);
            });
            return 1;
        }

        private static Executor on(Handler handler) {
            return handler == null ? Runnable::run : handler::post;
        }

        @Implementation @Override
        protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
            repeating = () -> expose(request, executor, callback);
            streaming = this;
            analysing = request.getTargets().stream().anyMatch(out -> out.getClass().getSimpleName().equals("FakeSurface"));
            return 1;
        }

        @Implementation @Override
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            return setSingleRepeatingRequest(request, on(handler), callback);
        }

        @Implementation
        protected void stopRepeating() {
            if (streaming != this) return;
            repeating = null;
            analysing = false;
        }

        @Implementation @Override
        protected void close() {
            stopRepeating();
            super.close();
        }

        @Implementation @Override
        protected int captureSingleRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
            return expose(request, executor, callback);
        }

        @Implementation @Override
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            return expose(request, on(handler), callback);
        }

        @Implementation
        protected int captureBurstRequests(List<CaptureRequest> requests, Executor executor, CameraCaptureSession.CaptureCallback callback) {
            for (CaptureRequest r : requests) expose(r, executor, callback);
            return 1;
        }

        @Implementation
        protected int captureBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            return captureBurstRequests(requests, on(handler), callback);
        }
    }

    /** The frame an image reader hands out: the scene in the reader's size and format (YUV 4:2:0 planes or a JPEG). */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class Frame extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject Object image;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int hardwareBufferFormat, long usage) throws Exception {
            android.media.ImageReader reader = ReflectionHelpers.getField(image, "this$0");
            int w = reader.getWidth(), h = reader.getHeight();
            Bitmap scene = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            scene.eraseColor(Color.rgb(40, 60, 200));
            for (int y = h * 3 / 10; y < h * 7 / 10; y++) for (int x = 0; x < w; x++) scene.setPixel(x, y, Color.rgb(224, 172, 140));
            Class<?> plane = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Object planes = java.lang.reflect.Array.newInstance(plane, numPlanes);
            if (reader.getImageFormat() == android.graphics.ImageFormat.JPEG) {
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                scene.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                java.lang.reflect.Array.set(planes, 0, plane(plane, 0, 0, ByteBuffer.wrap(jpeg.toByteArray())));
                return planes;
            }
            byte[][] yuv = {new byte[w * h], new byte[w * h / 4], new byte[w * h / 4]};
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
                int p = scene.getPixel(x, y), r = Color.red(p), g = Color.green(p), b = Color.blue(p);
                yuv[0][y * w + x] = (byte) (0.299 * r + 0.587 * g + 0.114 * b);
                if (x % 2 == 0 && y % 2 == 0) {
                    yuv[1][y / 2 * (w / 2) + x / 2] = (byte) (128 - 0.1687 * r - 0.3313 * g + 0.5 * b);
                    yuv[2][y / 2 * (w / 2) + x / 2] = (byte) (128 + 0.5 * r - 0.4187 * g - 0.0813 * b);
                }
            }
            for (int i = 0; i < 3; i++) java.lang.reflect.Array.set(planes, i, plane(plane, i == 0 ? w : w / 2, 1, ByteBuffer.wrap(yuv[i])));
            return planes;
        }

        private Object plane(Class<?> type, int rowStride, int pixelStride, ByteBuffer data) throws Exception {
            return ReflectionHelpers.callConstructor(type, ClassParameter.from(image.getClass(), image),
                    ClassParameter.from(int.class, rowStride), ClassParameter.from(int.class, pixelStride), ClassParameter.from(ByteBuffer.class, data));
        }
    }

    /** The screen under the camera preview: Robolectric's SurfaceView holder has no surface and never reports one; here
     * the holder's surface takes the size the preview asks for, as a device's compositor does. */
    @Implements(android.view.SurfaceView.class)
    public static class Display extends org.robolectric.shadows.ShadowSurfaceView {
        private final Holder holder = new Holder();

        @Implementation @Override
        protected android.view.SurfaceHolder getHolder() {
            return holder;
        }

        static class Holder extends FakeSurfaceHolder {
            private final Surface surface = new Surface(new android.graphics.SurfaceTexture(false));

            @Override
            public Surface getSurface() {
                return surface;
            }

            @Override
            public void setFixedSize(int width, int height) {
                new Handler(android.os.Looper.getMainLooper()).post(() -> emitSurfaceChanged(android.graphics.PixelFormat.RGBA_8888, width, height));
            }
        }
    }
}
