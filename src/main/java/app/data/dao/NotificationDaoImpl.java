/*
 * Stores notification rows in a Room database through SQL statements whose text and binding are
 * defined once in the constructor and reused on later calls. Each adapter pairs a query string
 * with a bind method that copies a NotificationModel's fields into numbered placeholders,
 * flattening up to three optional actions into three columns each. Inserting, whether called
 * directly or through the Object-typed entry point, runs inside an explicit transaction so a
 * failed bind or write leaves the table unchanged. Statements for updating, single-row deletion,
 * clearing the table and pruning old rows are prepared alongside it on the same database handle.
 */
package app.data.dao;

import com.talririo.data.db.entities.notification.NotificationAction;
import com.talririo.data.db.entities.notification.NotificationMeta;
import com.talririo.data.db.entities.notification.NotificationModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import java.util.Collections;
import java.util.List;

public final class NotificationDaoImpl extends MessageDaoBase {
    /**
     * Room database that every adapter and statement is built on; insert also uses it directly to
     * open, mark and close its transaction.
     */
    private final RoomDatabase database;

    /**
     * Writes a whole row with INSERT OR REPLACE, so a row that collides with an existing one on a
     * unique or key constraint removes that row and takes its place instead of failing.
     */
    private final EntityInsertionAdapter<NotificationModel> insertAdapter;

    /**
     * Prunes rows received two or more days ago; SharedSQLiteStatement lets callers acquire and
     * release one compiled statement instead of compiling the SQL on each call.
     */
    private final SharedSQLiteStatement deleteOldStatement;

    /**
     * Rewrites every column of the row whose id matches the model's id; Room's adapter reports the
     * number of rows it changed.
     */
    private final EntityDeletionOrUpdateAdapter<NotificationModel> updateAdapter;

    /**
     * Removes the row whose id equals the model's id; the model's other fields play no part in the
     * match.
     */
    private final EntityDeletionOrUpdateAdapter<NotificationModel> deleteAdapter;

    /**
     * Empties the notification table with a single statement.
     */
    private final SharedSQLiteStatement clearStatement;

    /**
     * Each anonymous subclass only supplies SQL and, where needed, a bind method; Room compiles a
     * statement when it is first acquired, not here.
     */
    public NotificationDaoImpl(final RoomDatabase $daoDatabase) {
        this.database = $daoDatabase;
        this.insertAdapter = new EntityInsertionAdapter<NotificationModel>($daoDatabase) {
            @Override
            public final String createQuery() {
                // An id of 0 is bound as SQL NULL through nullif, so a model with no id yet is
                // inserted without an explicit key value. Any other id is written as given and,
                // under REPLACE, may displace the row already holding it. Placeholder positions
                // follow the column list exactly, so a new column needs its slot added both here
                // and in bind.
                return "INSERT OR REPLACE INTO `notification` (`id`,`notification_id`,`title`,`description`,`banner_link`,`badge_image`,`analytics_tag`,`read`,`channel`,`user_id`,`show_fallback`,`has_actions`,`click_action`,`deep_link`,`conversion_event`,`session_time_frame`,`received_timestamp`,`converted`,`utm_source`,`utm_medium`,`utm_campaign`,`source`,`notification_meta`,`action_1_label`,`action_1_type`,`action_1_meta_string`,`action_2_label`,`action_2_type`,`action_2_meta_string`,`action_3_label`,`action_3_type`,`action_3_meta_string`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final  void bind(final  SupportSQLiteStatement stmt, final  NotificationModel value) {
                // Indexes are 1-based and must match the column order of the query above; a
                // shifted index would store a value in the wrong column without any error.
                stmt.bindLong(1, value.getId());
                if (value.getNotificationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNotificationId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getBannerLink() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBannerLink());
                }
                if (value.getBadgeImageLink() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBadgeImageLink());
                }
                if (value.getAnalyticsTag() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAnalyticsTag());
                }
                // Booleans are stored as integers, 1 for true and 0 for false; show_fallback,
                // has_actions and converted use the same encoding.
                stmt.bindLong(8, value.isRead() ? 1 : 0);
                if (value.getChannel() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getChannel());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUserId());
                }
                stmt.bindLong(11, value.isShowFallback() ? 1 : 0);
                stmt.bindLong(12, value.isHasActions() ? 1 : 0);
                if (value.getClickAction() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getClickAction());
                }
                if (value.getDeepLink() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDeepLink());
                }
                if (value.getConversionEvent() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getConversionEvent());
                }
                if (value.getSessionTimeFrame() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSessionTimeFrame());
                }
                // The timestamp is stored as a raw long. The pruning query compares it with epoch
                // time in milliseconds, so values written here must use that unit for pruning to
                // remove the right rows.
                stmt.bindLong(17, value.getReceivedTimestamp());
                stmt.bindLong(18, value.isConverted() ? 1 : 0);
                if (value.getUtmSource() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getUtmSource());
                }
                if (value.getUtmMedium() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUtmMedium());
                }
                if (value.getUtmCampaign() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getUtmCampaign());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getSource());
                }
                if (value.getNotificationMeta() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getNotificationMeta());
                }
                // Each of the three actions is flattened into label, type and meta-string columns:
                // action 1 fills 24 to 26, action 2 fills 27 to 29 and action 3 fills 30 to 32.
                final NotificationAction action1 = value.getAction1();
                if (action1 != null) {
                    if (action1.getLabel() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, action1.getLabel());
                    }
                    if (action1.getType() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, action1.getType());
                    }
                    // A present action with no meta object still needs its meta column bound, so a
                    // null meta and a null meta string both store NULL.
                    final NotificationMeta meta = action1.getMeta();
                    if (meta != null) {
                        if (meta.getMetaString() == null) {
                            stmt.bindNull(26);
                        } else {
                            stmt.bindString(26, meta.getMetaString());
                        }
                    } else {
                        stmt.bindNull(26);
                    }
                } else {
                    // A missing action binds NULL to all three of its columns, so the row never
                    // holds a label, type or meta string for an action the model lacks.
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                }
                final NotificationAction action2 = value.getAction2();
                if (action2 != null) {
                    if (action2.getLabel() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, action2.getLabel());
                    }
                    if (action2.getType() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, action2.getType());
                    }
                    final NotificationMeta meta2 = action2.getMeta();
                    if (meta2 != null) {
                        if (meta2.getMetaString() == null) {
                            stmt.bindNull(29);
                        } else {
                            stmt.bindString(29, meta2.getMetaString());
                        }
                    } else {
                        stmt.bindNull(29);
                    }
                } else {
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                }
                final NotificationAction action3 = value.getAction3();
                if (action3 != null) {
                    if (action3.getLabel() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, action3.getLabel());
                    }
                    if (action3.getType() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, action3.getType());
                    }
                    final NotificationMeta meta3 = action3.getMeta();
                    if (meta3 != null) {
                        if (meta3.getMetaString() == null) {
                            stmt.bindNull(32);
                        } else {
                            stmt.bindString(32, meta3.getMetaString());
                        }
                    } else {
                        stmt.bindNull(32);
                    }
                } else {
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<NotificationModel>($daoDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `notification` WHERE `id` = ?";
            }

            @Override
            public final  void bind(final  SupportSQLiteStatement stmt, final  NotificationModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<NotificationModel>($daoDatabase) {
            @Override
            public final String createQuery() {
                // UPDATE OR ABORT stops this statement and undoes its own changes if a constraint
                // is violated, keeping earlier statements of an enclosing transaction. The 32 SET
                // placeholders come before the one in WHERE, so the row is found by the model's
                // current id and its id is rewritten to that same value.
                return "UPDATE OR ABORT `notification` SET `id` = ?,`notification_id` = ?,`title` = ?,`description` = ?,`banner_link` = ?,`badge_image` = ?,`analytics_tag` = ?,`read` = ?,`channel` = ?,`user_id` = ?,`show_fallback` = ?,`has_actions` = ?,`click_action` = ?,`deep_link` = ?,`conversion_event` = ?,`session_time_frame` = ?,`received_timestamp` = ?,`converted` = ?,`utm_source` = ?,`utm_medium` = ?,`utm_campaign` = ?,`source` = ?,`notification_meta` = ?,`action_1_label` = ?,`action_1_type` = ?,`action_1_meta_string` = ?,`action_2_label` = ?,`action_2_type` = ?,`action_2_meta_string` = ?,`action_3_label` = ?,`action_3_type` = ?,`action_3_meta_string` = ? WHERE `id` = ?";
            }

            @Override
            public final  void bind(final  SupportSQLiteStatement stmt, final  NotificationModel value) {
                // Positions 1 to 32 mirror the insert adapter's binding, except that id is bound
                // as a plain value with no nullif. An id of 0 is therefore written as 0 and
                // matches only a row whose id is 0.
                stmt.bindLong(1, value.getId());
                if (value.getNotificationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNotificationId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getBannerLink() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBannerLink());
                }
                if (value.getBadgeImageLink() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBadgeImageLink());
                }
                if (value.getAnalyticsTag() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAnalyticsTag());
                }
                stmt.bindLong(8, value.isRead() ? 1 : 0);
                if (value.getChannel() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getChannel());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUserId());
                }
                stmt.bindLong(11, value.isShowFallback() ? 1 : 0);
                stmt.bindLong(12, value.isHasActions() ? 1 : 0);
                if (value.getClickAction() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getClickAction());
                }
                if (value.getDeepLink() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDeepLink());
                }
                if (value.getConversionEvent() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getConversionEvent());
                }
                if (value.getSessionTimeFrame() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSessionTimeFrame());
                }
                stmt.bindLong(17, value.getReceivedTimestamp());
                stmt.bindLong(18, value.isConverted() ? 1 : 0);
                if (value.getUtmSource() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getUtmSource());
                }
                if (value.getUtmMedium() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUtmMedium());
                }
                if (value.getUtmCampaign() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getUtmCampaign());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getSource());
                }
                if (value.getNotificationMeta() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getNotificationMeta());
                }
                final NotificationAction action1 = value.getAction1();
                if (action1 != null) {
                    if (action1.getLabel() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, action1.getLabel());
                    }
                    if (action1.getType() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, action1.getType());
                    }
                    final NotificationMeta meta = action1.getMeta();
                    if (meta != null) {
                        if (meta.getMetaString() == null) {
                            stmt.bindNull(26);
                        } else {
                            stmt.bindString(26, meta.getMetaString());
                        }
                    } else {
                        stmt.bindNull(26);
                    }
                } else {
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                }
                final NotificationAction action2 = value.getAction2();
                if (action2 != null) {
                    if (action2.getLabel() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, action2.getLabel());
                    }
                    if (action2.getType() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, action2.getType());
                    }
                    final NotificationMeta meta2 = action2.getMeta();
                    if (meta2 != null) {
                        if (meta2.getMetaString() == null) {
                            stmt.bindNull(29);
                        } else {
                            stmt.bindString(29, meta2.getMetaString());
                        }
                    } else {
                        stmt.bindNull(29);
                    }
                } else {
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                }
                final NotificationAction action3 = value.getAction3();
                if (action3 != null) {
                    if (action3.getLabel() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, action3.getLabel());
                    }
                    if (action3.getType() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, action3.getType());
                    }
                    final NotificationMeta meta3 = action3.getMeta();
                    if (meta3 != null) {
                        if (meta3.getMetaString() == null) {
                            stmt.bindNull(32);
                        } else {
                            stmt.bindString(32, meta3.getMetaString());
                        }
                    } else {
                        stmt.bindNull(32);
                    }
                } else {
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                }
                // Position 33 feeds the WHERE clause with the same id as position 1, so a model
                // whose id matches no row updates nothing.
                stmt.bindLong(33, value.getId());
            }
        };
        this.clearStatement = new SharedSQLiteStatement($daoDatabase) {
            @Override
            public final String createQuery() {
                // With no WHERE clause, every notification row is deleted.
                return "DELETE FROM notification";
            }
        };
        this.deleteOldStatement = new SharedSQLiteStatement($daoDatabase) {
            @Override
            public final String createQuery() {
                // strftime('%s', 'now', '-2 day') yields the current Unix time in seconds minus
                // 172800, as text; the cast makes it an integer and the multiplication converts it
                // to milliseconds. For example, at a current time of 1,000,000 s the cutoff is
                // 827,200,000 ms, and any row received at or before that instant is deleted. Epoch
                // time does not depend on time zone, so the device's zone does not shift the
                // cutoff.
                return "DELETE FROM notification WHERE received_timestamp <= CAST(strftime('%s', 'now', '-2 day') AS INTEGER) * 1000";
            }
        };
    }

    /**
     * Returns the id that SQLite reports for the inserted row, boxed into a Long.
     */
    public final Long insert(final NotificationModel notification) {
        // Room's guard that throws if this blocking call is made while a suspending transaction is
        // active on the database.
        this.database.assertNotSuspendingTransaction();
        // Begin, mark and end must run in this order: if insertAndReturnId throws, the success
        // mark is skipped and endTransaction rolls the row back.
        this.database.beginTransaction();
        try {
            final long rowId = this.insertAdapter.insertAndReturnId(notification);
            // Reached only after the insert returned, so only a fully bound and written row is
            // marked for commit.
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            // Runs on both the normal and the exceptional path, committing when the transaction
            // was marked successful and rolling back otherwise; the id computed above is handed
            // back only after this completes.
            this.database.endTransaction();
        }
    }

    /**
     * Returns a shared immutable empty list typed as a raw List; adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyNotifications() {
        return Collections.emptyList();
    }

    /**
     * Casts the argument and delegates to insert, so it returns the inserted row's id. An argument
     * of any other type throws ClassCastException before any transaction begins.
     */
    public final Long getItemId(final Object o) {
        return this.insert((NotificationModel) o);
    }
}
