package com.talririo.service;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;
import android.provider.ContactsContract;

import androidx.core.app.NotificationCompat;

import com.talririo.R;
import com.talririo.data.db.entities.UserContact;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.ContactRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.executors.AppExecutors;
import app.localization.AppUtils;
import app.localization.CrashLogger;

/**
 * Started by AppUtils.startContactSync once READ_CONTACTS is granted: copies the phone book into the
 * contact table, marks the contacts as synced and hands the upload to UploadContactsJobService.
 */
public class ContactUploadService extends Service {
    private static final String LOG_TAG = ContactUploadService.class.getSimpleName() + " >> ";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService from API 26, on the channel AlnotraJobs creates.
        startForeground(121, new NotificationCompat.Builder(this, "SyncContacts")
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle("Syncing contacts")
                .build());
        new AppExecutors().getDiskIo().execute(this::syncContacts);
        return START_NOT_STICKY;
    }

    private void syncContacts() {
        Map<String, UserContact> contacts = new LinkedHashMap<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(0);
                UserContact contact = contacts.get(id);
                if (contact == null) {
                    contact = new UserContact(id, cursor.getString(1), new ArrayList<>(), null);
                    contact.setMobileNumber(cursor.getString(2));
                    contact.setUploaded(false);
                    contact.setCreatedAt(System.currentTimeMillis());
                    contacts.put(id, contact);
                }
                contact.getPhoneNumbers().add(cursor.getString(2));
            }
            ContactRepository repository = new ContactRepository(getApplication(), new AppExecutors());
            for (UserContact contact : contacts.values()) repository.saveContact(contact);
            UserPreference.setContactCount(contacts.size());
            UserPreference.setContactSynced(true);
            AppUtils.scheduleContactUploadJob(this);
        } catch (Exception e) {
            CrashLogger.logError(LOG_TAG, e);
        }
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
