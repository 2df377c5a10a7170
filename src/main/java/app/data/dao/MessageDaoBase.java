package app.data.dao;

import com.talririo.data.db.entities.notification.NotificationModel;

/**
 * Writes notification rows; insert returns the row id.
 */
public abstract class MessageDaoBase {
    public abstract Long insert(NotificationModel notification);
}
