package app.data.dao;

import app.executors.ResultCallback;
import inappmessage.InAppMessageEntity;

import java.util.List;

/**
 * Every subclass must supply the three lookups and delete-all, and also implement ResultCallback.
 */
public abstract class BaseFeedDao implements ResultCallback {

    public abstract List getAllFeeds();

    public abstract InAppMessageEntity getFeedById(String feedId);

    public abstract List getFeedsByKey(String key);

    public abstract void deleteAll();
}
