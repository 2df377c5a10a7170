/*
 * Serves localized content modules for a language. A lookup checks an in-memory map first, then
 * the local database, then bundled asset JSON, and it syncs modules from a Firestore collection
 * named by contentPath plus the language code. All state is static and shared by every instance.
 * init must run before any lookup, because it sets the context, DAO, executor and map that the
 * other methods use. Firestore results are stored as ContentEntry rows and become the map if their
 * language is still the active one, while syncPending and lastModule stop a second fetch for the
 * same language from starting while one is pending.
 */
package com.talririo.data.repository;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.models.VernacularContent;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.prefs.UserPreference;

import app.data.dao.UserDocumentSubCategoryDao;
import app.executors.AppExecutors;
import app.localization.CrashLogger;
import content.ContentEntry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class VernacularRepo {
    private static Context context;
    private static AlnotraDatabase database;
    private static UserDocumentSubCategoryDao moduleDao;

    private static AppExecutors executor;
    /**
     * Holds the active language's modules keyed by module name. The map is replaced as a whole
     * rather than edited, and only by a load or save whose language still matches languageCode.
     */
    private static Map<String, ContentEntry> modulesByName;

    /**
     * syncPending and lastModule together mark a Firestore fetch in flight and its language.
     * lastModule starts at en and holds the language of the last fetch started.
     */
    private static boolean syncPending;
    private static String contentPath = "/app_content/v2/";

    /**
     * The active language. Each getter sets it to the language it was asked for, and assetPath
     * reads it.
     */
    private static String languageCode = "en";
    private static String lastModule = "en";

    /**
     * The instance lock covers only this object. The static fields shared by all instances are
     * guarded by the block on VernacularRepo.class below.
     */
    private synchronized void saveModules(Map<String, String> values, String languageCode) {
        CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "DumpToDatabase()");
        this.trackEvent("dumpToDatabase", languageCode, null);
        long current = Calendar.getInstance().getTimeInMillis();
        List<ContentEntry> list = new LinkedList<>();
        Map<String, ContentEntry> map = new HashMap();

        for (String moduleName : values.keySet()) {
            ContentEntry contentEntry = new ContentEntry();
            contentEntry.setModuleName(moduleName);
            contentEntry.setContent(values.get(moduleName));
            contentEntry.setPath(contentPath);
            contentEntry.setLanguageCode(languageCode);
            contentEntry.setSyncTimestamp(current);
            // Every saved row is stamped with 276, the same number shouldSync compares the stored
            // version against, so rows saved here pass that check.
            contentEntry.setAppVersion(276);
            list.add(contentEntry);
            map.put(contentEntry.getModuleName(), contentEntry);
        }

        synchronized (VernacularRepo.class) {
            // A save for a language that is no longer active is still written to the database, but
            // it neither becomes the map nor clears syncPending.
            if (VernacularRepo.languageCode.equals(languageCode)) {
                modulesByName = map;
                VernacularRepo.languageCode = languageCode;
                syncPending = false;
            }
        }
        // The database write runs on the disk executor, so the thread that delivered the Firestore
        // result does not block on it. The map set above is usable before the rows land.
        executor.getDiskIo().execute(
                () -> writeModules(list)
        );
    }

    private VernacularContent readVernacularContent(String moduleName, String localKey, String languageCode) {
        String entry = this.readAssetFile(moduleName);
        // An empty string gives null so callers can fall back; readAssetFile also returns an empty
        // string when the asset cannot be opened.
        return TextUtils.isEmpty(entry) ? null : new Gson().fromJson(entry, VernacularContent.class);
    }

    // "app_content" modules are stored with the language code appended to the module name
    private String buildModuleKey(String moduleName, String localKey, String languageCode) {
        // For example, app_content with language hi gives app_content.hi. Any other name, or a
        // null or empty one, is returned unchanged.
        return !TextUtils.isEmpty(moduleName) && moduleName.equals("app_content") ? moduleName + "." + languageCode : moduleName;
    }


    /**
     * A blank remote path prefix keeps the default contentPath. The stored language, or en when
     * none is stored, becomes the active one, and its rows are loaded in the background.
     */
    public static void init(Context context) {
        VernacularRepo.context = context;
        database = AlnotraDatabase.getInstance(context);
        moduleDao = database.getUserDocumentSubCategoryDao();
        executor = new AppExecutors();
        modulesByName = new HashMap();
        String version = RemoteConfig.getVernacularPathPrefix();
        if (!TextUtils.isEmpty(version)) {
            contentPath = version.trim();
        }

        languageCode = TextUtils.isEmpty(UserPreference.getLanguage()) ? "en" : UserPreference.getLanguage();
        (new VernacularRepo()).loadModulesAsync(languageCode);
    }

    /**
     * Runs on the disk executor. A null list starts a Firestore fetch; an empty list installs an
     * empty map. The map is replaced only if the language is still the active one.
     */
    private void loadModulesFromDatabase(String languageCode) {

        List list = moduleDao.getSubCategoriesByCategoryId(languageCode);
        if (list == null) {
            this.fetchFromFirestore(languageCode, 0);

        } else {
            Map<String, ContentEntry> map = new HashMap<>();

            Iterator iterator = (list).iterator();

            while (iterator.hasNext()) {
                ContentEntry module = (ContentEntry) iterator.next();
                // Rows that share a module name overwrite one another, so the last row returned
                // wins.
                map.put(module.getModuleName(), module);
            }
            if (VernacularRepo.languageCode.equals(languageCode)) {
                modulesByName = map;
            }
        }

    }

    /**
     * Each document id becomes a module name, and its "key" string field becomes the content. On
     * failure nothing is saved and syncPending is cleared for that language, so a later fetch for
     * it can run again.
     */
    private void handleFirestoreResult(String languageCode, Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            Map<String, String> map = new HashMap();

            // An empty collection gives an empty map, which saveModules still installs for the
            // active language while writing no rows.
            for (QueryDocumentSnapshot document : (QuerySnapshot) task.getResult()) {
                document.getData().get("key");
                map.put(document.getId(), document.getString("key"));
            }

            saveModules(map, languageCode);
        } else {
            FirebaseCrashlytics.getInstance().recordException(new Throwable(task.getException()));
            synchronized (VernacularRepo.class) {
                if (lastModule.equals(languageCode)) {
                    syncPending = false;
                }
            }
        }

    }


    private String readAssetFile(String moduleName) {
        Bundle bundle = new Bundle();
        bundle.putString("MODULE", moduleName);
        this.trackEvent("readAssetsFile", languageCode, bundle);
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;

        try {
            // The path uses the static languageCode rather than a parameter, so the asset is read
            // from the folder of whichever language is active at that moment. Lines are joined
            // without separators.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(this.assetPath(moduleName))));

            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // On a read error the text gathered so far is returned, so a missing asset yields an
            // empty string rather than an exception.
            CrashLogger.recordException(VernacularRepo.class.getSimpleName(), e, true);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    CrashLogger.recordException(VernacularRepo.class.getSimpleName(), e, true);
                }
            }
        }

        return builder.toString();
    }

    private synchronized void fetchFromFirestore(final String languageCode, int startCode) {
        Bundle bundle = new Bundle();
        bundle.putString("START_CODE", "" + startCode);
        // Skip when a sync for this language is already running
        synchronized (VernacularRepo.class) {
            // A fetch for a different language starts even while one is pending and takes over
            // lastModule. After that, a failure of the earlier language no longer clears
            // syncPending.
            if (!syncPending || !lastModule.equals(languageCode)) {
                lastModule = languageCode;
                syncPending = true;
                CrashLogger.logVerboseTagged("VernacularRepo", "readFirestoreAndDumpToDatabase(): start Code" + startCode);
                // The prefix and language code are joined directly; for example, the default
                // prefix with hi gives /app_content/v2/hi.
                String path = contentPath + languageCode;
                FirebaseFirestore.getInstance().collection(path).get().addOnCompleteListener((task) -> {
                    handleFirestoreResult(languageCode, task);
                });
            }
        }
    }

    /**
     * Any one of three conditions triggers a sync: a stored path that differs from the current
     * prefix, a stored app version below 276, or an age of at least the configured interval.
     */
    private boolean shouldSync(ContentEntry content) {
        String path = contentPath;
        boolean time = false;
        if (!path.equals(content.getPath())) {
            CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "ShouldSync : Path change");
            return true;
        }
        if (276 > content.getAppVersion()) {
            CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "ShouldSync : version change");
            return true;
        }
        long current = Calendar.getInstance().getTimeInMillis();
        // Sync interval is configured in hours
        long interval = (long) (RemoteConfig.getVernacularSyncIntervalHours() * 60.0 * 60.0 * 1000.0);
        long lastSynced = content.getSyncTimestamp();
        CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "ShouldSync : time exceeded : " + (current - lastSynced >= interval));

        return current - lastSynced >= interval ? true : time;
    }

    public String getLocalizedValue(String moduleName, String languageCode) {
        ContentEntry module = null;
        // The map is consulted only when the requested language is already the active one, so a
        // language switch always goes to the database.
        if (languageCode.equals(VernacularRepo.languageCode)) {
            if (modulesByName.containsKey(moduleName)) {
                module = modulesByName.get(moduleName);
                CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "getVernacularForRemoteConfig(), serving from map");
            }
        }

        VernacularRepo.languageCode = languageCode;
        if (module == null) {
            // This DAO read runs on the calling thread, while the map for this language is rebuilt
            // on the disk executor for later calls.
            module = this.findModule(moduleName, languageCode);
            this.loadModulesAsync(languageCode);
        }
        if (module == null && !languageCode.equals("en")) {
            CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "getVernacularForRemoteConfig(), module not found for " + languageCode + "; " + moduleName);
            this.fetchFromFirestore(languageCode, 3);
            // The English retry sets the active language to en while it runs, so the requested
            // language is restored afterwards. An English miss inside that retry reads the English
            // asset.
            String value = this.getLocalizedValue(moduleName, "en");
            VernacularRepo.languageCode = languageCode;
            return value;
        } else if (module == null) {
            CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "getVernacularForRemoteConfig(), module not found for " + languageCode + "; " + moduleName);
            this.fetchFromFirestore(languageCode, 4);
            // Only English reaches this asset fallback, and since the active language was just set
            // to en, the file comes from the en folder.
            return this.readAssetFile(moduleName);
        } else {

            CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "getVernacularForRemoteConfig(), module found for " + languageCode + "; " + moduleName);
            // A stale module is still returned now; the refresh affects only later lookups.
            if (this.shouldSync(module)) {
                CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "getVernacularForRemoteConfig(), should sync true");
                this.fetchFromFirestore(languageCode, 5);
            }

            return module.content;
        }
    }

    /**
     * Same lookup order as getLocalizedValue, but the key goes through buildModuleKey,
     * and the bundled asset is tried before falling back to English.
     */
    public VernacularContent getVernacularForVernacularHelper2(String moduleName, String localKey, String languageCode) {
        ContentEntry module = null;
        if (languageCode.equals(VernacularRepo.languageCode)) {
            if (modulesByName.containsKey(buildModuleKey(moduleName, localKey, languageCode))) {
                module = modulesByName.get(buildModuleKey(moduleName, localKey, languageCode));
                CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "getVernacularForVernacularHelper(), serving from map");
            }
        }

        VernacularRepo.languageCode = languageCode;
        if (module == null) {
            module = this.findModule(buildModuleKey(moduleName, localKey, languageCode), languageCode);
            this.loadModulesAsync(languageCode);

        }
        if (module == null) {
            CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "getVernacularForVernacularHelper(), module not found for " + languageCode + "; " + this.buildModuleKey(moduleName, localKey, languageCode));
            this.fetchFromFirestore(languageCode, 1);
            VernacularContent content = this.readVernacularContent(moduleName, localKey, languageCode);
            return content == null && !languageCode.equals("en") ? this.getVernacularForVernacularHelper2(moduleName, localKey, "en") : content;
        } else {
            CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "getVernacularForVernacularHelper(), module found for " + languageCode + "; " + this.buildModuleKey(moduleName, localKey, languageCode));
            if (this.shouldSync(module)) {
                CrashLogger.logVerboseTagged(VernacularRepo.class.getSimpleName(), "getVernacularForVernacularHelper(), should sync true");
                this.fetchFromFirestore(languageCode, 2);
            }

            try {
                // Content that is a JSON object parses directly. Content Gson cannot read as an
                // object, such as a JSON array, throws JsonSyntaxException and is parsed instead
                // as a list of key-value entries stored in directArrayList.
                return (VernacularContent) (new Gson()).fromJson(module.content, VernacularContent.class);
            } catch (JsonSyntaxException e) {
                VernacularContent content = new VernacularContent();
                content.setDirectArrayList((List) (new Gson()).fromJson(module.content, (new TypeToken<List<VernacularKeyValueContent>>() {
                }).getType()));
                return content;
            }
        }
    }


    /**
     * Each call queues a full reload of that language's rows; repeated calls are not merged.
     */
    private void loadModulesAsync(String languageCode) {
        executor.getDiskIo().execute(() -> {
            loadModulesFromDatabase(languageCode);
        });
    }

    private String assetPath(String moduleName) {
        return "vernaculardefaults/" + languageCode + "/" + moduleName + ".json";
    }

    private ContentEntry findModule(String fullPath, String languageCode) {
        // Runs a synchronous DAO query on whatever thread calls it.
        return moduleDao.findSubCategory(fullPath, languageCode);
    }

    private static void writeModules(List data) {
        // Called only from the disk executor task queued in saveModules.
        moduleDao.insertAll(data);
    }

    private void trackEvent(String event, String key, Bundle bundle) {
    }


    public void refreshModule(String moduleName, boolean runAsync) {

            // Only queues the work. fetchFromFirestore itself just starts the Firestore request,
            // whose result arrives through its completion listener.
            executor.getDiskIo().execute(() -> {
                this.fetchModule(moduleName);
            });

    }
    private void fetchModule(String moduleName) {
        this.fetchFromFirestore(moduleName, 0);
    }
}
