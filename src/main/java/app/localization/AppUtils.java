/*
 * Static helpers shared by the app's screens: dialogs, toasts and progress spinners, keyboard
 * control, share, picker, call and map intents, permission checks, fragment swaps, session
 * teardown, label and option lists, number formatting, background job scheduling and image-load
 * options. Several helpers keep state in static fields. The last alert dialog and progress dialog
 * are stored so that dismissDialog, setDialogCancelable, updateProgressMessage and dismissProgress
 * act on them, and typefaces, a selected index and a cached list are held for other code to read.
 * Session teardown runs through signOut, logOut and clearPreferences, which clear repositories
 * asynchronously and rewrite preferences before opening the login screen. Job sharing fills a
 * remote template, requests a short dynamic link through buildDynamicLink, and only then opens the
 * chooser through startShareIntent.
 */
package app.localization;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.installations.FirebaseInstallations;
import com.razorpay.R;
import com.talririo.base.RemoteConfig;
import com.talririo.base.AlnotraJobs;
import com.talririo.data.db.entities.CategoryEntity;
import com.talririo.data.db.entities.JobEntity;
import com.talririo.data.db.entities.JobRoleEntity;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.SpecializationEntity;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.models.GenericKeyValueModel;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.models.Message;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.network.errors.BaseError;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobCompensationResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.JobRole;
import com.talririo.data.network.response.Location;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.AddressRepository;
import com.talririo.data.repository.CandidateRepository;
import com.talririo.data.repository.DatabaseCleaner;
import com.talririo.data.repository.InAppCardRepository;
import com.talririo.data.repository.UserRepository;
import com.talririo.enums.SnackbarColorEnum;
import com.talririo.service.ContactUploadService;
import com.talririo.service.DeleteFeedWorker;
import com.talririo.service.UploadContactsJobService;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity;
import com.talririo.ui.activities.login.LoginActivity;
import com.talririo.ui.activities.profile.CandidateProfileActivity;
import com.talririo.ui.customviews.ChipView;

import app.analytics.AnalyticsTracker;
import app.callbacks.DefaultValues;
import app.callbacks.ObjectHandler;
import app.databinding.DialogButtonsBinding2;
import app.executors.AppExecutors;
import app.feed.FeedRepository;

import rx.Subscription;

import java.io.File;
import java.io.IOException;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class AppUtils {

    /**
     * Prefix for log calls made through CrashLogger in this class.
     */
    private static final String LOG_TAG = AppUtils.class.getSimpleName() + " >> ";

    /**
     * Raw list passed between callers through the synchronized setCachedList and getCachedList; it
     * is null until first set.
     */
    private static List cachedList;
    /**
     * Most recently created progress dialog. showProgress overwrites it, so updateProgressMessage
     * and dismissProgress only reach the last one shown.
     */
    private static ProgressDialog progressDialog;
    private static SharedPreferences sharedPreferences = null;
    /**
     * Returned by getPreferredLanguage when the remote language list is missing.
     */
    private static final String PREFLANG_ENG = "English";
    /**
     * Last alert dialog built by showAlertDialog. setDialogCancelable and dismissDialog act on it
     * and do nothing while it is null.
     */
    private static Dialog dialog = null;
    /**
     * Starts at -1 and changes only through setSelectedIndex; the class only stores and returns
     * it.
     */
    private static int selectedIndex = -1;
    /**
     * Each stays null until its setter runs, so the getters can return null before fonts are set.
     */
    private static Typeface typefaceRegular = null, typefaceMedium = null, typefaceBold = null;

    public static void setTypefaceBold(Typeface typefaceBold) {
        AppUtils.typefaceBold = typefaceBold;
    }

    public static void initDefaults() {

    }

    public static void setTypefaceRegular(Typeface typefaceRegular) {
        AppUtils.typefaceRegular = typefaceRegular;
    }

    public static void setTypefaceMedium(Typeface typefaceMedium) {
        AppUtils.typefaceMedium = typefaceMedium;
    }

    public static void setSelectedIndex(int selectedIndex) {
        AppUtils.selectedIndex = selectedIndex;
    }

    public static Typeface getTypefaceRegular() {
        return typefaceRegular;
    }

    public static Typeface getTypefaceMedium() {
        return typefaceMedium;
    }

    public static Typeface getTypefaceBold() {
        return typefaceBold;
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Does nothing before any alert dialog has been built; after that it acts on the last one,
     * even if it was already dismissed.
     */
    public static void setDialogCancelable(boolean isCancelable) {
        if (dialog != null) {
            dialog.setCancelable(isCancelable);
        }
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Builds a title-less dialog from the data-bound alert layout and stores it in the static
     * dialog field, so other helpers can reach it. negativeButton shows yesButtonText; its click
     * passes a SelectableItem with the yes flag set to handler and then dismisses. positiveButton
     * shows noButtonText and only dismisses, so handler hears nothing on that path. An empty info
     * keeps the layout's own message text.
     */
    public static void showAlertDialog(Context context, final ObjectHandler handler, String info,
            String yesButtonText, String noButtonText) {

        DialogButtonsBinding2 dialogButtonsBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                com.talririo.R.layout.alert_dialog, null, false);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background lets the inflated layout's own shape show in place of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialogButtonsBinding.getRoot());
        // Neither back presses nor outside taps close it. Only the two buttons or dismissDialog
        // do, unless setDialogCancelable changes this later.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialogButtonsBinding.negativeButton.setText(yesButtonText);
        dialogButtonsBinding.positiveButton.setText(noButtonText);

        if (!TextUtils.isEmpty(info)) {
            dialogButtonsBinding.messageText.setText(info);
        }

        dialogButtonsBinding.negativeButton.setOnClickListener(v -> {
            SelectableItem selectableItem = new SelectableItem();
            selectableItem.setInfoDialogYes(true);
            handler.onHandle(selectableItem);
            dialog.dismiss();
        });

        dialogButtonsBinding.positiveButton.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Maps the throwable to a BaseError through ErrorMapper and reacts to the first error only. A
     * session-expired toast and signOut without keeping the mobile number follow in two cases: the
     * message equals "Invalid auth token." or the code equals "invalid_token", both ignoring case.
     * Any other first message is toasted as it is. Nothing happens when mapping gives null, an
     * empty error list or a null first message.
     */
    public static void handleApiError(FragmentActivity activity, Throwable error) {
        BaseError errorHolder = ErrorMapper.toBaseError(error, activity);

        if (errorHolder != null && errorHolder.getErrors().size() > 0
                && errorHolder.getErrors().get(0).getMessage() != null) {
            String msg = errorHolder.getErrors().get(0).getMessage();
            if (msg.equalsIgnoreCase("Invalid auth token.") || (errorHolder.getErrors().get(0).getCode() != null
                    && errorHolder.getErrors().get(0).getCode().equalsIgnoreCase("invalid_token"))) {
                showToast(activity, "Session has expired. Please login again.");
                AppUtils.signOut(activity, false);
            } else {
                AppUtils.showToast(activity, msg);
            }
        }
    }

    /**
     * A null context is ignored, so callers whose screen is gone do not crash. The toast is always
     * short.
     */
    public static void showToast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds one disabled chip per tag, in list order, with black text and the skills chip colours.
     * Chips are appended to whatever chipGroup already holds, so two calls add duplicates. Any
     * null argument makes it a no-op.
     */
    public static void addChips(Context context, List<String> tags, ChipGroup chipGroup) {
        if (context != null && tags != null && chipGroup != null) {
            ChipView chipView = ChipView.getChipView(context);
            for (int i = 0; i < tags.size(); i++) {
                View tagChip = chipView.createColouredChip(tags.get(i),
                        context.getResources().getColor(com.talririo.R.color.black),
                        context.getResources().getColorStateList(com.talririo.R.color.skills_chip_color), false);
                tagChip.setEnabled(false);
                chipGroup.addView(tagChip);
            }
        }
    }

    /**
     * Recolours the toast background black and its message text white. getView can return null
     * when the toast has no custom view, and then nothing changes. It expects the background
     * drawable and the framework message TextView to exist in that view.
     */
    public static void tintToast(Toast toast, Context context) {
        if (toast != null && context != null) {
            View toastView = toast.getView();
            if (toastView == null)
                return;
            Drawable translucentEffect = toastView.getBackground();
            translucentEffect.setColorFilter(context.getResources().getColor(com.talririo.R.color.black), PorterDuff.Mode.SRC_IN);
            TextView toastTextView = toastView.findViewById(android.R.id.message);
            toastTextView.setTextColor(context.getResources().getColor(com.talririo.R.color.white));
        }
    }

    /**
     * Anchors a short snackbar to the root of the activity's decor view, so no layout reference is
     * needed. The text comes from resources.
     */
    public static void showNoInternetSnackbar(Activity activity) {
        if (activity != null) {
            Snackbar.make(activity.getWindow().getDecorView().getRootView(),
                    activity.getString(com.talririo.R.string.error_message_check_internet_connectivity), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Each call builds a new spinner dialog and replaces progressDialog. A null or empty message
     * falls back to the loading string. After show() it is made non-cancelable, so back presses
     * and outside taps leave it up and dismissProgress is the way to close it.
     */
    public static void showProgress(Context context, String message) {
        if (context != null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(TextUtils.isEmpty(message) ? context.getString(com.talririo.R.string.message_loading) : message);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * The text changes only while the current dialog is showing; otherwise the message is dropped.
     */
    public static void updateProgressMessage(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(message);
        }
    }

    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hides the soft keyboard through the decor view's window token, so it works whichever view
     * has focus. A null activity, window or decor view makes it a no-op.
     */
    public static void hideKeyboard(Activity mActivity) {
        if (mActivity != null && mActivity.getWindow() != null && mActivity.getWindow().getDecorView() != null) {
            InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    /**
     * Requests the keyboard for view with SHOW_IMPLICIT. Only the activity side is null-checked;
     * view goes straight to the input manager.
     */
    public static void showKeyboard(Activity mActivity, View view) {
        if (mActivity != null && mActivity.getWindow() != null && mActivity.getWindow().getDecorView() != null) {
            InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * content must not be null. A null or whitespace-only share text, or a null context, shows
     * customText as a toast in place of sharing, and showToast skips even that when the context is
     * null.
     */
    public static void shareContent(Context context, ShareContentResponse content, String customText) {
        String shareText = !TextUtils.isEmpty(content.getShareContent()) ? content.getShareContent() : "";
        if (context != null && !TextUtils.isEmpty(shareText.trim())) {
            startShareIntent(context, shareText);
        } else {
            AppUtils.showToast(context, customText);
        }
    }

    /**
     * Tries the package-pinned share intent first and wraps it in a chooser when it resolves.
     * Otherwise it logs and opens the chooser with an unpinned intent, so any app accepting plain
     * text can receive it. context must not be null.
     */
    public static void startShareIntent(Context context, String shareContent) {
        PackageManager packageManager = context.getPackageManager();
        if (createShareIntent(true, shareContent).resolveActivity(packageManager) != null) {
            context.startActivity(Intent.createChooser(createShareIntent(true, shareContent), context.getString(com.talririo.R.string.share_intent_choose_text)));
        } else {
            CrashLogger.logVerboseTagged(LOG_TAG, "No Intent available to handle action");
            context.startActivity(Intent.createChooser(createShareIntent(false, shareContent), context.getString(com.talririo.R.string.share_intent_choose_text)));
        }
    }

    /**
     * Builds a plain-text ACTION_SEND with content as EXTRA_TEXT. When whatsAppShare is true the
     * intent is pinned to the single package set below, so it resolves only when that app is
     * installed.
     */
    public static Intent createShareIntent(boolean whatsAppShare, String content) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        if (whatsAppShare) {
            shareIntent.setPackage("com.whatsapp");
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return shareIntent;
    }

    /**
     * Returns the "sharedFiles" folder under the app's external files dir when external storage is
     * mounted, creating it if needed. When that folder is missing or could not be made, it falls
     * back to the internal files dir. It returns null only for a null context.
     */
    public static File getSharedFilesDir(Context context) {
        File fileDir = null;
        if (context != null) {
            if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                fileDir = new File(context.getExternalFilesDir(null), "sharedFiles");
                if (!fileDir.isDirectory()) {
                    fileDir.mkdirs();
                }
            }
            if (fileDir == null || !fileDir.isDirectory()) {
                fileDir = context.getFilesDir();
            }
        }
        return fileDir;
    }

    /**
     * Creates an empty, uniquely named .jpg file in the app's external Pictures dir. The prefix is
     * "JPEG_", a yyyyMMdd_HHmmss timestamp and "_". createTempFile adds random characters, so two
     * calls in the same second still get distinct names. When the external dir is null,
     * createTempFile uses the default temp directory.
     */
    public static File createImageFile(Context context) throws IOException {
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFilePath = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        CrashLogger.logVerboseTagged(LOG_TAG, "image filename is " + (imageFilePath != null ? imageFilePath.getAbsolutePath() : "null"));
        return imageFilePath;
    }

    /**
     * Both accessors are synchronized, so a reader on another thread sees the latest reference.
     * The list itself is stored as given, not copied.
     */
    public static synchronized void setCachedList(List cachedList) {
        AppUtils.cachedList = cachedList;
    }

    public static synchronized List getCachedList() {
        return cachedList;
    }

    /**
     * Opens the system document picker for one openable file of mimeType, or of any type when it
     * is null, with read and persistable grant flags. The result comes back to the activity's
     * onActivityResult with request code 2. activity must not be null.
     */
    public static void openFilePicker(Activity activity, String mimeType) {
        Intent intent;

        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (mimeType != null) {
            intent.setType(mimeType);
        } else {
            intent.setType("*/*");
        }

        activity.startActivityForResult(Intent.createChooser(intent, "Select a File"), 2);
    }

    /**
     * Opens the JPEG picker only when read-storage access is already granted. Otherwise it
     * requests access (code 10) and returns, so the caller must call again after the grant.
     */
    public static void openImagePicker(Activity activity) {
        if (!hasReadStoragePermission(activity))
            return;
        AppUtils.openFilePicker(activity, "image/jpeg");
    }

    /**
     * Asks the content resolver for the URI's type. It returns null when any input is null or the
     * resolver knows no type.
     */
    public static String getMimeType(Uri uri, Context context) {
        if (uri != null && context != null && context.getContentResolver() != null) {
            return context.getContentResolver().getType(uri);
        }
        return null;
    }

    /**
     * Places a direct call with ACTION_CALL, which needs CALL_PHONE. Without that permission the
     * request goes out (code 9003) and nothing is dialled. A null activity or empty number returns
     * early. The analytics event is logged before the call starts with request code 9002, even
     * when building the intent failed.
     */
    public static void callPhone(Activity activity, String mobileNo) {
        if (activity == null) {
            return;
        }
        if (mobileNo == null || TextUtils.isEmpty(mobileNo)) {
            return;
        }
        if (!hasCallPermission(activity))
            return;
        Intent intent = null;
        try {
            // Builds a "tel:" URI from the raw number, with no formatting or checking.
            String uri = String.format(Locale.getDefault(), "tel:%s", mobileNo);
            intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse(uri));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        AppUtils.logScreenEvent(activity, "voice_call_initiated");

        if (intent != null) {
            activity.startActivityForResult(intent, 9002);
        }

    }

    /**
     * Logs the click to both analytics sinks before trying to open anything, so the event is
     * recorded even when the view intent fails. The message is URL-encoded as UTF-8 and the number
     * is inserted as it is. Any failure, including a null message or no app for the URL, goes to
     * Crashlytics and is swallowed.
     */
    public static void openWhatsApp(Context context, String mobileNumber, String message, Bundle fragmentBundle) {

        // A fresh Bundle is used when none is given, so logEvent always gets a parameter bundle.
        if (fragmentBundle == null)
            fragmentBundle = new Bundle();

        FirebaseAnalytics.getInstance(context).logEvent("whats_app_click_success", fragmentBundle);
        AnalyticsTracker.logEventTag("AnalyticsEventTag", "whats_app_click_success", fragmentBundle);

        String url;
        try {
            url = "https://api.whatsapp.com/send?phone="
                    + mobileNumber + "&text=" + URLEncoder.encode(message, "UTF-8");
            Intent vIntent = new Intent(Intent.ACTION_VIEW);
            vIntent.setData(Uri.parse(url));
            context.startActivity(vIntent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns true only when READ_CONTACTS is already granted. The first time it is not, the
     * method sets the stored requested flag, logs an ASK_PERMISSION event, shows the system prompt
     * (code 9005) and returns false. Later calls return false without asking again, because the
     * flag stays set.
     */
    private static boolean requestContactPermission(Activity activity) {
        Bundle bundle = new Bundle();
        if (activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            bundle.putString("ACTION", "PERMISSION_GRANTED");
            FirebaseAnalytics.getInstance(FacebookSdk.getApplicationContext()).logEvent("contact_sync", bundle);
            return true;
        }
        if (!AlnotraJobs.getPermissionsModel().getContactsPermissionsRequested()) {
            bundle.putString("ACTION", "ASK_PERMISSION");
            FirebaseAnalytics.getInstance(FacebookSdk.getApplicationContext()).logEvent("contact_sync", bundle);
            AlnotraJobs.getPermissionsModel().setContactsPermissionsRequested(Boolean.TRUE);
            activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 9005);
            return false;
        }
        return false;
    }

    /**
     * Requests READ_EXTERNAL_STORAGE with code 10 each time it is missing and returns false until
     * it is granted.
     */
    private static boolean hasReadStoragePermission(Activity activity) {
        if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                10);
        return false;
    }

    /**
     * Works like hasReadStoragePermission for CALL_PHONE, with request code 9003.
     */
    public static boolean hasCallPermission(Activity activity) {
        if (activity.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(
                new String[]{Manifest.permission.CALL_PHONE},
                9003);
        return false;
    }

    /**
     * Looks up the type from the extension of the file URI through MimeTypeMap, e.g. a ".jpg" file
     * gives "image/jpeg". A null file, or an extension with no known type, gives null.
     */
    public static String getFileMimeType(File filePath) {
        String mimeType;
        if (filePath != null && Uri.fromFile(filePath) != null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(filePath).toString());
            if (extension != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                return mimeType;
            }
        }

        return null;
    }

    /**
     * Replaces the fragment in container id with fade animations. When addToBackStack is true, an
     * unnamed back-stack entry lets back restore the previous fragment. It uses commit(), which
     * throws if called after the activity has saved its state.
     */
    public static void replaceFragment(FragmentActivity activity, int id, Fragment fragment, String tag,
            boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(id, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Does the same replace without animations into the R.id.content container. addToBackStack is
     * unboxed, so it must not be null.
     */
    public static void replaceContentFragment(FragmentActivity activity, Fragment fragment, String tag, Boolean addToBackStack) {
        FragmentTransaction transactionContent = activity.getSupportFragmentManager().beginTransaction();
        transactionContent.replace(R.id.content, fragment, tag);
        if (addToBackStack) {
            transactionContent.addToBackStack(null);
        }
        transactionContent.commit();
    }

    /**
     * Ends the session from a screen. Language, user agent and, when resetDefaults is true, the
     * mobile number are read first, because preference clearing erases them. Local stores are
     * cleared asynchronously, then Firebase sign-out and token listener removal follow. Preference
     * wiping and navigation wait for the installation-ID task. On failure only a toast shows,
     * preferences stay and no navigation happens. activity must be a BaseActivity for the cast
     * inside the listener.
     */
    public static void signOut(FragmentActivity activity, boolean resetDefaults) {
        try {
            String prefLanguage = UserPreference.getLanguage();
            String userAgent = UserPreference.getUserAgent();
            String mobileNo = resetDefaults ? UserPreference.getUserMobile() : null;
            new UserRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors(), null)
                    .clearUserCacheAsync();

            DatabaseCleaner databaseCleaner = new DatabaseCleaner(AlnotraJobs.getApplicationInstance(), new AppExecutors());
            databaseCleaner.clearDatabaseAsync();
            new AddressRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors())
                    .clearAddressesAsync();
            new InAppCardRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors())
                    .clearAllCards();
            new FeedRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors())
                    .clearFeedsAsync();
            clearCachedData();

            FirebaseAuth.getInstance().signOut();
            FcmTokenManager.getInstance().removeListeners();

            AppUtils.dismissProgress();

            // Read before the wipe so it can be saved back after UserPreference.clearAll inside
            // the listener.
            List tagIds = UserPreference.getInappVideosDownloaded();

            // Everything in this listener runs only when the installation-ID task succeeds.
            FirebaseInstallations.getInstance().getId().addOnSuccessListener(installationId -> {

                AppUtils.clearPreferences();
                UserPreference.clearAll();
                UserPreference.saveInappVideosDownloaded(tagIds);

                ((BaseActivity) activity).onSessionExpired();

                // resetDefaults runs after clearAll and before the restores, so language and user
                // agent end as they were before sign-out.
                resetDefaults();
                UserPreference.setLoggedIn(Boolean.FALSE);
                UserPreference.setLanguage(prefLanguage);
                UserPreference.setUserAgent(userAgent);

                // With resetDefaults the kept mobile number is stored again. It is also passed to
                // the login screen together with AUTO_TRY_LOGIN.
                if (resetDefaults) {
                    UserPreference.setUserMobile(mobileNo);
                }

                Intent intent = new Intent(activity, LoginActivity.class);
                // CLEAR_TASK with NEW_TASK drops every activity in the task, so back cannot return
                // to signed-in screens. finish() then ends the caller as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                if (resetDefaults) {
                    intent.putExtra("AUTO_TRY_LOGIN", true);
                    intent.putExtra("mobile_no", mobileNo);
                }
                activity.startActivity(intent);
                activity.finish();
            }).addOnFailureListener(e -> {
                FirebaseCrashlytics.getInstance().recordException(e);
                AppUtils.showToast(activity, "Sign Out Failed");
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            AppUtils.showToast(activity, "Sign Out Failed");
        }
    }

    /**
     * Runs the same teardown as signOut without a screen. The preference wipe does not wait for
     * any task, only language and user agent are kept, and the login screen starts from the
     * application context, which needs FLAG_ACTIVITY_NEW_TASK. Failures go to Crashlytics with no
     * message to the user.
     */
    public static void logOut() {
        try {
            String prefLanguage = UserPreference.getLanguage();
            String userAgent = UserPreference.getUserAgent();
            new UserRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors(), null)
                    .clearUserCacheAsync();

            new DatabaseCleaner(AlnotraJobs.getApplicationInstance(),
                    new AppExecutors()).clearDatabaseAsync();
            new AddressRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors())
                    .clearAddressesAsync();
            new FeedRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors())
                    .clearFeedsAsync();

            clearCachedData();

            FirebaseAuth.getInstance().signOut();
            FcmTokenManager.getInstance().removeListeners();

            AppUtils.dismissProgress();

            AppUtils.clearPreferences();
            UserPreference.clearAll();
            resetDefaults();
            UserPreference.setLoggedIn(Boolean.FALSE);
            UserPreference.setLanguage(prefLanguage);
            UserPreference.setUserAgent(userAgent);

            Intent intent = new Intent(AlnotraJobs.getApplicationInstance(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AlnotraJobs.getApplicationInstance().startActivity(intent);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends the stored user attributes (the app language) to the analytics user properties.
     */
    public static void syncUserAttributes() {
        AnalyticsTracker.setStringUserProp("selectedAppLanguage", UserPreference.getLanguage(), true);
    }

    /**
     * Chooses one of three paths from stored flags. Synced and uploaded does nothing; synced but
     * not uploaded schedules the upload job. Otherwise it needs READ_CONTACTS and starts
     * ContactUploadService, as a foreground service from Android O on. Without the permission it
     * returns, so it must be called again later. Start failures are logged, not thrown.
     */
    public static void startContactSync(AppCompatActivity activity) {
        if (activity != null) {
            if (UserPreference.isContactSynced() && UserPreference.isContactUploaded())
                return;
            if (UserPreference.isContactSynced() && !UserPreference.isContactUploaded()) {
                AppUtils.scheduleContactUploadJob(activity);
                return;
            }

            if (!requestContactPermission(activity)) {
                return;
            }
            Intent intent = new Intent(activity, ContactUploadService.class);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(activity, intent);
                } else {
                    activity.startService(intent);
                }
            } catch (Exception e) {
                CrashLogger.logError(LOG_TAG, e);
            }
        }
    }

    /**
     * Only reloads fonts through FontLoader; a null context does nothing.
     */
    public static void resetCaches(Context context) {
        if (context != null) {
            FontLoader loader = new FontLoader(context);
            loader.loadFonts();
        }
    }

    /**
     * Maps the stored language key to its display value from the remote language list, e.g. stored
     * key "k1" with an entry ("k1", "V1") gives "V1". A null list gives "English", and a key with
     * no match is returned as it is.
     */
    public static String getPreferredLanguage() {
        List<VernacularKeyValueContent> vernacularContentList = RemoteConfig.getAppLanguages();
        if (vernacularContentList == null)
            return PREFLANG_ENG;
        String prefLang = UserPreference.getLanguage();
        for (int i = 0; i < vernacularContentList.size(); i++) {
            if (vernacularContentList.get(i).getKey().equals(prefLang)) {
                return vernacularContentList.get(i).getValue();
            }
        }
        return prefLang;
    }

    /**
     * Clears the same local stores as signOut without touching login state or preferences. Each
     * clear is asynchronous, so data may still be present when this returns.
     */
    public static void clearDatabases() {
        DatabaseCleaner databaseCleaner = new DatabaseCleaner(AlnotraJobs.getApplicationInstance(), new AppExecutors());
        databaseCleaner.clearDatabaseAsync();

        AddressRepository addressRepository = new AddressRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors());
        addressRepository.clearAddressesAsync();
        new InAppCardRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors()).clearAllCards();

        new FeedRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors())
                .clearFeedsAsync();
        clearCachedData();
    }

    /**
     * Shared by every clear path to drop the cached candidate in the background.
     */
    private static void clearCachedData() {
        CandidateRepository candidateRepository = new CandidateRepository(
                AlnotraJobs.getApplicationInstance(), new AppExecutors());
        candidateRepository.clearCandidateInBackground();
    }

    /**
     * Blanks each user field one by one, resets both filter sets and the interest source, zeroes
     * the contact count and country data, and ends with UserPreference.clearAll.
     */
    public static void clearPreferences() {
        UserPreference.setUserId(null);
        UserPreference.setUserToken(null);
        UserPreference.setRefreshToken(null);
        UserPreference.setUserSmeToken(null);
        UserPreference.setSmeRefreshToken(null);
        UserPreference.setUserTempToken(null);
        UserPreference.setUserName(null);
        UserPreference.setProfilePicUrl(null);
        UserPreference.setPayrollType(null);
        UserPreference.setEffectiveDate(null);
        UserPreference.setCompanyName(null);
        UserPreference.setTaxDetailAvailable(false);
        UserPreference.setLoginType(false);
        UserPreference.setLatitude(0.0);
        UserPreference.setLongitude(0.0);
        UserPreference.setLocationValue(null);
        UserPreference.setSubLocalityValue(null);
        UserPreference.setFreeTextKey(null);
        UserPreference.setFreeTextValue(null);
        UserPreference.setUserMobile(null);

        resetUserFilters();
        resetSearchFilters();
        InterestTracker.trackInterestSource(null);

        UserPreference.setContactCount(0L);

        UserPreference.setCountryCode(null);
        UserPreference.setCountryNumberMaxLength(0);

        UserPreference.clearAll();
    }

    /**
     * Default user filters: radius 50, experience 0 to 240, no education list and no gender.
     */
    public static void resetUserFilters() {
        UserPreference.setRadius(50);
        UserPreference.setMinExp(0);
        UserPreference.setMaxExp(240);
        UserPreference.saveEducationList(null);

        UserPreference.setGender(null);
    }

    /**
     * Shares the experience bounds with resetUserFilters and adds salary bounds of 0 to 10000000
     * and no job type.
     */
    public static void resetSearchFilters() {
        UserPreference.setMinExp(0);
        UserPreference.setMaxExp(240);
        UserPreference.setMonthlySalaryMin(0);
        UserPreference.setMonthlySalaryMax(10000000);
        UserPreference.setJobType(null);
    }

    public static void resetDefaults() {
        initDefaults();
        // Reset defaults.
    }

    /**
     * Appends value to the stored tags list and saves the list back. There is no duplicate check,
     * so the same value can be stored twice. Null or empty values are ignored.
     */
    public static void addStoredValue(String value) {
        if (value != null && !TextUtils.isEmpty(value)) {
            List values = UserPreference.getTags();
            // Nothing is stored before the first value.
            if (values == null) values = new ArrayList();
            values.add(value);
            UserPreference.saveTags(values);
        }
    }

    /**
     * Missing latitude or longitude extras become 0.0, so a result without coordinates gives the
     * point (0, 0). data must not be null.
     */
    public static LocationModel locationFromIntent(Intent data) {
        LocationModel model = new LocationModel();
        double latitude = data.getDoubleExtra("latitude", 0.0);
        double longitude = data.getDoubleExtra("longitude", 0.0);
        model.setLatitude(latitude);
        model.setLongitude(longitude);
        return model;
    }

    /**
     * Copies address extras by key, and missing extras stay null. The locality comes from
     * "sub_locality_locality" and the zip from "zip_code".
     */
    public static UserAddress addressFromIntent(Intent data) {
        UserAddress model = new UserAddress();
        model.setCity(data.getStringExtra("city"));
        model.setAddress(data.getStringExtra("address"));
        model.setLocality(data.getStringExtra("sub_locality_locality"));
        model.setStreet(data.getStringExtra("street"));
        model.setState(data.getStringExtra("state"));
        model.setZip(data.getStringExtra("zip_code"));
        return model;
    }

    /**
     * Null-safe: a null input gives null, otherwise the response's own getModel result. The
     * specialization and category converters below follow the same rule.
     */
    public static JobRoleEntity toJobRoleEntity(JobRole jobRole) {
        if (jobRole != null) {
            return jobRole.getModel();
        } else {
            return null;
        }
    }

    /**
     * Builds a role entity from key and value. Unlike its neighbours, it has no null check, so a
     * null input throws.
     */
    public static JobRoleEntity toGenericKeyValueEntity(GenericKeyValueResponse jobRole) {
        return new JobRoleEntity(jobRole.getKey(), jobRole.getValue());
    }

    public static SpecializationEntity toSpecializationEntity(Specialization specialization) {
        if (specialization != null) {
            return specialization.getModel();
        } else {
            return null;
        }
    }

    public static CategoryEntity getCategoryModel(Category category) {
        if (category != null) {
            return category.getModel();
        } else {
            return null;
        }
    }

    public static LoadingMessage loadingMessage(String s, Boolean isLoading) {
        LoadingMessage msg = new LoadingMessage();
        msg.setMessage(s);
        msg.setIsLoading(isLoading);
        return msg;
    }

    public static Message snackbarMessage(String message, SnackbarColorEnum snackbarColorEnum) {
        Message msg = new Message();
        msg.setMessage(message);
        msg.setSnackbarColorEnum(snackbarColorEnum);
        return msg;
    }

    /**
     * Returns null for a null address. For an address with no location, an empty UserAddress comes
     * back, because every field, not just the coordinates, is copied inside the location branch.
     */
    public static UserAddress toLocalAddress(com.talririo.data.network.response.Address address) {
        UserAddress addressModel = null;
        if (address != null) {
            addressModel = new UserAddress();
            if (address.getLocation() != null) {
                Location loc = address.getLocation();
                LocationModel model = new LocationModel();
                model.setLatitude(loc.getLat());
                model.setLongitude(loc.getLng());
                addressModel.setLocationModel(model);
                addressModel.setCity(address.getCity());
                addressModel.setAddress(address.getFullAddress());
                addressModel.setLocality(address.getLocality());
                addressModel.setStreet(address.getStreet());
                addressModel.setState(address.getState());
                addressModel.setZip(address.getZip());

            }
        }
        return addressModel;

    }

    /**
     * Makes each given view VISIBLE. Unlike hideViews it does not check the array for null, and
     * neither method checks the elements.
     */
    public static void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE removes the views from layout, not just from sight. A null array is ignored.
     */
    public static void hideViews(View... views) {
        if (views != null) {
            for (View view : views) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null array or null entries are skipped.
     */
    public static void setViewsEnabled(View[] views, boolean enabled) {
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    view.setEnabled(enabled);
                }
            }
        }
    }

    /**
     * Skips null and already-unsubscribed entries, so calling twice, or with missing
     * subscriptions, does no harm.
     */
    public static void unsubscribeAll(Subscription... subscriptions) {
        if (subscriptions != null && subscriptions.length > 0) {
            for (Subscription subscription : subscriptions) {
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
        }
    }

    /**
     * True when at least one activity matches under MATCH_DEFAULT_ONLY, meaning startActivity
     * would find a handler for a default-category intent.
     */
    public static boolean isIntentResolvable(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Picks a screen name from the activity's type, or "" for other screens. It writes the name,
     * user id and role into the activity's analytics fields, then lets the activity log the event.
     * context must be a BaseActivity, since it is cast without a check.
     */
    public static void logScreenEvent(Activity context, String eventName) {
        if (context != null) {
            String screen = "";
            if (context instanceof CandidateProfileActivity) {
                screen = "profile_screen";
            } else if (context instanceof EmployeeJobDetailActivity) {
                screen = "employer_job_details_screen";
            } else if (context instanceof HomeActivity) {
                screen = "search_candidate_screen";
            }
            BaseActivity activity = (BaseActivity) context;
            activity.screen = screen;
            activity.analyticsParams.putString("userId", UserPreference.getUserId());
            activity.analyticsParams.putString("userRole", UserPreference.getUserRole());
            activity.logScreenEvent(context, eventName, null, null);
        }
    }

    /**
     * minValue must parse as a long, or the result is false. An empty maxValue means no upper
     * bound and counts as valid; otherwise min must not exceed max. e.g. ("5", "3") gives false,
     * ("5", "5") gives true, and ("x", "") logs and gives false.
     */
    public static boolean isRangeValid(String minValue, String maxValue) {
        boolean isValid = false;
        try {
            Long min = Long.valueOf(minValue);
            if (TextUtils.isEmpty(maxValue)) {
                isValid = true;
            } else {
                Long max = Long.valueOf(maxValue);
                if (min > max) {
                    isValid = false;
                } else {
                    isValid = true;
                }
            }
        } catch (Exception e) {
            CrashLogger.logError(LOG_TAG, e);
        }
        return isValid;
    }

    /**
     * Maps shift codes to display labels by exact, case-sensitive match. Unknown, null or empty
     * codes give "".
     */
    public static String getShiftLabel(String shiftName) {
        String shiftLabel = "";
        if (!TextUtils.isEmpty(shiftName)) {
            if (shiftName.equals("DAY")) {
                shiftLabel = "Day Shift";
            } else if (shiftName.equals("NIGHT")) {
                shiftLabel = "Night Shift";
            } else if (shiftName.equals("MORNING")) {
                shiftLabel = "Morning Shift";
            } else if (shiftName.equals("EVENING")) {
                shiftLabel = "Evening Shift";
            } else if (shiftName.equals("ROTATIONAL")) {
                shiftLabel = "Rotational Shift";
            }
        }
        return shiftLabel;
    }

    /**
     * Only 4, 5 and 6 have labels; any other count gives "".
     */
    public static String getWorkingDaysLabel(int days) {
        String label = "";
        switch (days) {
            case 4:
                label = "4 days working";
                break;
            case 5:
                label = "5 days working";
                break;
            case 6:
                label = "6 days working";
                break;
        }
        return label;
    }

    /**
     * "MONTHLY" and "YEARLY" map to per-period labels; anything else gives "".
     */
    public static String getSalaryFormatLabel(String format) {
        String salaryFormat = "";
        if (!TextUtils.isEmpty(format)) {
            if (format.equals("MONTHLY")) {
                salaryFormat = "Per Month";
            } else if (format.equals("YEARLY")) {
                salaryFormat = "Per Year";
            }
        }
        return salaryFormat;
    }

    // Replaces every "k" with "000", e.g. "10k" becomes "10000".
    public static String expandThousandSuffix(String value) {
        return !TextUtils.isEmpty(value) ? value.replace("k", "000") : "";
    }

    /**
     * Character.toChars gives one char for code points up to U+FFFF and a surrogate pair above,
     * e.g. 0x1F600 gives a two-char string. An invalid code point throws IllegalArgumentException.
     */
    public static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    /**
     * Null or empty inputs become "". If value2 contains value1, value2 alone is returned, e.g.
     * ("ab", "xab") gives "xab". This also covers an empty value1, since every string contains "".
     * If only value1 is non-empty, it is returned. Otherwise both appear as value2 + " , " +
     * value1, e.g. ("a", "b") gives "b , a".
     */
    public static String joinNonEmpty(String value1, String value2) {
        String result = "";
        if (TextUtils.isEmpty(value1)) {
            value1 = "";
        }
        if (TextUtils.isEmpty(value2)) {
            value2 = "";
        }
        if (value2.contains(value1) || value2.equals(value1)) {
            result = value2;
        } else if (TextUtils.isEmpty(value2) && !TextUtils.isEmpty(value1)) {
            result = value1;
        } else if (TextUtils.isEmpty(value1) && !TextUtils.isEmpty(value2)) {
            result = value2;
        } else if (!TextUtils.isEmpty(value1) && !TextUtils.isEmpty(value2)) {
            result = value2 + " , " + value1;
        }

        return result;
    }

    /**
     * Eight fixed size buckets in ascending order. employeeSizeModels holds the same labels as
     * key-value pairs, so the two lists line up by index.
     */
    public static List employeeSizeOptions() {
        List sizes = new ArrayList();
        sizes.add("1-9");
        sizes.add("10-49");
        sizes.add("50-249");
        sizes.add("250-499");
        sizes.add("500-999");
        sizes.add("1000-4999");
        sizes.add("5000-9999");
        sizes.add("10,000+");
        return sizes;
    }

    /**
     * Key and value are equal in each model.
     */
    public static List employeeSizeModels() {
        List sizes = new ArrayList();
        sizes.add(new GenericKeyValueModel("1-9", "1-9"));
        sizes.add(new GenericKeyValueModel("10-49", "10-49"));
        sizes.add(new GenericKeyValueModel("50-249", "50-249"));
        sizes.add(new GenericKeyValueModel("250-499", "250-499"));
        sizes.add(new GenericKeyValueModel("500-999", "500-999"));
        sizes.add(new GenericKeyValueModel("1000-4999", "1000-4999"));
        sizes.add(new GenericKeyValueModel("5000-9999", "5000-9999"));
        sizes.add(new GenericKeyValueModel("10,000+", "10,000+"));
        return sizes;
    }

    /**
     * Picks title and info for either the delete-experience prompt or the unsaved-changes prompt,
     * then adds yes and no labels. All text comes from vernacularStrings by key, and the dialog
     * reading the bundle must use the same "Bundle..." keys.
     */
    public static Bundle buildConfirmDialogArgs(boolean isExpInfo, VernacularStrings vernacularStrings) {
        Bundle args = new Bundle();
        if (isExpInfo) {
            args.putString("BundleTitle", vernacularStrings.getString("label_delete_experience"));
            args.putString("BundleInfo", vernacularStrings.getString("label_delete_exp_info"));
        } else {
            args.putString("BundleTitle", vernacularStrings.getString("label_changes_unsaved_title"));
            args.putString("BundleInfo", vernacularStrings.getString("label_changes_unsaved_info"));
        }

        args.putString("BundleYesButtonText", vernacularStrings.getString("label_yes"));
        args.putString("BundleNoButtonText", vernacularStrings.getString("label_no"));
        return args;
    }

    /**
     * The last three digits are taken as a string, and the rest (number / 1000) is formatted with
     * "##,##", which groups by two. e.g. 1234567 gives digits "567" and rest 1234, which formats
     * as "12,34", so the result is "12,34,567". Values up to 999, and negatives, stay plain
     * strings; null gives null.
     */
    public static String formatCount(Long number) {
        String result = null;
        if (number != null) {
            result = String.valueOf(number);
            if (number > 999) {
                String digits = result.substring(result.length() - 3, result.length());
                long rest = number / 1000;
                DecimalFormat formatter = new DecimalFormat("##,##");
                StringBuilder builder = new StringBuilder();
                result = builder.append(formatter.format(rest)).append(",").append(digits).toString();
            }
        }
        return result;
    }

    /**
     * Always shows exactly fractionDigits decimals and cuts toward zero instead of rounding, e.g.
     * (2.999, 2) gives "2.99" and (2.5, 2) gives "2.50". Separators follow the default locale.
     */
    public static String formatRoundedDown(double value, int fractionDigits) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMinimumFractionDigits(fractionDigits);
        format.setMaximumFractionDigits(fractionDigits);
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(value);
    }

    /**
     * delta is a tolerance in pixels. e.g. child bottom 1000, scroll view height 800 and scrollY
     * 190 give diff 10, so delta 10 counts as the bottom. The scroll view must have a child.
     */
    public static boolean isScrolledToBottom(ScrollView scrollView, int delta) {
        View view = scrollView.getChildAt(0);
        int diff = (view.getBottom() - (scrollView.getHeight() + scrollView
                .getScrollY()));

        // if diff is zero, then the bottom has been reached
        return diff <= delta;
    }

    /**
     * Reverse-geocodes at most one result in the default locale, and getLocality can be null. The
     * call blocks while the lookup runs. Failures are printed and give "".
     */
    public static String getLocalityName(Context context, double lat, double lng) {
        String localityName = "";
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> allAddresses = geocoder.getFromLocation(lat, lng, 1);
            if (allAddresses.size() > 0) {
                localityName = allAddresses.get(0).getLocality();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localityName;
    }

    /**
     * Builds the pattern "#." followed by numOfDecimals '#' characters, formats the value and
     * parses it back. e.g. (2, 3.14159) gives pattern "#.##", then "3.14", then 3.14.
     * numOfDecimals of zero or less gives "#.#". DecimalFormat rounds HALF_EVEN with
     * default-locale symbols, and text that cannot be parsed back returns the original value.
     */
    public static Double roundToDecimals(int numOfDecimals, double value) {
        try {
            String pattern = "#";
            if (numOfDecimals > 0) {
                pattern = "";
                for (int i = 0; i < numOfDecimals; i++) {
                    pattern += "#";
                }
            }
            String strPattern = "#" + "." + pattern;
            DecimalFormat df = new DecimalFormat(strPattern);
            String valueStr = df.format(value);
            if (!TextUtils.isEmpty(valueStr)) {
                return Double.parseDouble(valueStr);
            }
        } catch (Exception e) {
            return value;
        }
        return value;
    }

    /**
     * True when either credential pair is fully present: user id with user token, or HRMS user id
     * with SME token.
     */
    public static boolean hasSavedCredentials() {
        return (!TextUtils.isEmpty(UserPreference.getUserId()) && !TextUtils.isEmpty(UserPreference.getUserToken()))
                || (!TextUtils.isEmpty(UserPreference.getHrmsUserId()) && !TextUtils.isEmpty(UserPreference.getUserSmeToken()));
    }

    /**
     * Resolves the theme's selectableItemBackground attribute to a resource id, which gives the
     * view the standard pressed feedback.
     */
    public static void applySelectableBackground(Context context, View view) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        view.setBackgroundResource(outValue.resourceId);
    }

    /**
     * Formats the coordinates with Locale.US, so the decimal separator is always a dot. The label
     * and zoom 14 are part of the geo query. The intent is pinned to the maps package and starts
     * only if that app resolves it; otherwise nothing happens.
     */
    public static void openMapsLocation(Activity context, LatLng latLng) {
        Uri gmmIntentUri = Uri.parse(String.format(Locale.US,
                "geo:0,0?z=14&q=%1$f,%2$f(Job Location)", latLng.latitude, latLng.longitude));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");

        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(mapIntent);
        }
    }

    /**
     * Integer keys 0 to 10: 0 stands for under a year and 10 for ten or more.
     */
    public static HashMap experienceYearsMap() {
        HashMap experienceMap = new HashMap();
        experienceMap.put(0, "< 1 Year");
        experienceMap.put(1, "1 Year");
        experienceMap.put(2, "2 Years");
        experienceMap.put(3, "3 Years");
        experienceMap.put(4, "4 Years");
        experienceMap.put(5, "5 Years");
        experienceMap.put(6, "6 Years");
        experienceMap.put(7, "7 Years");
        experienceMap.put(8, "8 Years");
        experienceMap.put(9, "9 Years");
        experienceMap.put(10, "10+ Years");

        return experienceMap;
    }

    /**
     * Removes every occurrence of either scheme prefix anywhere in the string, not only at the
     * start. A null url throws.
     */
    public static String stripHttpPrefix(String url) {
        if (url.trim().contains("https://")) {
            url = url.replace("https://", "");
        }
        if (url.trim().contains("http://")) {
            url = url.replace("http://", "");
        }
        return url;
    }

    /**
     * Nineteen ranges in ascending order. The first is 5000–10000, and the later ones start at
     * 11000 and rise by 5000 each, up to 100000.
     */
    public static ArrayList salaryRangeOptions() {
        ArrayList salaryList = new ArrayList();

        salaryList.add("5000 - 10000");
        salaryList.add("11000 - 15000");
        salaryList.add("16000 - 20000");
        salaryList.add("21000 - 25000");
        salaryList.add("26000 - 30000");
        salaryList.add("31000 - 35000");
        salaryList.add("36000 - 40000");
        salaryList.add("41000 - 45000");
        salaryList.add("46000 - 50000");
        salaryList.add("51000 - 55000");
        salaryList.add("56000 - 60000");
        salaryList.add("61000 - 65000");
        salaryList.add("66000 - 70000");
        salaryList.add("71000 - 75000");
        salaryList.add("76000 - 80000");
        salaryList.add("81000 - 85000");
        salaryList.add("86000 - 90000");
        salaryList.add("91000 - 95000");
        salaryList.add("96000 - 100000");

        return salaryList;
    }

    /**
     * The labels match jobTypeLabel's outputs, in the same order.
     */
    public static ArrayList jobTypeOptions() {
        ArrayList jobTypes = new ArrayList();
        jobTypes.add("Full Time");
        jobTypes.add("Part Time");
        jobTypes.add("Internship");

        return jobTypes;
    }

    /**
     * Converts FULL_TIME, PART_TIME and INTERNSHIP to labels. Any other value, including null or
     * empty, comes back unchanged.
     */
    public static String jobTypeLabel(String jobType) {
        if (!TextUtils.isEmpty(jobType)) {
            if (jobType.equals("FULL_TIME")) {
                jobType = "Full Time";
            } else if (jobType.equals("PART_TIME")) {
                jobType = "Part Time";
            } else if (jobType.equals("INTERNSHIP")) {
                jobType = "Internship";
            }
        }

        return jobType;
    }

    /**
     * Education choices run from highest to lowest, with a catch-all last.
     */
    public static ArrayList educationOptions() {
        ArrayList educationList = new ArrayList();
        educationList.add("Phd");
        educationList.add("Masters");
        educationList.add("Graduate");
        educationList.add("Diploma");
        educationList.add("10+2 Pass");
        educationList.add("10th Pass");
        educationList.add("Below 10th");
        educationList.add("Other than mentioned");

        return educationList;
    }

    /**
     * Keeps only the values, in list order. A null list throws.
     */
    public static ArrayList extractValues(List<VernacularKeyValueContent> nktList) {
        ArrayList listStr = new ArrayList();
        for (VernacularKeyValueContent item : nktList) {
            listStr.add(item.getValue());
        }
        return listStr;
    }

    /**
     * The closed-job, spam and "Others" reasons also appear in reportReasonsB, with "Others" last
     * in both.
     */
    public static ArrayList reportReasonsA() {
        ArrayList reasonUList = new ArrayList();
        reasonUList.add("This company doesn't seem legit");

        reasonUList.add("Job is closed");
        reasonUList.add("I think it’s a spam/Recruiter is asking for money");
        reasonUList.add("Others");

        return reasonUList;
    }

    public static ArrayList reportReasonsB() {
        ArrayList reasonBList = new ArrayList();
        reasonBList.add("It contains offensive/discriminatory content");
        reasonBList.add("It is an advertisement");
        reasonBList.add("Job is closed");
        reasonBList.add("I think it’s a spam/Recruiter is asking for money");
        reasonBList.add("Others");

        return reasonBList;
    }

    /**
     * Gets JobScheduler through the typed getSystemService from O on and through the service name
     * before. A job counts as scheduled while it is pending.
     */
    public static boolean isJobScheduled(Context context, int jobId) {
        JobScheduler js = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            js = context.getSystemService(JobScheduler.class);
        } else {
            js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        }

        JobInfo jobInfo = js.getPendingJob(jobId);
        return jobInfo != null;
    }

    /**
     * Stored hours of zero or less turn scheduling off. Unique work named "DeleteFeedWorker" with
     * KEEP leaves an already enqueued schedule alone, so a changed hour value applies only after
     * the existing work is cancelled.
     */
    public static void scheduleDeleteFeedWork(Context context) {
        int feedDeleteHours = UserPreference.getFeedDeleteHour();
        if (feedDeleteHours <= 0) {
            return;
        }

        PeriodicWorkRequest saveRequest =
                new PeriodicWorkRequest.Builder(DeleteFeedWorker.class, feedDeleteHours, TimeUnit.HOURS)
                        .addTag("DeleteFeedWorker")
                        .build();

        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueueUniquePeriodicWork("DeleteFeedWorker", ExistingPeriodicWorkPolicy.KEEP, saveRequest);
    }

    /**
     * Cancels by id, so the id must match the one used to schedule, e.g. 121 for the contact
     * upload job.
     */
    public static void cancelJob(Context context, int scheduleJobId) {
        JobScheduler js = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            js = context.getSystemService(JobScheduler.class);
        } else {
            js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        }

        js.cancel(scheduleJobId);
    }

    /**
     * Job id 121 marks the contact upload, and nothing is added while it is pending. The job runs
     * no earlier than 3 s after scheduling and is due by 10 s. It needs any network, does not need
     * idle, and from O on also requires battery not low. An analytics event logs each new
     * schedule.
     */
    public static void scheduleContactUploadJob(Context context) {
        if (isJobScheduled(context, 121))
            return;
        ComponentName serviceName = new ComponentName(context, UploadContactsJobService.class);
        JobInfo.Builder builder = new JobInfo.Builder(121, serviceName);

        builder.setMinimumLatency(3000);
        builder.setOverrideDeadline(10000);

        // Network Settings
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

        // DEVICE IDLE i.e user is not interacting with phone
        builder.setRequiresDeviceIdle(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setRequiresBatteryNotLow(true);

        JobScheduler js = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            js = context.getSystemService(JobScheduler.class);
        } else {
            js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        }

        js.schedule(builder.build());
        Bundle bundle = new Bundle();
        bundle.putString("ACTION", "CONTACT_UPLOAD_SCHEDULED");
        FirebaseAnalytics.getInstance(FacebookSdk.getApplicationContext()).logEvent("contact_sync", bundle);
    }

    /**
     * A 50 ms buzz, made with VibrationEffect from O on and with the older duration call before.
     */
    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50);
        }
    }

    /**
     * Copies the text as a plain-text clip labelled "key" and confirms with a toast. Empty text
     * does nothing, and null text throws.
     */
    public static void copyToClipboard(Context context, String text) {
        if (!text.isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("key", text);
            clipboard.setPrimaryClip(clip);
            AppUtils.showToast(context, "Copied Successfully!");
        }
    }

    /**
     * Centre-crops, rounds corners by 10 px and uses the automatic disk cache. The placeholder is
     * the notification logo when showAppLogo is true, otherwise the default banner. showAppLogo is
     * unboxed, so null throws.
     */
    public static RequestOptions getBannerOptions(Boolean showAppLogo) {
        return new RequestOptions().centerCrop()
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(10)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .placeholder(showAppLogo ? com.talririo.R.mipmap.ic_notification_logo
                        : com.talririo.R.drawable.ic_default_banner)
                .placeholder(!showAppLogo ? com.talririo.R.drawable.ic_default_banner
                        : com.talririo.R.mipmap.ic_notification_logo);
    }

    /**
     * Candidate images use the candidate placeholder, with the generic user icon on error. Company
     * images use the company placeholder for both.
     */
    public static RequestOptions getProfileImageOptions(Boolean isCandidate) {
        return new RequestOptions().centerCrop()
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(10)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .placeholder(isCandidate ? com.talririo.R.drawable.ic_candidate_placeholder
                        : com.talririo.R.drawable.ic_company_placeholder)
                .error(isCandidate ? com.talririo.R.drawable.generic_user_icon
                        : com.talririo.R.drawable.ic_company_placeholder);
    }

    /**
     * Unlike the two methods above, only the decoded resource is disk-cached, and radius and
     * drawables come from the caller.
     */
    public static RequestOptions getImageOptions(int radius, int placeholderRes, int errorRes) {
        return new RequestOptions().centerCrop()
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius))
                .placeholder(placeholderRes)
                .error(errorRes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
    }

    /**
     * Fills the remote share template for one job, then waits for a short dynamic link before
     * sharing. {{job_position}}, {{company_name}}, {{salary}} and {{salary_type}} fall back to
     * customText when empty. Salary prefers the max, then the min, e.g. max 0 and min 15000 give
     * "15000". The progress dialog stays up until the link callback dismisses it. job and its
     * category must not be null.
     */
    public static void shareJobDetails(Context context, JobEntity job, String title, String customText) {
        AppUtils.showProgress(context, title);
        String customMessage = RemoteConfig.getShareContent("share_content_job");
        customMessage = customMessage.replace("{{job_position}}", TextUtils.isEmpty(job.getJobTitle()) ? customText : job.getJobTitle());
        if (!TextUtils.isEmpty(job.getCompanyName())) {
            customMessage = customMessage.replace("{{company_name}}", job.getCompanyName());
        } else {
            customMessage = customMessage.replace("{{company_name}}", customText);
        }
        if (job.getMaxSalary() != 0) {
            customMessage = customMessage.replace("{{salary}}", String.valueOf(job.getMaxSalary()));
        } else if (job.getMinSalary() != 0) {
            customMessage = customMessage.replace("{{salary}}", String.valueOf(job.getMinSalary()));
        } else {
            customMessage = customMessage.replace("{{salary}}", customText);
        }
        customMessage = customMessage.replace("{{salary_type}}", TextUtils.isEmpty(job.getSalaryFormat()) ? customText : job.getSalaryFormat());

        StringBuilder shareLinkBuilder = new StringBuilder();
        // The link target holds the job id, the category value and the title, plus fixed campaign
        // parameters.
        String jobLink = shareLinkBuilder.append("https://www.careers.example/job-details/").append(job.getJobId())
                .append("/?category=").append(job.getCategory().getValue()).append("&job_title=").append(job.getJobTitle())
                .append("&utm_source=wx_android_app&utm_medium=wx_android_app&utm_campaign=inapp_share").toString();
        Uri imageUri;
        if (job.getLogoPictureUrl() != null) {
            imageUri = Uri.parse(job.getLogoPictureUrl());
        } else {
            imageUri = Uri.parse("https://www.careers.example/assets/navbar/logo.svg");
        }

        // A one-element array lets the lambda replace the text, since captured locals must be
        // effectively final.
        String[] shareLink = new String[1];
        shareLink[0] = customMessage;

        // {{link}} gets the short link, or customText when none came back. If the task failed,
        // getResult throws, the catch only dismisses progress, and no chooser opens.
        OnCompleteListener<ShortDynamicLink> onCompleteListener = task -> {
            try {
                ShortDynamicLink deepLink = task.getResult();
                if (deepLink != null && deepLink.getShortLink() != null && !TextUtils.isEmpty(deepLink.getShortLink().toString())) {
                    shareLink[0] = shareLink[0].replace("{{link}}", deepLink.getShortLink().toString());
                } else {
                    shareLink[0] = shareLink[0].replace("{{link}}", customText);
                }

                AppUtils.dismissProgress();
                AppUtils.startShareIntent(context, shareLink[0]);
            } catch (Exception e) {
                CrashLogger.logError(LOG_TAG, e);
                AppUtils.dismissProgress();
            }
        };

        AppUtils.buildDynamicLink("share", jobLink, job.getJobTitle(), job.getJobTitle(), imageUri, onCompleteListener);
    }

    /**
     * Follows the same flow as shareJobDetails for a listing model. The company name falls back to
     * the nested company response before customText. Salary placeholders are filled only when
     * compensation exists; otherwise they stay in the text as written.
     */
    public static void shareJobListing(Context context, JobListResponseModel model, String title, String customText) {
        AppUtils.showProgress(context, title);
        String customMessage = RemoteConfig.getShareContent("share_content_job");
        customMessage = customMessage.replace("{{job_position}}", TextUtils.isEmpty(model.getJobTitle()) ? customText : model.getJobTitle());
        if (!TextUtils.isEmpty(model.getCompanyName())) {
            customMessage = customMessage.replace("{{company_name}}", model.getCompanyName());
        } else if (model.getCompanyResponse() != null && !TextUtils.isEmpty(model.getCompanyResponse().getName())) {
            customMessage = customMessage.replace("{{company_name}}", model.getCompanyResponse().getName());
        } else {
            customMessage = customMessage.replace("{{company_name}}", customText);
        }
        if (model.getJobCompensation() != null) {
            JobCompensationResponse compensation = model.getJobCompensation();
            if (compensation.getMaxSalaryOffered() != 0) {
                customMessage = customMessage.replace("{{salary}}", String.valueOf(compensation.getMaxSalaryOffered()));
            } else if (compensation.getMinSalaryOffered() != 0) {
                customMessage = customMessage.replace("{{salary}}", String.valueOf(compensation.getMinSalaryOffered()));
            } else {
                customMessage = customMessage.replace("{{salary}}", customText);
            }
            customMessage = customMessage.replace("{{salary_type}}",
                    TextUtils.isEmpty(compensation.getSalaryFormat()) ? customText : compensation.getSalaryFormat());
        }

        StringBuilder shareLinkBuilder = new StringBuilder();
        String jobLink = shareLinkBuilder.append("https://www.careers.example/job-details/")
                .append(model.getJobId()).append("/?category=").append(model.getCategory().getValue()).append("&job_title=").append(model.getJobTitle())
                .append("&utm_source=wx_android_app&utm_medium=wx_android_app&utm_campaign=inapp_share").toString();
        Uri imageUri;
        if (model.getCompanyLogo() != null) {
            imageUri = Uri.parse(model.getCompanyLogo());
        } else {
            imageUri = Uri.parse("https://www.careers.example/assets/navbar/logo.svg");
        }

        String[] shareLink = new String[1];
        shareLink[0] = customMessage;

        // Link handling matches shareJobDetails: a failed task only dismisses progress.
        OnCompleteListener<ShortDynamicLink> onCompleteListener = task -> {
            try {
                ShortDynamicLink deepLink = task.getResult();
                if (deepLink != null && deepLink.getShortLink() != null && !TextUtils.isEmpty(deepLink.getShortLink().toString())) {
                    shareLink[0] = shareLink[0].replace("{{link}}", deepLink.getShortLink().toString());
                } else {
                    shareLink[0] = shareLink[0].replace("{{link}}", customText);
                }

                AppUtils.dismissProgress();
                AppUtils.startShareIntent(context, shareLink[0]);
            } catch (Exception e) {
                CrashLogger.logError(LOG_TAG, e);
                AppUtils.dismissProgress();
            }
        };

        AppUtils.buildDynamicLink("share", jobLink, model.getJobTitle(), model.getJobTitle(), imageUri, onCompleteListener);
    }

    /**
     * Requests a short dynamic link to deepLinkText with the given preview title, description and
     * image. Installed apps at or above the minimum version open it; other devices go to the store
     * fallback. The analytics source is the user id and the medium is linkType. The result arrives
     * only through onCompleteListener; nothing is returned.
     */
    public static void buildDynamicLink(String linkType, String deepLinkText, String socialMediaTitle, String socialMediaDescription, Uri imageUri, OnCompleteListener<ShortDynamicLink> onCompleteListener) {

        DynamicLink.SocialMetaTagParameters.Builder builder = new DynamicLink.SocialMetaTagParameters.Builder()
                .setTitle(socialMediaTitle)
                .setDescription(socialMediaDescription)
                .setImageUrl(imageUri);

        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(deepLinkText))
                .setDomainUriPrefix("links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.talririo")
                        .setMinimumVersion(DefaultValues.DEFAULT_VALUE)
                        .setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.talririo")).build())
                .setGoogleAnalyticsParameters(new DynamicLink.GoogleAnalyticsParameters.Builder()
                        .setSource(UserPreference.getUserId())
                        .setMedium(linkType)
                        .setCampaign("In-app share").build())
                .setSocialMetaTagParameters(builder.build())
                .buildShortDynamicLink()
                .addOnCompleteListener(onCompleteListener);
    }

    /**
     * Scales dp by the display density and rounds, e.g. 16 dp at density 2.0 gives 32 px, and 3 dp
     * at 1.5 gives 4.5, which rounds to 5.
     */
    public static int dpToPx(Context context, final int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
