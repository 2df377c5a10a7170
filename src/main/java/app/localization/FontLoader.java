package app.localization;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;

import com.talririo.R;

import v0.e_2;
import v0.g_2;

/**
 * Requests regular, 600 and 700 weights of Fira Sans and stores each result through the matching
 * AppUtils setter.
 */
public class FontLoader {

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
     * The same certificate array resource is passed with all three requests.
     */
    private int certsResId = R.array.com_google_android_gms_fonts_certs;

    public FontLoader(Context context) {
        this.context = context;
    }

    /**
     * Lazily starts one background thread named "fonts", whose handler is shared by all three
     * requests.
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
        e_2 requestFira = new e_2(fontProviderAuthority, fontProviderPackage, firaSansQuery, certsResId);
        e_2 requestFiraSemiBold = new e_2(fontProviderAuthority, fontProviderPackage, firaSansSemiBoldQuery, certsResId);
        e_2 requestFiraBold = new e_2(fontProviderAuthority, fontProviderPackage, firaSansBoldQuery, certsResId);


        // On failure the numeric reason is only logged, and the matching AppUtils typeface is left
        // unchanged.
        g_2.c_2 firaCallback = new g_2.c_2() {
            @Override
            public void a(int i) {
                super.a(i);
                CrashLogger.logInfoTagged(logTag, "FIRA SANS RETRIEVAL FAILED: " + i);
            }

            @Override
            public void b(Typeface typeface) {
                AppUtils.setTypefaceRegular(typeface);
                CrashLogger.logVerboseTagged(logTag, "FiraSans OTFRetrieved:");
            }
        };

        g_2.c_2 firaSemiBoldCallback = new g_2.c_2() {
            @Override
            public void a(int i) {
                super.a(i);
                CrashLogger.logInfoTagged(logTag, "FIRA SANS SEMI BOLD RETRIEVAL FAILED: " + i);

            }

            @Override
            public void b(Typeface typeface) {
                AppUtils.setTypefaceMedium(typeface);
                CrashLogger.logVerboseTagged(logTag, "FiraSans SemiBold OTFRetrieved:");
            }
        };


        g_2.c_2 firaBoldCallback = new g_2.c_2() {
            @Override
            public void a(int i) {
                super.a(i);
                CrashLogger.logInfoTagged(logTag, "FIRA SANS BOLD RETRIEVAL FAILED: " + i);
            }

            @Override
            public void b(Typeface typeface) {
                AppUtils.setTypefaceBold(typeface);
                CrashLogger.logVerboseTagged(logTag, "FiraSans Bold OTFRetrieved:");
            }
        };

        // All three requests must be queued before the thread is told to quit below.
        g_2.d(context, requestFira, firaCallback, getHandler());
        g_2.d(context, requestFiraSemiBold, firaSemiBoldCallback, getHandler());
        g_2.d(context, requestFiraBold, firaBoldCallback, getHandler());

        // handlerThread is non-null here only because getHandler ran above. quitSafely lets
        // messages that are already due run before the looper stops.
        handlerThread.quitSafely();
    }

}
