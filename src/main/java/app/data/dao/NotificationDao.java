package app.data.dao;

import com.talririo.data.db.entities.notification.NotificationModel;
import app.executors.ResultCallback;
import java.util.List;

/**
 * Queries over notification rows. The row id and notificationId are separate keys.
 */
public abstract class NotificationDao implements ResultCallback {

    public abstract void deleteById(long id);

    public abstract NotificationModel getByNotificationId(String notificationId);

    public abstract List<NotificationModel> getAllNotifications();

    public abstract int deleteByIds(List notificationIds);
}
