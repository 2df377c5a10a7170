/*
 * Deletes every row reachable through the deletable DAO of the AlnotraDatabase singleton.
 * clearDatabaseAsync runs the delete on the disk IO executor so the caller returns at once.
 */
package com.talririo.data.repository;

import android.app.Application;

import com.talririo.data.db.base.AlnotraDatabase;

import app.data.dao.DeletableDao;
import app.executors.AppExecutors;

public class DatabaseCleaner {



    private  DeletableDao dao;
    private  AppExecutors executor;

    public DatabaseCleaner(Application application, AppExecutors executor) {
       dao = AlnotraDatabase.getInstance(application).getDeletableDao();
        this.executor = executor;
    }

    private void clearDatabase() {
        dao.deleteAll();
    }

    public  void clearDatabaseAsync() {
        executor.getDiskIo().execute(() -> {
            clearDatabase();
        });
    }


}
