/*
 * Downloads three Fira Sans weights (regular, 600 and 700) from the Google Play services font
 * provider and hands each resulting Typeface to the matching AppUtils setter. The requests run
 * asynchronously through a Handler on a private HandlerThread created on first use. Each weight
 * has its own callback, so one failed download only logs its reason code and leaves the other
 * weights unaffected. The corresponding AppUtils setter is then simply not called.
 */
package app.localization;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;

import com.talririo.R;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

public class FontLoader {

    /**
     * Provider query strings; weight uses the numeric scale where 600 is semi-bold and 700 bold.
     */
    private static String firaSansQuery = "name=Fira Sans";
    private static String firaSansSemiBoldQuery = "name=Fira Sans&weight=600";
    private static String firaSansBoldQuery = "name=Fira Sans&weight=700";
    private static String fontProviderAuthority = "com.google.android.gms.fonts";
    private static String fontProviderPackage = "com.google.android.gms";
    private final Context context;
    public static final String logTag = FontLoader.class.getSimpleName() + ">>";
    private HandlerThread handlerThread;
    private Handler handler;

    /**
     * Certificate hashes the font request uses to verify the provider package before fonts are
     * accepted.
     */
    private int certsResId = R.array.com_google_android_gms_fonts_certs;

    public FontLoader(Context context) {
        this.context = context;
    }

    /**
     * Creates the thread and its Handler together on first use. Later calls reuse the same
     * Handler, so all three requests in loadFonts share one background looper.
     */
    private Handler getHandler() {
        if (handler == null) {
            handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        return handler;
    }


    public void loadFonts() {
        FontRequest requestFira = new FontRequest(fontProviderAuthority, fontProviderPackage, firaSansQuery, certsResId);
        FontRequest requestFiraSemiBold = new FontRequest(fontProviderAuthority, fontProviderPackage, firaSansSemiBoldQuery, certsResId);
        FontRequest requestFiraBold = new FontRequest(fontProviderAuthority, fontProviderPackage, firaSansBoldQuery, certsResId);


        FontsContractCompat.FontRequestCallback firaCallback = new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRequestFailed(int i) {
                super.onTypefaceRequestFailed(i);
                CrashLogger.logInfoTagged(logTag, "FIRA SANS RETRIEVAL FAILED: " + i);
            }

            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                AppUtils.setTypefaceRegular(typeface);
                CrashLogger.logVerboseTagged(logTag, "FiraSans OTFRetrieved:");
            }
        };

        FontsContractCompat.FontRequestCallback firaSemiBoldCallback = new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRequestFailed(int i) {
                super.onTypefaceRequestFailed(i);
                CrashLogger.logInfoTagged(logTag, "FIRA SANS SEMI BOLD RETRIEVAL FAILED: " + i);

            }

            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                AppUtils.setTypefaceMedium(typeface);
                CrashLogger.logVerboseTagged(logTag, "FiraSans SemiBold OTFRetrieved:");
            }
        };


        FontsContractCompat.FontRequestCallback firaBoldCallback = new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRequestFailed(int i) {
                super.onTypefaceRequestFailed(i);
                CrashLogger.logInfoTagged(logTag, "FIRA SANS BOLD RETRIEVAL FAILED: " + i);
            }

            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                AppUtils.setTypefaceBold(typeface);
                CrashLogger.logVerboseTagged(logTag, "FiraSans Bold OTFRetrieved:");
            }
        };

        // getHandler() must run before quitSafely below, because it is what creates handlerThread.
        FontsContractCompat.requestFont(context, requestFira, firaCallback, getHandler());
        FontsContractCompat.requestFont(context, requestFiraSemiBold, firaSemiBoldCallback, getHandler());
        FontsContractCompat.requestFont(context, requestFiraBold, firaBoldCallback, getHandler());

        // quitSafely lets messages already due on the looper finish before the thread stops,
        // rather than dropping them.
        handlerThread.quitSafely();
    }

}
