/*
 * Room database exposing the app's DAOs, built once per process by the synchronized getInstance
 * and shared by all callers. Room generates the bodies of the abstract getters, and the concrete
 * getters below hand back the same DAOs under other names. Upgrading from version 1 copies old
 * contact rows into ContactRepository. Any other upgrade lacking a registered migration drops and
 * recreates every table.
 */
package com.talririo.data.db.base;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talririo.base.AlnotraJobs;
import com.talririo.data.db.entities.UserContact;
import com.talririo.data.repository.ContactRepository;

import app.executors.AppExecutors;
import app.localization.CrashLogger;

import app.data.dao.AchievementDaoApi;
import app.data.dao.BaseFeedDao;
import app.data.dao.BaseLookupDao;
import app.data.dao.CallFeedbackQueryDao;
import app.data.dao.CategoryQueryDao;
import app.data.dao.CertificateDao;
import app.data.dao.ContactDaoBase;
import app.data.dao.DeletableDao;
import app.data.dao.ExperienceDao;
import app.data.dao.LocationDao;
import app.data.dao.MessageDaoBase;
import app.data.dao.NotificationDao;
import app.data.dao.RecordDao;
import app.data.dao.SkillDao;
import app.data.dao.UserDao;
import app.data.dao.UserDocumentCategoryBase;
import app.data.dao.UserDocumentDaoBase;
import app.data.dao.UserDocumentSubCategoryDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public abstract class AlnotraDatabase extends RoomDatabase {

    public abstract UserDao getUserDao();

    public abstract BaseLookupDao getBaseLookupDao();

    public abstract ExperienceDao getExperienceDao();

    public abstract SkillDao getSkillDao();

    public abstract CertificateDao getCertificateDao();

    public abstract LocationDao getLocationDao();

    public abstract ContactDaoBase getContactDao();

    public abstract RecordDao getRecordDao();

    public abstract MessageDaoBase getMessageDao();

    public abstract BaseFeedDao getFeedDao();

    public abstract UserDocumentCategoryBase getUserDocumentCategoryDao();

    public abstract UserDocumentSubCategoryDao getUserDocumentSubCategoryDao();

    public abstract CategoryQueryDao getCategoryQueryDao();

    public abstract UserDocumentDaoBase getUserDocumentDao();

    public abstract DeletableDao getDeletableDao();

    public abstract CallFeedbackQueryDao getCallFeedbackQueryDao();

    public abstract AchievementDaoApi getAchievementDao();

    public abstract NotificationDao getNotificationDao();

    // The getters under the names the repositories call them
    public ContactDaoBase getDaoW() {
        return getContactDao();
    }

    public CertificateDao getDaoS() {
        return getCertificateDao();
    }

    public LocationDao getDaoV() {
        return getLocationDao();
    }

    public BaseFeedDao getBaseFeedDao() {
        return getFeedDao();
    }

    public CallFeedbackQueryDao callFeedbackQueryDao() {
        return getCallFeedbackQueryDao();
    }

    /**
     * Returns the lookup DAO, the same object getBaseLookupDao gives.
     */
    public BaseLookupDao getUserDocumentAttributesDao() {
        return getBaseLookupDao();
    }

    /**
     * This and recordDao both return the record DAO.
     */
    public RecordDao getPagingDao() {
        return getRecordDao();
    }

    public RecordDao recordDao() {
        return getRecordDao();
    }

    private static final String logTag = AlnotraDatabase.class.getSimpleName() + " >> ";

    /**
     * Only written inside the synchronized getInstance, so concurrent first calls build a single
     * database.
     */
    private static AlnotraDatabase INSTANCE = null;

    /**
     * Keeps the first non-null context passed to getInstance; the builder itself uses the caller's
     * argument.
     */
    private static Context context = null;

    static String getLogTag() {
        return logTag;
    }

    public static synchronized AlnotraDatabase getInstance(final Context context) {
        if (AlnotraDatabase.context == null) {
            AlnotraDatabase.context = context;
        }
        // fallbackToDestructiveMigration drops and recreates all tables when no migration covers
        // an upgrade, losing their rows; migration1To2 covers version 1 to 2.
        // allowMainThreadQueries stops Room from throwing when DAOs are called on the main thread.
        if (INSTANCE == null) {
            // Built once under the name "alnotra-app". Every later call returns this same object.
            INSTANCE = Room.databaseBuilder(context,
                            AlnotraDatabase.class, "alnotra-app")
                    .fallbackToDestructiveMigration()
                    .addCallback(callback)
                    .addMigrations(migration1To2)
                    .allowMainThreadQueries()
                    .build();
        }
        CrashLogger.logVerboseTagged(logTag, "Returning DB INSTANCE");
        return INSTANCE;
    }

    /**
     * Creation and open hooks; both only pass through to the base callback.
     */
    private static RoomDatabase.Callback callback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(final SupportSQLiteDatabase db) {
            super.onCreate(db);
        }

        @Override
        public void onOpen(final SupportSQLiteDatabase db) {
            super.onOpen(db);
        }
    };

    // Copies the rows of the old contact table into the contact repository
    static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(final SupportSQLiteDatabase db) {
            // Reads every row of the version 1 contact table; the cursor is closed on both
            // branches below, including for an empty table.
            final Cursor cursor = db.query("SELECT * FROM contact", null);
            if (cursor.getCount() > 0) {
                try {
                    // Depends on AlnotraJobs having set its application instance, which happens in
                    // attachBaseContext.
                    final ContactRepository contactRepository = new ContactRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors());
                    if (cursor.moveToFirst()) {
                        do {
                            final UserContact userContact = new UserContact();
                            // Columns are read by position: index 0 is skipped, and 1 to 4 must
                            // hold contact id, mobile number, name and email in that order.
                            userContact.setContactId(cursor.getString(1));
                            userContact.setMobileNumber(cursor.getString(2));
                            userContact.setName(cursor.getString(3));
                            userContact.setEmail(cursor.getString(4));
                            // Each row is saved as soon as it is read, so rows saved before a
                            // failure stay saved.
                            contactRepository.saveContact(userContact);
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    // Errors are logged and not rethrown, so the migration returns normally even
                    // if only some rows were copied.
                    CrashLogger.logError(logTag, e);
                } finally {
                    cursor.close();
                }
            } else {
                cursor.close();
            }
        }
    };
}
