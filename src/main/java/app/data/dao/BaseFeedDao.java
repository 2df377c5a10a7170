package app.data.dao;

import inappmessage.InAppMessageEntity;

import java.util.List;

/**
 * Every subclass must supply the three lookups, delete-all, and insert, update and delete of one
 * message.
 */
public abstract class BaseFeedDao {

    public abstract void insert(InAppMessageEntity entity);

    public abstract void update(InAppMessageEntity entity);

    public abstract void delete(InAppMessageEntity entity);

    public abstract List getAllFeeds();

    public abstract InAppMessageEntity getFeedById(String feedId);

    public abstract List getFeedsByKey(String key);

    public abstract void deleteAll();
}
