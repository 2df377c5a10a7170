/*
 * Static helpers that check and request runtime permissions for camera, storage and location from
 * a BaseActivity or BaseFragment. Check methods report whether permissions are already held.
 * Request methods only start the system prompt; the outcome arrives in the host's permission
 * result callback under the given or fixed request code. The permission set depends on the Android
 * version and switches to READ_MEDIA_IMAGES from Android 13 (TIRAMISU).
 */
package app.localization;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talririo.ui.activities.base.BaseActivity;

import app.ui.fragment.BaseFragment;

public abstract class PermissionHelper {

  /**
   * Requires both permissions: READ_MEDIA_IMAGES and CAMERA on Android 13 and later, CAMERA and
   * WRITE_EXTERNAL_STORAGE before. A null activity returns false.
   */
  public static boolean hasCameraPermissions(BaseActivity activity) {
    if (activity == null) {
      return false;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return ContextCompat.checkSelfPermission(activity,
          Manifest.permission.READ_MEDIA_IMAGES) ==
          PackageManager.PERMISSION_GRANTED &&
          ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
              PackageManager.PERMISSION_GRANTED;
    }
    return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Returns TRUE when fine location is already held. Otherwise it starts a request with code 199
   * and returns FALSE at once, so FALSE means the prompt was started or the activity was null, not
   * that the user refused.
   */
  public static Boolean requestFineLocationPermission(BaseActivity activity) {
    if (activity == null) {
      return Boolean.FALSE;
    }
    int permissionCheck = ContextCompat.checkSelfPermission(activity,
        Manifest.permission.ACCESS_FINE_LOCATION);
    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
      return Boolean.TRUE;
    } else {
      ActivityCompat.requestPermissions(activity,
          new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 199);
      return Boolean.FALSE;
    }
  }

  /**
   * Fragment form; the fragment's own callback receives code 199. A null fragment, or one without
   * a context, returns FALSE without asking.
   */
  public static Boolean requestFineLocationPermission(BaseFragment fragment) {
    if (fragment == null || fragment.getContext() == null) {
      return Boolean.FALSE;
    }
    int permissionCheck = ContextCompat.checkSelfPermission(fragment.getContext(),
        Manifest.permission.ACCESS_FINE_LOCATION);
    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
      return Boolean.TRUE;
    } else {
      fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 199);
      return Boolean.FALSE;
    }
  }

  /**
   * Checks read access only: READ_MEDIA_IMAGES on Android 13 and later, READ_EXTERNAL_STORAGE
   * before. A null activity returns false.
   */
  public static boolean hasReadStoragePermission(BaseActivity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (activity != null &&
          ContextCompat.checkSelfPermission(activity,
              Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
        return true;
      }
    } else {
      if (activity != null &&
          ContextCompat.checkSelfPermission(activity,
              Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
        return true;
      }
    }
    return false;
  }

  /**
   * On Android 13 and later this asks for READ_MEDIA_IMAGES, CAMERA and WRITE_EXTERNAL_STORAGE;
   * earlier it asks for CAMERA and both storage permissions. The early return keeps the older
   * request from running as well.
   */
  public static void requestCameraAndStoragePermissions(BaseActivity activity, int requestCode) {
    if (activity == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      ActivityCompat.requestPermissions(activity, new String[]{
          Manifest.permission.READ_MEDIA_IMAGES,
          Manifest.permission.CAMERA,
          Manifest.permission.WRITE_EXTERNAL_STORAGE
      }, requestCode);
      return;
    }
    ActivityCompat.requestPermissions(activity, new String[]{
          Manifest.permission.CAMERA,
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
      }, requestCode);
  }

  /**
   * On Android 13 and later the fragment form asks for CAMERA and READ_MEDIA_IMAGES only, without
   * WRITE_EXTERNAL_STORAGE; earlier it asks for the same three permissions as the activity form.
   */
  public static void requestCameraAndStoragePermissions(BaseFragment fragment, int requestCode) {
    if (fragment == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      fragment.requestPermissions(new String[]{
              Manifest.permission.CAMERA,
              Manifest.permission.READ_MEDIA_IMAGES
          },
          requestCode);
    } else {
      fragment.requestPermissions(new String[]{
              Manifest.permission.CAMERA,
              Manifest.permission.WRITE_EXTERNAL_STORAGE,
              Manifest.permission.READ_EXTERNAL_STORAGE
          },
          requestCode);
    }
  }

  /** True when the fragment's context holds ACCESS_FINE_LOCATION; false with no context. */
  public static boolean hasLocationPermission(BaseFragment fragment) {
    return fragment != null && fragment.getContext() != null && ContextCompat.checkSelfPermission(fragment.getContext(),
        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Asks for fine and coarse location with code 199, the same code requestFineLocationPermission
   * uses, so the code alone does not tell the two requests apart. The activity must not be null.
   */
  public static void requestLocationPermissions(BaseActivity activity) {
    ActivityCompat.requestPermissions(activity, new String[]{
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION,
    }, 199);
  }

  /**
   * On Android 13 and later this asks for READ_MEDIA_IMAGES with WRITE_EXTERNAL_STORAGE; before,
   * READ_EXTERNAL_STORAGE with WRITE_EXTERNAL_STORAGE. A null activity does nothing.
   */
  public static void requestReadAndWriteStoragePermissions(BaseActivity activity, int requestCode) {
    if (activity == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      ActivityCompat.requestPermissions(activity, new String[]{
              Manifest.permission.READ_MEDIA_IMAGES,
              Manifest.permission.WRITE_EXTERNAL_STORAGE,
          },
          requestCode);
      return;
    }
    ActivityCompat.requestPermissions(activity,
        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,},
        requestCode);
  }

  /**
   * Uses the same permission sets as the activity form, requested through the fragment so its
   * callback receives requestCode; a null fragment does nothing.
   */
  public static void requestReadAndWriteStoragePermissions(BaseFragment fragment, int requestCode) {
    if (fragment == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      fragment.requestPermissions(new String[]{
              Manifest.permission.READ_MEDIA_IMAGES,
              Manifest.permission.WRITE_EXTERNAL_STORAGE,
          },
          requestCode);
      return;
    }
    fragment.requestPermissions(new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        },
        requestCode);
  }

}
