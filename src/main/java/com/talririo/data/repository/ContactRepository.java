package com.talririo.data.repository;

import android.app.Application;

import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.db.entities.UserContact;

import java.lang.ref.WeakReference;
import java.util.List;

import app.data.dao.ContactDaoBase;

import app.callbacks2.ResultCallback;

import app.executors.AppExecutors;

/**
 * Gives access to stored contacts. Reads and writes run on the disk IO executor, and read results
 * are delivered on the main thread.
 */
public class ContactRepository {
    private ContactDaoBase contactDao;
    private AppExecutors appExecutors;

    public ContactRepository(Application application, AppExecutors appExecutors) {
        AlnotraDatabase appDatabase = AlnotraDatabase.getInstance(application);
        contactDao = appDatabase.getDaoW();
        this.appExecutors = appExecutors;
    }

    /**
     * The callback is held weakly, so a caller that has been collected gets nothing. A null list
     * is reported as "No Contacts Found", while an empty list still goes to onResults.
     */
    private static void deliverContacts(WeakReference<ResultCallback> callback, List<UserContact> contacts) {
        ResultCallback resultCallback = callback.get();
        if (resultCallback == null) {
            return;
        }
        if (contacts == null) {
            resultCallback.onError("No Contacts Found");
        } else {
            resultCallback.onResults(contacts);
        }
    }

    private void loadContacts(int delaySeconds, WeakReference<ResultCallback> callback) {
        final List<UserContact> contacts = contactDao.getUnuploaded(delaySeconds);
         appExecutors.getMainThread().execute(() -> deliverContacts(callback, contacts));
    }

    /**
     * Returns at once. The query runs on disk IO with delaySeconds passed straight to
     * getUnuploaded, and the result is then posted to the main thread.
     */
    public void fetchContacts(int delaySeconds, ResultCallback resultCallback) {
        final WeakReference<ResultCallback> callbackReference = new WeakReference<>(resultCallback);
         appExecutors.getDiskIo().execute(() -> loadContacts(delaySeconds, callbackReference));
    }

    private void insertContacts(List<UserContact> contacts) {
        contactDao.deleteByIds(contacts);

    }

    private void insertContact(UserContact userContact) {

        contactDao.insert(userContact);

    }

    private void removeContacts(List<UserContact> contacts) {
        contactDao.delete(contacts);

    }

    public void saveContacts(List<UserContact> contacts) {
         appExecutors.getDiskIo().execute(() -> insertContacts(contacts));
    }

    public void saveContact(UserContact userContact) {

         appExecutors.getDiskIo().execute(() -> insertContact(userContact));
    }

    public void deleteContacts(List<UserContact> contacts) {
         appExecutors.getDiskIo().execute(() -> removeContacts(contacts));
    }
}
