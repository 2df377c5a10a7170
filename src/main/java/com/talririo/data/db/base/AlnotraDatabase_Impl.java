/*
 * Binds the app's Room database to SQLite: it creates, drops, validates and clears nineteen tables
 * and hands out one lazily built DAO from each getter. createOpenHelper wraps a delegate in a
 * RoomOpenHelper. Room's open sequence then drives that delegate through these steps:
 * createAllTables on a fresh file, migrations or dropAllTables on an upgrade, onValidateSchema to
 * compare live tables with their expected shapes, and onOpen to record the handle and start
 * invalidation tracking. The same table list recurs in the create, drop, validation, tracker and
 * clear steps, so a table that is added or renamed must change in all five.
 */
package com.talririo.data.db.base;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AchievementDao_Impl;
import app.data.dao.AchievementDaoApi;
import app.data.dao.BaseDao;
import app.data.dao.BaseFeedDao;
import app.data.dao.BaseListDao;
import app.data.dao.BaseLookupDao;
import app.data.dao.CallFeedbackDao_Impl;
import app.data.dao.CallFeedbackQueryDao;
import app.data.dao.CandidateProfileDaoImpl;
import app.data.dao.CategoryQueryDao;
import app.data.dao.CertificateDao;
import app.data.dao.CertificateDaoImpl;
import app.data.dao.ContactDaoBase;
import app.data.dao.ContactDaoImpl;
import app.data.dao.DeletableDao;
import app.data.dao.EducationDaoImpl;
import app.data.dao.ExperienceDao;
import app.data.dao.ExperienceDaoImpl;
import app.data.dao.FeedDaoImpl;
import app.data.dao.InAppMessageDao;
import app.data.dao.LocationDao;
import app.data.dao.MessageDaoBase;
import app.data.dao.NotificationDao;
import app.data.dao.NotificationDaoImpl;
import app.data.dao.NotificationReportDao;
import app.data.dao.RecordDao;
import app.data.dao.SkillDao;
import app.data.dao.SkillDaoImpl;
import app.data.dao.UserAddressDaoImpl;
import app.data.dao.UserDao;
import app.data.dao.UserDaoImpl;
import app.data.dao.UserDocumentAttributeDao;
import app.data.dao.UserDocumentCategoryBase;
import app.data.dao.UserDocumentCategoryDao_Impl;
import app.data.dao.UserDocumentDaoBase;
import app.data.dao.UserDocumentSubCategoryDao;
import app.data.dao.UserDocumentSubCategoryDaoImpl;
import app.data.dao.VernacularModuleDaoImpl;

/**
 * Concrete database class. Every overridden DAO getter is answered here, and RoomDatabase's hooks
 * for opening, change tracking, clearing and converter checks are filled in for the same nineteen
 * tables.
 */
public final class AlnotraDatabase_Impl extends AlnotraDatabase {
    /**
     * Caches the AchievementDao_Impl built by getAchievementDao and stays null until the first
     * call. It is volatile so that a thread reading it outside the lock sees either null or a
     * fully constructed object.
     */
    private volatile AchievementDaoApi achievementDao;
    /**
     * Holds the UserDaoImpl built by getUserDao. That getter is the only code that reads or writes
     * it.
     */
    private volatile UserDao vernacularModuleDao;
    /**
     * Holds the CallFeedbackDao_Impl built by getDeletableDao, which is its only reader and
     * writer.
     */
    private volatile DeletableDao callFeedbackDao;
    /**
     * Holds the UserAddressDaoImpl built by getLocationDao, which is its only reader and writer.
     */
    private volatile LocationDao skillsDao;
    /**
     * Holds the NotificationDaoImpl built by getMessageDao, which is its only reader and writer.
     */
    private volatile MessageDaoBase candidateProfileDao;
    /**
     * Holds the InAppMessageDao built by getFeedDao, which is its only reader and writer.
     */
    private volatile BaseFeedDao feedDao;
    /**
     * Holds the NotificationReportDao built by getNotificationDao, which is its only reader and
     * writer.
     */
    private volatile NotificationDao certificateDao;
    /**
     * Holds the VernacularModuleDaoImpl built by getUserDocumentSubCategoryDao, which is its only
     * reader and writer.
     */
    private volatile UserDocumentSubCategoryDao notificationDao;
    /**
     * Holds the FeedDaoImpl built by getRecordDao, which is its only reader and writer.
     */
    private volatile RecordDao innAppMessageDao;
    /**
     * Holds the UserDocumentCategoryDao_Impl built by getUserDocumentCategoryDao, which is its
     * only reader and writer.
     */
    private volatile UserDocumentCategoryBase userDocumentSubCategoryDao;
    /**
     * Holds the UserDocumentSubCategoryDaoImpl built by getCategoryQueryDao, which is its only
     * reader and writer.
     */
    private volatile CategoryQueryDao educationDao;
    /**
     * Holds the UserDocumentAttributeDao built by getBaseLookupDao, which is its only reader and
     * writer.
     */
    private volatile BaseLookupDao userDocumentCategoryDao;
    /**
     * Holds the ContactDaoImpl built by getContactDao, which is its only reader and writer.
     */
    private volatile ContactDaoBase userDao;
    /**
     * Holds the SkillDaoImpl built by getSkillDao, which is its only reader and writer.
     */
    private volatile SkillDao alnotraQualificationsDao;
    /**
     * Holds the CertificateDaoImpl built by getUserDocumentDao, which is its only reader and
     * writer.
     */
    private volatile UserDocumentDaoBase contactDao;
    /**
     * Holds the CandidateProfileDaoImpl built by getCallFeedbackQueryDao, which is its only reader
     * and writer.
     */
    private volatile CallFeedbackQueryDao userAddressDao;
    /**
     * Holds the EducationDaoImpl built by getCertificateDao, which is its only reader and writer.
     */
    private volatile CertificateDao experienceDao;
    /**
     * Holds the ExperienceDaoImpl built by getExperienceDao, which is its only reader and writer.
     */
    private volatile ExperienceDao notificationReportDao;

    /**
     * Builds the open helper that Room uses for every connection. The anonymous delegate answers
     * RoomOpenHelper's lifecycle calls. RoomOpenHelper itself becomes the SQLite callback, so the
     * underlying helper never calls the delegate directly. RoomDatabase keeps the returned helper,
     * and getOpenHelper() later hands back that same object, which clearAllTables relies on for
     * its writable handle.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 35 is the schema version the delegate reports. A file whose stored version differs
        // goes through RoomOpenHelper's migration path instead of createAllTables. Any change to a
        // table shape below needs a new version, or existing installs fail Room's identity check
        // the next time they open.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(35) {
            // Runs on a file that has no schema yet, and again after dropAllTables during a
            // destructive upgrade. Every statement uses IF NOT EXISTS, so on a file that already
            // holds some of these tables only the missing ones are added. An existing table with a
            // stale shape is left untouched and only shows up later in onValidateSchema.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // contact_table is keyed on the text contact_id. phone_numbers, created_at and
                // updated_at are NOT NULL with no default, so an insert that leaves any of them
                // null fails with a constraint error instead of storing a partial row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contact_table` (`contact_id` TEXT NOT NULL, `name` TEXT, `mobile_no` TEXT, `phone_numbers` TEXT NOT NULL, `email` TEXT, `is_uploaded` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`contact_id`))");
                // skills is keyed on the integer skillID without AUTOINCREMENT, unlike certificate
                // or education, so SQLite keeps no sqlite_sequence entry for it. Its other five
                // columns are nullable text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `skills` (`skillID` INTEGER NOT NULL, `category` TEXT, `specialisation` TEXT, `suggested_skills` TEXT, `selected_skills` TEXT, `skill_fetch_type` TEXT, PRIMARY KEY(`skillID`))");
                // candidate_profile flattens nested values into prefixed columns such as
                // current_addresscity and salary_expectedMin. All 49 columns must appear here and
                // in the matching validation map with the same names and not-null flags. The
                // counters (views, applied, interviews and the rest) and profile_completeness are
                // NOT NULL. Every address, preferred-location and salary column is nullable, so a
                // profile without an address stores nulls there.
                db.execSQL("CREATE TABLE IF NOT EXISTS `candidate_profile` (`id` TEXT NOT NULL, `candidate_name` TEXT, `first_name` TEXT, `last_name` TEXT, `candidate_profile_pic_url` TEXT, `headline` TEXT, `designation` TEXT, `experience` REAL NOT NULL, `qualification` TEXT, `candidate_skills` TEXT, `skills` TEXT, `gender` TEXT, `about` TEXT, `dob` TEXT, `email` TEXT, `languages` TEXT, `views` INTEGER NOT NULL, `views_30days` INTEGER NOT NULL, `views_90days` INTEGER NOT NULL, `applied` INTEGER NOT NULL, `shortlisted` INTEGER NOT NULL, `interviews` INTEGER NOT NULL, `saved` INTEGER NOT NULL, `profile_completeness` REAL NOT NULL, `no_of_details_missed` INTEGER NOT NULL, `company_name` TEXT, `preferred_job_type` TEXT, `working_status` TEXT, `is_fresher` INTEGER NOT NULL, `date_of_birth` INTEGER, `equal_verified` INTEGER, `equal_status` TEXT, `current_addressplaceName` TEXT, `current_addresslocality` TEXT, `current_addressstreet` TEXT, `current_addressflatOrBuildingNumber` TEXT, `current_addresscity` TEXT, `current_addressstate` TEXT, `current_addresszip` TEXT, `current_addressplaceId` TEXT, `current_addressaddress` TEXT, `current_addressloc_latitude` REAL, `current_addressloc_longitude` REAL, `preferred_locationlatitude` REAL, `preferred_locationlongitude` REAL, `salary_unit` TEXT, `salary_current` INTEGER, `salary_expectedMin` INTEGER, `salary_expectedMax` INTEGER, PRIMARY KEY(`id`))");
                // certificate, education, experience_details and achievement each use an
                // autoincrementing integer `row` key. AUTOINCREMENT makes SQLite remember the
                // highest id ever handed out. For example, if ids 1 to 7 were used and every row
                // was then deleted, the next insert still gets 8.
                db.execSQL("CREATE TABLE IF NOT EXISTS `certificate` (`row` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `certificate_name` TEXT, `certificate_authority_name` TEXT, `year` INTEGER NOT NULL, `id` TEXT)");
                // education_id and education_key are plain nullable text with no unique index.
                // Only `row` is unique, so several rows can carry the same education_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `education` (`row` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `institution_name` TEXT, `degree_name` TEXT, `institution_authority_name` TEXT, `is_currently_pursuing` INTEGER NOT NULL, `start_date` TEXT, `end_date` TEXT, `education_id` TEXT, `education_key` TEXT)");
                // experience_details declares its `row` key last. onValidateSchema compares
                // columns by name, so this order does not affect validation, but it does set the
                // column order returned by a SELECT * read. Apart from `row`, only isCurrentJob is
                // NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `experience_details` (`employmentType` TEXT, `role` TEXT, `isCurrentJob` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `specialization` TEXT, `description` TEXT, `company` TEXT, `experienceID` TEXT, `designation` TEXT, `row` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // achievement stores year as nullable TEXT, while certificate stores year as
                // INTEGER NOT NULL. Each validation map mirrors its own table, so copying a column
                // definition from one table to the other means editing both the CREATE statement
                // and the map.
                db.execSQL("CREATE TABLE IF NOT EXISTS `achievement` (`row` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `achievement_name` TEXT, `achievement_authority_name` TEXT, `description` TEXT, `year` TEXT, `duration` INTEGER NOT NULL, `id` TEXT)");
                // user_table flattens location fields without a prefix (placeName, loc_latitude
                // and the rest). Every column except user_id is nullable, including flags such as
                // is_fresher that candidate_profile declares NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`user_id` TEXT NOT NULL, `name` TEXT, `mobile_no` TEXT, `email` TEXT, `profile_pic` TEXT, `headline` TEXT, `designation` TEXT, `gender` TEXT, `about` TEXT, `dob` TEXT, `company_id` TEXT, `company_name` TEXT, `views` INTEGER, `new_user` INTEGER, `role` TEXT, `is_onboarding_complete` INTEGER, `profile_completed` INTEGER, `is_fresher` INTEGER, `equal_verified` INTEGER, `equal_status` TEXT, `placeName` TEXT, `locality` TEXT, `street` TEXT, `flatOrBuildingNumber` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `placeId` TEXT, `address` TEXT, `loc_latitude` REAL, `loc_longitude` REAL, PRIMARY KEY(`user_id`))");
                // alnotra_qualifications is a two-column lookup keyed by the text
                // qualification_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `alnotra_qualifications` (`qualification_id` TEXT NOT NULL, `qualification` TEXT, PRIMARY KEY(`qualification_id`))");
                // call_feedback_table uses callId as its autoincrementing key. call_connected and
                // duration are NOT NULL, so every stored call must carry both values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `call_feedback_table` (`callId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caller_id` TEXT, `start_time` TEXT, `call_connected` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `feedback` TEXT)");
                // user_address uses an autoincrementing integer id. updated_on is its only other
                // NOT NULL column, and every location field may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_id` TEXT, `user_id` TEXT, `latitude` REAL, `longitude` REAL, `place_name` TEXT, `address` TEXT, `locality` TEXT, `street` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `flat_number` TEXT, `updated_on` INTEGER NOT NULL)");
                // The unique index lets each (latitude, longitude) pair appear at most once: a
                // second row at 12.97, 77.59 breaks the constraint. SQLite treats nulls as
                // distinct in a unique index, so any number of rows with a null latitude or
                // longitude are allowed. The index name and column order must match the
                // TableInfo.Index built in onValidateSchema.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_address_latitude_longitude` ON `user_address` (`latitude`, `longitude`)");
                // notification stores up to three actions as fixed column triples (label, type,
                // meta string) instead of a child table, so a fourth action has no place to go.
                // read, show_fallback, has_actions, received_timestamp and converted are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notification_id` TEXT, `title` TEXT, `description` TEXT, `banner_link` TEXT, `badge_image` TEXT, `analytics_tag` TEXT, `read` INTEGER NOT NULL, `channel` TEXT, `user_id` TEXT, `show_fallback` INTEGER NOT NULL, `has_actions` INTEGER NOT NULL, `click_action` TEXT, `deep_link` TEXT, `conversion_event` TEXT, `session_time_frame` TEXT, `received_timestamp` INTEGER NOT NULL, `converted` INTEGER NOT NULL, `utm_source` TEXT, `utm_medium` TEXT, `utm_campaign` TEXT, `source` TEXT, `notification_meta` TEXT, `action_1_label` TEXT, `action_1_type` TEXT, `action_1_meta_string` TEXT, `action_2_label` TEXT, `action_2_type` TEXT, `action_2_meta_string` TEXT, `action_3_label` TEXT, `action_3_type` TEXT, `action_3_meta_string` TEXT)");
                // notification_report has no foreign key to notification. Its notification_id is
                // free text, so deleting a notification row leaves that notification's report rows
                // in place.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notification_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notification_id` TEXT, `event` TEXT, `event_time` INTEGER NOT NULL)");
                // inn_app_messages is keyed by message_id, and document_id is also NOT NULL. The
                // timing and counting columns (last_shown, frequency, start_date, expiry_date,
                // total_events, event_count_threshold, priority) are all NOT NULL as well.
                db.execSQL("CREATE TABLE IF NOT EXISTS `inn_app_messages` (`message_id` TEXT NOT NULL, `document_id` TEXT NOT NULL, `card_type` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `last_shown` INTEGER NOT NULL, `is_shown` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `trigger_event` TEXT, `page_name` TEXT, `frequency` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `expiry_date` INTEGER NOT NULL, `total_events` INTEGER NOT NULL, `event_count_threshold` INTEGER NOT NULL, `campaign_name` TEXT, `document_path` TEXT, `priority` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
                // The key is moduleName followed by languageCode, so one module can hold one row
                // per language. For example, ("home", "hi") and ("home", "en") coexist, while a
                // second ("home", "hi") conflicts. This table is named after its entity rather
                // than in snake_case, and the tracker and validation use that exact casing.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VernacularModuleEntity` (`moduleName` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `path` TEXT, `content` TEXT, `syncTimestamp` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL, PRIMARY KEY(`moduleName`, `languageCode`))");
                // `order` is quoted with backticks because ORDER is an SQL keyword, and any
                // hand-written query on this column needs the same quoting. The
                // activity_definition_ and ui_properties_ columns are flattened nested values, and
                // all of them are nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `feeds` (`id` TEXT NOT NULL, `employee_id` TEXT, `title` TEXT, `subtitle` TEXT, `description` TEXT, `badge_image` TEXT, `banner_image` TEXT, `deep_link` TEXT, `created_at` TEXT, `updated_at` TEXT, `order` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, `activity_definition_id` TEXT, `activity_definition_activityKey` TEXT, `activity_definition_displayName` TEXT, `activity_definition_isCollapsible` INTEGER, `ui_properties_backgroundColor` TEXT, `ui_properties_primaryFontColor` TEXT, `ui_properties_secondaryFontColor` TEXT, `ui_properties_descriptionFontColor` TEXT, `ui_properties_timeFontColor` TEXT, `ui_properties_dateFontColor` TEXT, PRIMARY KEY(`id`))");
                // user_document_category is keyed by text id. Its verification flags are nullable
                // integers, so a row whose flag is null matches neither all_verified = 0 nor
                // all_verified = 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_document_category` (`id` TEXT NOT NULL, `category_code` TEXT, `display_value` TEXT, `description` TEXT, `category_icon_url` TEXT, `all_verified` INTEGER, `is_pending_verification` INTEGER, `is_rejected` INTEGER, PRIMARY KEY(`id`))");
                // `values` is backtick-quoted because VALUES is an SQL keyword. category_id is
                // plain text with no foreign key, so removing a category does not touch its
                // sub-category rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_document_sub_category` (`id` TEXT NOT NULL, `category_id` TEXT, `category_code` TEXT, `category_display_value` TEXT, `attribute_code` TEXT, `attribute_level` TEXT, `display_value` TEXT, `description` TEXT, `long_desc` TEXT, `icon_url` TEXT, `editable_in_marketplace` INTEGER, `can_be_verified` INTEGER, `enable_auto_verification` INTEGER, `all_verified` INTEGER, `is_pending_verification` INTEGER, `is_rejected` INTEGER, `rejected_reason` TEXT, `data_type` TEXT, `values` TEXT, PRIMARY KEY(`id`))");
                // user_document_attributes has 37 columns, all nullable except the text id.
                // category_id and sub_category_id are plain text with no foreign keys, and lat and
                // lon are nullable REAL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_document_attributes` (`id` TEXT NOT NULL, `attribute_code` TEXT, `attribute_level` TEXT, `display_value` TEXT, `description` TEXT, `long_desc` TEXT, `data_type` TEXT, `value` TEXT, `icon_url` TEXT, `render_type` TEXT, `editable_in_marketplace` INTEGER, `can_be_verified` INTEGER, `enable_auto_verification` INTEGER, `enum_csv` TEXT, `is_verified` INTEGER, `is_pending_verification` INTEGER, `is_rejected` INTEGER, `rejected_reason` TEXT, `regex_validation` TEXT, `suggestion` TEXT, `category_id` TEXT, `category_code` TEXT, `sub_category_id` TEXT, `sub_category_code` TEXT, `category_display_value` TEXT, `sub_category_display_value` TEXT, `is_data_changed` INTEGER, `changed_value` TEXT, `lat` REAL, `lon` REAL, `city` TEXT, `state` TEXT, `zip` TEXT, `locality` TEXT, `street` TEXT, `flat_or_building_number` TEXT, `place_name` TEXT, PRIMARY KEY(`id`))");
                // room_master_table holds Room's bookkeeping, not an entity. It is left out of
                // dropAllTables, clearAllTables, the tracker list and validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row. dropAllTables leaves this
                // table in place, so when createAllTables runs again the stored hash is
                // overwritten instead of a second row being added. The hash written here must
                // equal the first hash string passed to RoomOpenHelper, or the next open fails the
                // identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5e9329dac3ef889cd60afc1f322e26f')");
            }

            // RoomOpenHelper calls this on an upgrade that has no migration path when destructive
            // fallback is allowed, and then calls createAllTables. Every row in all nineteen
            // tables is lost.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets the drops run on a file that lacks some of these tables. Without
                // it, the first missing table would throw and leave the remaining tables
                // undropped.
                db.execSQL("DROP TABLE IF EXISTS `contact_table`");
                db.execSQL("DROP TABLE IF EXISTS `skills`");
                db.execSQL("DROP TABLE IF EXISTS `candidate_profile`");
                db.execSQL("DROP TABLE IF EXISTS `certificate`");
                db.execSQL("DROP TABLE IF EXISTS `education`");
                db.execSQL("DROP TABLE IF EXISTS `experience_details`");
                db.execSQL("DROP TABLE IF EXISTS `achievement`");
                db.execSQL("DROP TABLE IF EXISTS `user_table`");
                db.execSQL("DROP TABLE IF EXISTS `alnotra_qualifications`");
                db.execSQL("DROP TABLE IF EXISTS `call_feedback_table`");
                db.execSQL("DROP TABLE IF EXISTS `user_address`");
                db.execSQL("DROP TABLE IF EXISTS `notification`");
                db.execSQL("DROP TABLE IF EXISTS `notification_report`");
                db.execSQL("DROP TABLE IF EXISTS `inn_app_messages`");
                db.execSQL("DROP TABLE IF EXISTS `VernacularModuleEntity`");
                db.execSQL("DROP TABLE IF EXISTS `feeds`");
                db.execSQL("DROP TABLE IF EXISTS `user_document_category`");
                db.execSQL("DROP TABLE IF EXISTS `user_document_sub_category`");
                db.execSQL("DROP TABLE IF EXISTS `user_document_attributes`");
                // Callbacks receive onDestructiveMigration only after every DROP has run, so each
                // callback sees the tables already gone. mCallbacks is null when the builder
                // registered no callbacks.
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a new file, so registered callbacks can seed rows into
            // tables that already exist. It does nothing when no callbacks are registered.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs each time the file is opened, after any creation or migration has finished.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Records the open handle in RoomDatabase's field before the tracker setup and the
                // callbacks run, so anything they trigger finds it already set.
                mDatabase = db;
                // Prepares the InvalidationTracker on this connection before any user callback
                // runs, so the tracker is ready for whatever those callbacks do.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Nothing needs to happen before migrations, but RoomOpenHelper still calls this hook.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            // Runs after migrations complete and before validation.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes Room's full-text sync triggers. The shadow-table map in
                // createInvalidationTracker is empty, so none of the tables here is set up as a
                // full-text table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks the live schema, usually after migrations. For each table, in createAllTables
            // order, it builds the expected TableInfo from a column map plus foreign-key and index
            // sets, reads the live shape with TableInfo.read, and compares the two. The first
            // mismatch returns an invalid result and skips all later tables. Room turns that
            // result into an error that stops the open, so a migration that forgets a column fails
            // here rather than at a later query.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase db) {
                // The map capacity equals the column count, 8 here. Columns are keyed by name, so
                // their order in the CREATE statement does not matter to the comparison.
                final HashMap<String, TableInfo.Column> _columnsContactTable = new HashMap<String, TableInfo.Column>(8);
                // The arguments are name, declared type, not-null flag, position in the primary
                // key (1 for the key column, 0 for the others) and default value. The default is
                // null for every column here because no CREATE statement declares a DEFAULT. The
                // last argument is 1 for every column.
                _columnsContactTable.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 1, null, 1));
                _columnsContactTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsContactTable.put("mobile_no", new TableInfo.Column("mobile_no", "TEXT", false, 0, null, 1));
                // phone_numbers gets true as its not-null flag because its CREATE statement says
                // NOT NULL. A migration that adds the column as nullable would fail this table's
                // check.
                _columnsContactTable.put("phone_numbers", new TableInfo.Column("phone_numbers", "TEXT", true, 0, null, 1));
                _columnsContactTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsContactTable.put("is_uploaded", new TableInfo.Column("is_uploaded", "INTEGER", false, 0, null, 1));
                _columnsContactTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsContactTable.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                // No table here declares a foreign key, so every foreign-key set is empty. Only
                // user_address declares an index, so its index set is the only non-empty one.
                final HashSet<TableInfo.ForeignKey> _foreignKeysContactTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContactTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContactTable = new TableInfo("contact_table", _columnsContactTable, _foreignKeysContactTable, _indicesContactTable);
                // TableInfo.read looks the table up by name in the live database. A missing table
                // yields no columns, which can never equal the expected info, so a migration that
                // skips creating a table fails here.
                final TableInfo _existingContactTable = TableInfo.read(db, "contact_table");
                if (!_infoContactTable.equals(_existingContactTable)) {
                    // The message names the table and its entity class and prints the expected
                    // shape followed by the found shape. Comparing the two shows which column or
                    // index differs.
                    return new RoomOpenHelper.ValidationResult(false, "contact_table(com.talririo.data.db.entities.UserContactModel).\n"
                            + " Expected:\n" + _infoContactTable + "\n"
                            + " Found:\n" + _existingContactTable);
                }
                // skills has six columns, with skillID as the integer key at position 1 and every
                // other column nullable text.
                final HashMap<String, TableInfo.Column> _columnsSkills = new HashMap<String, TableInfo.Column>(6);
                _columnsSkills.put("skillID", new TableInfo.Column("skillID", "INTEGER", true, 1, null, 1));
                _columnsSkills.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                _columnsSkills.put("specialisation", new TableInfo.Column("specialisation", "TEXT", false, 0, null, 1));
                _columnsSkills.put("suggested_skills", new TableInfo.Column("suggested_skills", "TEXT", false, 0, null, 1));
                _columnsSkills.put("selected_skills", new TableInfo.Column("selected_skills", "TEXT", false, 0, null, 1));
                _columnsSkills.put("skill_fetch_type", new TableInfo.Column("skill_fetch_type", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSkills = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSkills = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSkills = new TableInfo("skills", _columnsSkills, _foreignKeysSkills, _indicesSkills);
                final TableInfo _existingSkills = TableInfo.read(db, "skills");
                if (!_infoSkills.equals(_existingSkills)) {
                    return new RoomOpenHelper.ValidationResult(false, "skills(com.talririo.data.db.entities.SkillsEntity).\n"
                            + " Expected:\n" + _infoSkills + "\n"
                            + " Found:\n" + _existingSkills);
                }
                // candidate_profile has 49 entries. experience and profile_completeness are REAL
                // with the not-null flag set, matching the NOT NULL in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsCandidateProfile = new HashMap<String, TableInfo.Column>(49);
                _columnsCandidateProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCandidateProfile.put("candidate_name", new TableInfo.Column("candidate_name", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("candidate_profile_pic_url", new TableInfo.Column("candidate_profile_pic_url", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("experience", new TableInfo.Column("experience", "REAL", true, 0, null, 1));
                _columnsCandidateProfile.put("qualification", new TableInfo.Column("qualification", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("candidate_skills", new TableInfo.Column("candidate_skills", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, 1));
                _columnsCandidateProfile.put("views_30days", new TableInfo.Column("views_30days", "INTEGER", true, 0, null, 1));
                _columnsCandidateProfile.put("views_90days", new TableInfo.Column("views_90days", "INTEGER", true, 0, null, 1));
                _columnsCandidateProfile.put("applied", new TableInfo.Column("applied", "INTEGER", true, 0, null, 1));
                _columnsCandidateProfile.put("shortlisted", new TableInfo.Column("shortlisted", "INTEGER", true, 0, null, 1));
                _columnsCandidateProfile.put("interviews", new TableInfo.Column("interviews", "INTEGER", true, 0, null, 1));
                _columnsCandidateProfile.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, 1));
                _columnsCandidateProfile.put("profile_completeness", new TableInfo.Column("profile_completeness", "REAL", true, 0, null, 1));
                _columnsCandidateProfile.put("no_of_details_missed", new TableInfo.Column("no_of_details_missed", "INTEGER", true, 0, null, 1));
                _columnsCandidateProfile.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("preferred_job_type", new TableInfo.Column("preferred_job_type", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("working_status", new TableInfo.Column("working_status", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("is_fresher", new TableInfo.Column("is_fresher", "INTEGER", true, 0, null, 1));
                _columnsCandidateProfile.put("date_of_birth", new TableInfo.Column("date_of_birth", "INTEGER", false, 0, null, 1));
                _columnsCandidateProfile.put("equal_verified", new TableInfo.Column("equal_verified", "INTEGER", false, 0, null, 1));
                _columnsCandidateProfile.put("equal_status", new TableInfo.Column("equal_status", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("current_addressplaceName", new TableInfo.Column("current_addressplaceName", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("current_addresslocality", new TableInfo.Column("current_addresslocality", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("current_addressstreet", new TableInfo.Column("current_addressstreet", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("current_addressflatOrBuildingNumber", new TableInfo.Column("current_addressflatOrBuildingNumber", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("current_addresscity", new TableInfo.Column("current_addresscity", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("current_addressstate", new TableInfo.Column("current_addressstate", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("current_addresszip", new TableInfo.Column("current_addresszip", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("current_addressplaceId", new TableInfo.Column("current_addressplaceId", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("current_addressaddress", new TableInfo.Column("current_addressaddress", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("current_addressloc_latitude", new TableInfo.Column("current_addressloc_latitude", "REAL", false, 0, null, 1));
                _columnsCandidateProfile.put("current_addressloc_longitude", new TableInfo.Column("current_addressloc_longitude", "REAL", false, 0, null, 1));
                _columnsCandidateProfile.put("preferred_locationlatitude", new TableInfo.Column("preferred_locationlatitude", "REAL", false, 0, null, 1));
                _columnsCandidateProfile.put("preferred_locationlongitude", new TableInfo.Column("preferred_locationlongitude", "REAL", false, 0, null, 1));
                _columnsCandidateProfile.put("salary_unit", new TableInfo.Column("salary_unit", "TEXT", false, 0, null, 1));
                _columnsCandidateProfile.put("salary_current", new TableInfo.Column("salary_current", "INTEGER", false, 0, null, 1));
                _columnsCandidateProfile.put("salary_expectedMin", new TableInfo.Column("salary_expectedMin", "INTEGER", false, 0, null, 1));
                _columnsCandidateProfile.put("salary_expectedMax", new TableInfo.Column("salary_expectedMax", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCandidateProfile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCandidateProfile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCandidateProfile = new TableInfo("candidate_profile", _columnsCandidateProfile, _foreignKeysCandidateProfile, _indicesCandidateProfile);
                final TableInfo _existingCandidateProfile = TableInfo.read(db, "candidate_profile");
                if (!_infoCandidateProfile.equals(_existingCandidateProfile)) {
                    return new RoomOpenHelper.ValidationResult(false, "candidate_profile(com.talririo.data.db.entities.CandidateProfileModel).\n"
                            + " Expected:\n" + _infoCandidateProfile + "\n"
                            + " Found:\n" + _existingCandidateProfile);
                }
                // certificate marks `row` as the not-null INTEGER key at position 1. AUTOINCREMENT
                // itself is not part of what TableInfo compares, so adding or removing it would
                // not be caught by this check.
                final HashMap<String, TableInfo.Column> _columnsCertificate = new HashMap<String, TableInfo.Column>(6);
                _columnsCertificate.put("row", new TableInfo.Column("row", "INTEGER", true, 1, null, 1));
                _columnsCertificate.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsCertificate.put("certificate_name", new TableInfo.Column("certificate_name", "TEXT", false, 0, null, 1));
                _columnsCertificate.put("certificate_authority_name", new TableInfo.Column("certificate_authority_name", "TEXT", false, 0, null, 1));
                _columnsCertificate.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
                _columnsCertificate.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCertificate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCertificate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCertificate = new TableInfo("certificate", _columnsCertificate, _foreignKeysCertificate, _indicesCertificate);
                final TableInfo _existingCertificate = TableInfo.read(db, "certificate");
                if (!_infoCertificate.equals(_existingCertificate)) {
                    return new RoomOpenHelper.ValidationResult(false, "certificate(com.talririo.data.db.entities.CertificateModel).\n"
                            + " Expected:\n" + _infoCertificate + "\n"
                            + " Found:\n" + _existingCertificate);
                }
                // education has ten columns. Besides `row`, only is_currently_pursuing carries the
                // not-null flag.
                final HashMap<String, TableInfo.Column> _columnsEducation = new HashMap<String, TableInfo.Column>(10);
                _columnsEducation.put("row", new TableInfo.Column("row", "INTEGER", true, 1, null, 1));
                _columnsEducation.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsEducation.put("institution_name", new TableInfo.Column("institution_name", "TEXT", false, 0, null, 1));
                _columnsEducation.put("degree_name", new TableInfo.Column("degree_name", "TEXT", false, 0, null, 1));
                _columnsEducation.put("institution_authority_name", new TableInfo.Column("institution_authority_name", "TEXT", false, 0, null, 1));
                _columnsEducation.put("is_currently_pursuing", new TableInfo.Column("is_currently_pursuing", "INTEGER", true, 0, null, 1));
                _columnsEducation.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, 1));
                _columnsEducation.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, 1));
                _columnsEducation.put("education_id", new TableInfo.Column("education_id", "TEXT", false, 0, null, 1));
                _columnsEducation.put("education_key", new TableInfo.Column("education_key", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEducation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEducation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEducation = new TableInfo("education", _columnsEducation, _foreignKeysEducation, _indicesEducation);
                final TableInfo _existingEducation = TableInfo.read(db, "education");
                if (!_infoEducation.equals(_existingEducation)) {
                    return new RoomOpenHelper.ValidationResult(false, "education(com.talririo.data.db.entities.EducationModel).\n"
                            + " Expected:\n" + _infoEducation + "\n"
                            + " Found:\n" + _existingEducation);
                }
                // experience_details puts `row` last in the map, as in its CREATE statement. Only
                // the key position of 1 ties it to the primary key, not its place in the map.
                final HashMap<String, TableInfo.Column> _columnsExperienceDetails = new HashMap<String, TableInfo.Column>(11);
                _columnsExperienceDetails.put("employmentType", new TableInfo.Column("employmentType", "TEXT", false, 0, null, 1));
                _columnsExperienceDetails.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
                _columnsExperienceDetails.put("isCurrentJob", new TableInfo.Column("isCurrentJob", "INTEGER", true, 0, null, 1));
                _columnsExperienceDetails.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, 1));
                _columnsExperienceDetails.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, 1));
                _columnsExperienceDetails.put("specialization", new TableInfo.Column("specialization", "TEXT", false, 0, null, 1));
                _columnsExperienceDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsExperienceDetails.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
                _columnsExperienceDetails.put("experienceID", new TableInfo.Column("experienceID", "TEXT", false, 0, null, 1));
                _columnsExperienceDetails.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, 1));
                _columnsExperienceDetails.put("row", new TableInfo.Column("row", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExperienceDetails = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExperienceDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExperienceDetails = new TableInfo("experience_details", _columnsExperienceDetails, _foreignKeysExperienceDetails, _indicesExperienceDetails);
                final TableInfo _existingExperienceDetails = TableInfo.read(db, "experience_details");
                if (!_infoExperienceDetails.equals(_existingExperienceDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "experience_details(com.talririo.data.db.entities.ExperienceModel).\n"
                            + " Expected:\n" + _infoExperienceDetails + "\n"
                            + " Found:\n" + _existingExperienceDetails);
                }
                // achievement flags year as nullable TEXT and duration as not-null INTEGER,
                // matching its CREATE statement rather than certificate's.
                final HashMap<String, TableInfo.Column> _columnsAchievement = new HashMap<String, TableInfo.Column>(8);
                _columnsAchievement.put("row", new TableInfo.Column("row", "INTEGER", true, 1, null, 1));
                _columnsAchievement.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsAchievement.put("achievement_name", new TableInfo.Column("achievement_name", "TEXT", false, 0, null, 1));
                _columnsAchievement.put("achievement_authority_name", new TableInfo.Column("achievement_authority_name", "TEXT", false, 0, null, 1));
                _columnsAchievement.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsAchievement.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
                _columnsAchievement.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsAchievement.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAchievement = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAchievement = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAchievement = new TableInfo("achievement", _columnsAchievement, _foreignKeysAchievement, _indicesAchievement);
                final TableInfo _existingAchievement = TableInfo.read(db, "achievement");
                if (!_infoAchievement.equals(_existingAchievement)) {
                    return new RoomOpenHelper.ValidationResult(false, "achievement(com.talririo.data.db.entities.AchievementModel).\n"
                            + " Expected:\n" + _infoAchievement + "\n"
                            + " Found:\n" + _existingAchievement);
                }
                // user_table has 31 entries, and only user_id carries the not-null flag.
                final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(31);
                _columnsUserTable.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
                _columnsUserTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("mobile_no", new TableInfo.Column("mobile_no", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("company_id", new TableInfo.Column("company_id", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("views", new TableInfo.Column("views", "INTEGER", false, 0, null, 1));
                _columnsUserTable.put("new_user", new TableInfo.Column("new_user", "INTEGER", false, 0, null, 1));
                _columnsUserTable.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("is_onboarding_complete", new TableInfo.Column("is_onboarding_complete", "INTEGER", false, 0, null, 1));
                _columnsUserTable.put("profile_completed", new TableInfo.Column("profile_completed", "INTEGER", false, 0, null, 1));
                _columnsUserTable.put("is_fresher", new TableInfo.Column("is_fresher", "INTEGER", false, 0, null, 1));
                _columnsUserTable.put("equal_verified", new TableInfo.Column("equal_verified", "INTEGER", false, 0, null, 1));
                _columnsUserTable.put("equal_status", new TableInfo.Column("equal_status", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("placeName", new TableInfo.Column("placeName", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("flatOrBuildingNumber", new TableInfo.Column("flatOrBuildingNumber", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsUserTable.put("loc_latitude", new TableInfo.Column("loc_latitude", "REAL", false, 0, null, 1));
                _columnsUserTable.put("loc_longitude", new TableInfo.Column("loc_longitude", "REAL", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
                final TableInfo _existingUserTable = TableInfo.read(db, "user_table");
                if (!_infoUserTable.equals(_existingUserTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_table(com.talririo.data.db.entities.UserModel).\n"
                            + " Expected:\n" + _infoUserTable + "\n"
                            + " Found:\n" + _existingUserTable);
                }
                // alnotra_qualifications has two columns: the text key qualification_id and a
                // nullable qualification.
                final HashMap<String, TableInfo.Column> _columnsAlnotraQualifications = new HashMap<String, TableInfo.Column>(2);
                _columnsAlnotraQualifications.put("qualification_id", new TableInfo.Column("qualification_id", "TEXT", true, 1, null, 1));
                _columnsAlnotraQualifications.put("qualification", new TableInfo.Column("qualification", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlnotraQualifications = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAlnotraQualifications = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAlnotraQualifications = new TableInfo("alnotra_qualifications", _columnsAlnotraQualifications, _foreignKeysAlnotraQualifications, _indicesAlnotraQualifications);
                final TableInfo _existingAlnotraQualifications = TableInfo.read(db, "alnotra_qualifications");
                if (!_infoAlnotraQualifications.equals(_existingAlnotraQualifications)) {
                    return new RoomOpenHelper.ValidationResult(false, "alnotra_qualifications(com.talririo.data.db.entities.AlnoTraQualificationsModel).\n"
                            + " Expected:\n" + _infoAlnotraQualifications + "\n"
                            + " Found:\n" + _existingAlnotraQualifications);
                }
                // call_feedback_table has six columns. callId is the key, and call_connected and
                // duration carry the not-null flag.
                final HashMap<String, TableInfo.Column> _columnsCallFeedbackTable = new HashMap<String, TableInfo.Column>(6);
                _columnsCallFeedbackTable.put("callId", new TableInfo.Column("callId", "INTEGER", true, 1, null, 1));
                _columnsCallFeedbackTable.put("caller_id", new TableInfo.Column("caller_id", "TEXT", false, 0, null, 1));
                _columnsCallFeedbackTable.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, 1));
                _columnsCallFeedbackTable.put("call_connected", new TableInfo.Column("call_connected", "INTEGER", true, 0, null, 1));
                _columnsCallFeedbackTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsCallFeedbackTable.put("feedback", new TableInfo.Column("feedback", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCallFeedbackTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCallFeedbackTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCallFeedbackTable = new TableInfo("call_feedback_table", _columnsCallFeedbackTable, _foreignKeysCallFeedbackTable, _indicesCallFeedbackTable);
                final TableInfo _existingCallFeedbackTable = TableInfo.read(db, "call_feedback_table");
                if (!_infoCallFeedbackTable.equals(_existingCallFeedbackTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "call_feedback_table(com.talririo.data.db.entities.CallFeedbackEntity).\n"
                            + " Expected:\n" + _infoCallFeedbackTable + "\n"
                            + " Found:\n" + _existingCallFeedbackTable);
                }
                // user_address has 14 columns. id is the key and updated_on is its only other
                // not-null column.
                final HashMap<String, TableInfo.Column> _columnsUserAddress = new HashMap<String, TableInfo.Column>(14);
                _columnsUserAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUserAddress.put("place_id", new TableInfo.Column("place_id", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsUserAddress.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsUserAddress.put("place_name", new TableInfo.Column("place_name", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("flat_number", new TableInfo.Column("flat_number", "TEXT", false, 0, null, 1));
                _columnsUserAddress.put("updated_on", new TableInfo.Column("updated_on", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserAddress = new HashSet<TableInfo.ForeignKey>(0);
                // Capacity 1 because user_address declares exactly one index.
                final HashSet<TableInfo.Index> _indicesUserAddress = new HashSet<TableInfo.Index>(1);
                // The expected index has its name, a unique flag of true, latitude then longitude
                // as columns, and both columns ascending. Column order is compared, so an index on
                // (longitude, latitude) would not match.
                _indicesUserAddress.add(new TableInfo.Index("index_user_address_latitude_longitude", true, Arrays.asList("latitude", "longitude"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoUserAddress = new TableInfo("user_address", _columnsUserAddress, _foreignKeysUserAddress, _indicesUserAddress);
                final TableInfo _existingUserAddress = TableInfo.read(db, "user_address");
                if (!_infoUserAddress.equals(_existingUserAddress)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_address(com.talririo.data.db.entities.UserAddressEntity).\n"
                            + " Expected:\n" + _infoUserAddress + "\n"
                            + " Found:\n" + _existingUserAddress);
                }
                // notification has 32 entries, including all nine action columns.
                final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(32);
                _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotification.put("notification_id", new TableInfo.Column("notification_id", "TEXT", false, 0, null, 1));
                _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsNotification.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsNotification.put("banner_link", new TableInfo.Column("banner_link", "TEXT", false, 0, null, 1));
                _columnsNotification.put("badge_image", new TableInfo.Column("badge_image", "TEXT", false, 0, null, 1));
                _columnsNotification.put("analytics_tag", new TableInfo.Column("analytics_tag", "TEXT", false, 0, null, 1));
                _columnsNotification.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, 1));
                _columnsNotification.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsNotification.put("show_fallback", new TableInfo.Column("show_fallback", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("has_actions", new TableInfo.Column("has_actions", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("click_action", new TableInfo.Column("click_action", "TEXT", false, 0, null, 1));
                _columnsNotification.put("deep_link", new TableInfo.Column("deep_link", "TEXT", false, 0, null, 1));
                _columnsNotification.put("conversion_event", new TableInfo.Column("conversion_event", "TEXT", false, 0, null, 1));
                _columnsNotification.put("session_time_frame", new TableInfo.Column("session_time_frame", "TEXT", false, 0, null, 1));
                _columnsNotification.put("received_timestamp", new TableInfo.Column("received_timestamp", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("converted", new TableInfo.Column("converted", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("utm_source", new TableInfo.Column("utm_source", "TEXT", false, 0, null, 1));
                _columnsNotification.put("utm_medium", new TableInfo.Column("utm_medium", "TEXT", false, 0, null, 1));
                _columnsNotification.put("utm_campaign", new TableInfo.Column("utm_campaign", "TEXT", false, 0, null, 1));
                _columnsNotification.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                _columnsNotification.put("notification_meta", new TableInfo.Column("notification_meta", "TEXT", false, 0, null, 1));
                _columnsNotification.put("action_1_label", new TableInfo.Column("action_1_label", "TEXT", false, 0, null, 1));
                _columnsNotification.put("action_1_type", new TableInfo.Column("action_1_type", "TEXT", false, 0, null, 1));
                _columnsNotification.put("action_1_meta_string", new TableInfo.Column("action_1_meta_string", "TEXT", false, 0, null, 1));
                _columnsNotification.put("action_2_label", new TableInfo.Column("action_2_label", "TEXT", false, 0, null, 1));
                _columnsNotification.put("action_2_type", new TableInfo.Column("action_2_type", "TEXT", false, 0, null, 1));
                _columnsNotification.put("action_2_meta_string", new TableInfo.Column("action_2_meta_string", "TEXT", false, 0, null, 1));
                _columnsNotification.put("action_3_label", new TableInfo.Column("action_3_label", "TEXT", false, 0, null, 1));
                _columnsNotification.put("action_3_type", new TableInfo.Column("action_3_type", "TEXT", false, 0, null, 1));
                _columnsNotification.put("action_3_meta_string", new TableInfo.Column("action_3_meta_string", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                final TableInfo _existingNotification = TableInfo.read(db, "notification");
                if (!_infoNotification.equals(_existingNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification(com.talririo.data.db.entities.notification.NotificationModel).\n"
                            + " Expected:\n" + _infoNotification + "\n"
                            + " Found:\n" + _existingNotification);
                }
                // notification_report has four columns. id is the key and event_time is not null.
                final HashMap<String, TableInfo.Column> _columnsNotificationReport = new HashMap<String, TableInfo.Column>(4);
                _columnsNotificationReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotificationReport.put("notification_id", new TableInfo.Column("notification_id", "TEXT", false, 0, null, 1));
                _columnsNotificationReport.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
                _columnsNotificationReport.put("event_time", new TableInfo.Column("event_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationReport = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotificationReport = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificationReport = new TableInfo("notification_report", _columnsNotificationReport, _foreignKeysNotificationReport, _indicesNotificationReport);
                final TableInfo _existingNotificationReport = TableInfo.read(db, "notification_report");
                if (!_infoNotificationReport.equals(_existingNotificationReport)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification_report(com.talririo.data.db.entities.notification.NotificationReport).\n"
                            + " Expected:\n" + _infoNotificationReport + "\n"
                            + " Found:\n" + _existingNotificationReport);
                }
                // inn_app_messages has 18 entries. document_id is not null but has position 0, so
                // it is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsInnAppMessages = new HashMap<String, TableInfo.Column>(18);
                _columnsInnAppMessages.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, 1));
                _columnsInnAppMessages.put("document_id", new TableInfo.Column("document_id", "TEXT", true, 0, null, 1));
                _columnsInnAppMessages.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, 1));
                _columnsInnAppMessages.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsInnAppMessages.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                _columnsInnAppMessages.put("last_shown", new TableInfo.Column("last_shown", "INTEGER", true, 0, null, 1));
                _columnsInnAppMessages.put("is_shown", new TableInfo.Column("is_shown", "INTEGER", true, 0, null, 1));
                _columnsInnAppMessages.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
                _columnsInnAppMessages.put("trigger_event", new TableInfo.Column("trigger_event", "TEXT", false, 0, null, 1));
                _columnsInnAppMessages.put("page_name", new TableInfo.Column("page_name", "TEXT", false, 0, null, 1));
                _columnsInnAppMessages.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, 1));
                _columnsInnAppMessages.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, 1));
                _columnsInnAppMessages.put("expiry_date", new TableInfo.Column("expiry_date", "INTEGER", true, 0, null, 1));
                _columnsInnAppMessages.put("total_events", new TableInfo.Column("total_events", "INTEGER", true, 0, null, 1));
                _columnsInnAppMessages.put("event_count_threshold", new TableInfo.Column("event_count_threshold", "INTEGER", true, 0, null, 1));
                _columnsInnAppMessages.put("campaign_name", new TableInfo.Column("campaign_name", "TEXT", false, 0, null, 1));
                _columnsInnAppMessages.put("document_path", new TableInfo.Column("document_path", "TEXT", false, 0, null, 1));
                _columnsInnAppMessages.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInnAppMessages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInnAppMessages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInnAppMessages = new TableInfo("inn_app_messages", _columnsInnAppMessages, _foreignKeysInnAppMessages, _indicesInnAppMessages);
                final TableInfo _existingInnAppMessages = TableInfo.read(db, "inn_app_messages");
                if (!_infoInnAppMessages.equals(_existingInnAppMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "inn_app_messages(com.talririo.data.db.entities.innappmessaging.InnAppMessageEntity).\n"
                            + " Expected:\n" + _infoInnAppMessages + "\n"
                            + " Found:\n" + _existingInnAppMessages);
                }
                // VernacularModuleEntity has six columns, two of which form the key.
                final HashMap<String, TableInfo.Column> _columnsVernacularModuleEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsVernacularModuleEntity.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 1, null, 1));
                // Position 2 marks languageCode as the second key column. Swapping positions 1 and
                // 2 would fail the check even with identical columns, because key order is
                // compared.
                _columnsVernacularModuleEntity.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 2, null, 1));
                _columnsVernacularModuleEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                _columnsVernacularModuleEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsVernacularModuleEntity.put("syncTimestamp", new TableInfo.Column("syncTimestamp", "INTEGER", true, 0, null, 1));
                _columnsVernacularModuleEntity.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVernacularModuleEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVernacularModuleEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVernacularModuleEntity = new TableInfo("VernacularModuleEntity", _columnsVernacularModuleEntity, _foreignKeysVernacularModuleEntity, _indicesVernacularModuleEntity);
                final TableInfo _existingVernacularModuleEntity = TableInfo.read(db, "VernacularModuleEntity");
                if (!_infoVernacularModuleEntity.equals(_existingVernacularModuleEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "VernacularModuleEntity(com.talririo.data.db.entities.entity.VernacularModuleEntity).\n"
                            + " Expected:\n" + _infoVernacularModuleEntity + "\n"
                            + " Found:\n" + _existingVernacularModuleEntity);
                }
                // feeds has 22 columns. id is the key, and only order and isExpanded carry the
                // not-null flag besides it.
                final HashMap<String, TableInfo.Column> _columnsFeeds = new HashMap<String, TableInfo.Column>(22);
                _columnsFeeds.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsFeeds.put("employee_id", new TableInfo.Column("employee_id", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("badge_image", new TableInfo.Column("badge_image", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("banner_image", new TableInfo.Column("banner_image", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("deep_link", new TableInfo.Column("deep_link", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                // The map key is the bare name order, because backticks belong only in SQL text.
                _columnsFeeds.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                _columnsFeeds.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, 1));
                _columnsFeeds.put("activity_definition_id", new TableInfo.Column("activity_definition_id", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("activity_definition_activityKey", new TableInfo.Column("activity_definition_activityKey", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("activity_definition_displayName", new TableInfo.Column("activity_definition_displayName", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("activity_definition_isCollapsible", new TableInfo.Column("activity_definition_isCollapsible", "INTEGER", false, 0, null, 1));
                _columnsFeeds.put("ui_properties_backgroundColor", new TableInfo.Column("ui_properties_backgroundColor", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("ui_properties_primaryFontColor", new TableInfo.Column("ui_properties_primaryFontColor", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("ui_properties_secondaryFontColor", new TableInfo.Column("ui_properties_secondaryFontColor", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("ui_properties_descriptionFontColor", new TableInfo.Column("ui_properties_descriptionFontColor", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("ui_properties_timeFontColor", new TableInfo.Column("ui_properties_timeFontColor", "TEXT", false, 0, null, 1));
                _columnsFeeds.put("ui_properties_dateFontColor", new TableInfo.Column("ui_properties_dateFontColor", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeeds = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeeds = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFeeds = new TableInfo("feeds", _columnsFeeds, _foreignKeysFeeds, _indicesFeeds);
                final TableInfo _existingFeeds = TableInfo.read(db, "feeds");
                if (!_infoFeeds.equals(_existingFeeds)) {
                    return new RoomOpenHelper.ValidationResult(false, "feeds(com.talririo.data.models.FeedModel).\n"
                            + " Expected:\n" + _infoFeeds + "\n"
                            + " Found:\n" + _existingFeeds);
                }
                // user_document_category has eight columns, with every column except id nullable.
                final HashMap<String, TableInfo.Column> _columnsUserDocumentCategory = new HashMap<String, TableInfo.Column>(8);
                _columnsUserDocumentCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsUserDocumentCategory.put("category_code", new TableInfo.Column("category_code", "TEXT", false, 0, null, 1));
                _columnsUserDocumentCategory.put("display_value", new TableInfo.Column("display_value", "TEXT", false, 0, null, 1));
                _columnsUserDocumentCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsUserDocumentCategory.put("category_icon_url", new TableInfo.Column("category_icon_url", "TEXT", false, 0, null, 1));
                _columnsUserDocumentCategory.put("all_verified", new TableInfo.Column("all_verified", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentCategory.put("is_pending_verification", new TableInfo.Column("is_pending_verification", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentCategory.put("is_rejected", new TableInfo.Column("is_rejected", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserDocumentCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserDocumentCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserDocumentCategory = new TableInfo("user_document_category", _columnsUserDocumentCategory, _foreignKeysUserDocumentCategory, _indicesUserDocumentCategory);
                final TableInfo _existingUserDocumentCategory = TableInfo.read(db, "user_document_category");
                if (!_infoUserDocumentCategory.equals(_existingUserDocumentCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_document_category(com.talririo.data.db.entities.userdocuments.UserDocumentCategoryEntity).\n"
                            + " Expected:\n" + _infoUserDocumentCategory + "\n"
                            + " Found:\n" + _existingUserDocumentCategory);
                }
                // user_document_sub_category has 19 columns, with every column except id nullable.
                final HashMap<String, TableInfo.Column> _columnsUserDocumentSubCategory = new HashMap<String, TableInfo.Column>(19);
                _columnsUserDocumentSubCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsUserDocumentSubCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("category_code", new TableInfo.Column("category_code", "TEXT", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("category_display_value", new TableInfo.Column("category_display_value", "TEXT", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("attribute_code", new TableInfo.Column("attribute_code", "TEXT", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("attribute_level", new TableInfo.Column("attribute_level", "TEXT", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("display_value", new TableInfo.Column("display_value", "TEXT", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("long_desc", new TableInfo.Column("long_desc", "TEXT", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("editable_in_marketplace", new TableInfo.Column("editable_in_marketplace", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("can_be_verified", new TableInfo.Column("can_be_verified", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("enable_auto_verification", new TableInfo.Column("enable_auto_verification", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("all_verified", new TableInfo.Column("all_verified", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("is_pending_verification", new TableInfo.Column("is_pending_verification", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("is_rejected", new TableInfo.Column("is_rejected", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("rejected_reason", new TableInfo.Column("rejected_reason", "TEXT", false, 0, null, 1));
                _columnsUserDocumentSubCategory.put("data_type", new TableInfo.Column("data_type", "TEXT", false, 0, null, 1));
                // The bare name values is used here, because quoting is only needed inside SQL.
                _columnsUserDocumentSubCategory.put("values", new TableInfo.Column("values", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserDocumentSubCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserDocumentSubCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserDocumentSubCategory = new TableInfo("user_document_sub_category", _columnsUserDocumentSubCategory, _foreignKeysUserDocumentSubCategory, _indicesUserDocumentSubCategory);
                final TableInfo _existingUserDocumentSubCategory = TableInfo.read(db, "user_document_sub_category");
                if (!_infoUserDocumentSubCategory.equals(_existingUserDocumentSubCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_document_sub_category(com.talririo.data.db.entities.userdocuments.UserDocumentSubCategoryEntity).\n"
                            + " Expected:\n" + _infoUserDocumentSubCategory + "\n"
                            + " Found:\n" + _existingUserDocumentSubCategory);
                }
                // user_document_attributes has 37 entries, matching its CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsUserDocumentAttributes = new HashMap<String, TableInfo.Column>(37);
                _columnsUserDocumentAttributes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsUserDocumentAttributes.put("attribute_code", new TableInfo.Column("attribute_code", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("attribute_level", new TableInfo.Column("attribute_level", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("display_value", new TableInfo.Column("display_value", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("long_desc", new TableInfo.Column("long_desc", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("data_type", new TableInfo.Column("data_type", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("render_type", new TableInfo.Column("render_type", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("editable_in_marketplace", new TableInfo.Column("editable_in_marketplace", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("can_be_verified", new TableInfo.Column("can_be_verified", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("enable_auto_verification", new TableInfo.Column("enable_auto_verification", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("enum_csv", new TableInfo.Column("enum_csv", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("is_pending_verification", new TableInfo.Column("is_pending_verification", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("is_rejected", new TableInfo.Column("is_rejected", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("rejected_reason", new TableInfo.Column("rejected_reason", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("regex_validation", new TableInfo.Column("regex_validation", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("suggestion", new TableInfo.Column("suggestion", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("category_code", new TableInfo.Column("category_code", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("sub_category_id", new TableInfo.Column("sub_category_id", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("sub_category_code", new TableInfo.Column("sub_category_code", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("category_display_value", new TableInfo.Column("category_display_value", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("sub_category_display_value", new TableInfo.Column("sub_category_display_value", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("is_data_changed", new TableInfo.Column("is_data_changed", "INTEGER", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("changed_value", new TableInfo.Column("changed_value", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("flat_or_building_number", new TableInfo.Column("flat_or_building_number", "TEXT", false, 0, null, 1));
                _columnsUserDocumentAttributes.put("place_name", new TableInfo.Column("place_name", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserDocumentAttributes = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserDocumentAttributes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserDocumentAttributes = new TableInfo("user_document_attributes", _columnsUserDocumentAttributes, _foreignKeysUserDocumentAttributes, _indicesUserDocumentAttributes);
                final TableInfo _existingUserDocumentAttributes = TableInfo.read(db, "user_document_attributes");
                if (!_infoUserDocumentAttributes.equals(_existingUserDocumentAttributes)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_document_attributes(com.talririo.data.db.entities.userdocuments.UserDocumentAttributesEntity).\n"
                            + " Expected:\n" + _infoUserDocumentAttributes + "\n"
                            + " Found:\n" + _existingUserDocumentAttributes);
                }
                // Reached only when all nineteen comparisons matched. No message is needed on
                // success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b5e9329dac3ef889cd60afc1f322e26f", "d01ea53a3ef15ce65ae9497ec38b3b4b");
        // Passes the file name from the builder config and RoomOpenHelper as the callback, so the
        // SQLite layer routes create, upgrade and open events into the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
        // The factory comes from the builder config, so the concrete SQLite implementation is
        // chosen outside this class. This method only supplies the configuration.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the tables whose writes Room watches, so observable queries rerun when those tables
     * change. A table missing from this list can still be read, but changes to it would not wake
     * any observers.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no full-text shadow tables and no views for the tracker
        // to expand.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The nineteen names match createAllTables exactly, including the casing of
        // VernacularModuleEntity, because the tracker looks tables up by these names.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact_table","skills","candidate_profile","certificate","education","experience_details","achievement","user_table","alnotra_qualifications","call_feedback_table","user_address","notification","notification_report","inn_app_messages","VernacularModuleEntity","feeds","user_document_category","user_document_sub_category","user_document_attributes");
    }

    /**
     * Deletes every row from every entity table in one transaction while keeping the schema, then
     * checkpoints and compacts the file.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // because the deletes and VACUUM block.
        super.assertNotMainThread();
        // Uses the helper created in createOpenHelper. Opening a writable handle may itself
        // trigger creation or migration the first time.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses RoomDatabase's beginTransaction rather than the raw handle's, so the
            // invalidation tracker is told about these writes when the transaction ends.
            super.beginTransaction();
            // A plain DELETE keeps each table's sqlite_sequence entry, so AUTOINCREMENT tables
            // keep numbering. For example, if certificate had used ids up to 40, the next insert
            // after clearing gets 41, not 1.
            _db.execSQL("DELETE FROM `contact_table`");
            _db.execSQL("DELETE FROM `skills`");
            _db.execSQL("DELETE FROM `candidate_profile`");
            _db.execSQL("DELETE FROM `certificate`");
            _db.execSQL("DELETE FROM `education`");
            _db.execSQL("DELETE FROM `experience_details`");
            _db.execSQL("DELETE FROM `achievement`");
            _db.execSQL("DELETE FROM `user_table`");
            _db.execSQL("DELETE FROM `alnotra_qualifications`");
            _db.execSQL("DELETE FROM `call_feedback_table`");
            _db.execSQL("DELETE FROM `user_address`");
            _db.execSQL("DELETE FROM `notification`");
            _db.execSQL("DELETE FROM `notification_report`");
            _db.execSQL("DELETE FROM `inn_app_messages`");
            _db.execSQL("DELETE FROM `VernacularModuleEntity`");
            _db.execSQL("DELETE FROM `feeds`");
            _db.execSQL("DELETE FROM `user_document_category`");
            _db.execSQL("DELETE FROM `user_document_sub_category`");
            _db.execSQL("DELETE FROM `user_document_attributes`");
            // The transaction is marked successful only after all nineteen deletes. If any delete
            // throws, endTransaction rolls all of them back, so no table is left half-cleared.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction is closed on both success and
            // failure.
            super.endTransaction();
            // A full WAL checkpoint copies logged changes into the main file. The returned cursor
            // is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When clearAllTables is called inside an
            // outer transaction, the endTransaction above leaves the outer one open and
            // inTransaction stays true, so VACUUM is skipped. Otherwise VACUUM rebuilds the file
            // and releases the freed pages.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Tells Room which type-converter classes each DAO needs, so the converters supplied to the
     * builder can be checked at startup. Each of the 19 entries maps a DAO interface to the list
     * returned by a static method on an implementation class. Room reads only this map, so the
     * pairing written here is exactly what gets checked.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A fresh map is built on every call, so a caller that changes the returned map does not
        // affect later calls.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ContactDaoBase is paired with ContactDaoImpl's list, the same class that getContactDao
        // instantiates. The other entries follow this interface-to-implementation pattern.
        _typeConvertersMap.put(ContactDaoBase.class, ContactDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SkillDao.class, SkillDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserDocumentDaoBase.class, CertificateDaoImpl.getRequiredConverters());
        // CallFeedbackQueryDao's entry comes from CandidateProfileDaoImpl.emptyList(), the same
        // class that getCallFeedbackQueryDao instantiates.
        _typeConvertersMap.put(CallFeedbackQueryDao.class, CandidateProfileDaoImpl.emptyList());
        _typeConvertersMap.put(CertificateDao.class, EducationDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ExperienceDao.class, ExperienceDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AchievementDaoApi.class, AchievementDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
        // BaseDao has no getter in this class, yet its entry still makes Room check whatever
        // converters BaseListDao.getRequiredConverters() lists.
        _typeConvertersMap.put(BaseDao.class, BaseListDao.getRequiredConverters());
        _typeConvertersMap.put(DeletableDao.class, CallFeedbackDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LocationDao.class, UserAddressDaoImpl.getRequiredConverters());
        // MessageDaoBase's entry comes from NotificationDaoImpl, matching the instance that
        // getMessageDao builds.
        _typeConvertersMap.put(MessageDaoBase.class, NotificationDaoImpl.emptyNotifications());
        _typeConvertersMap.put(BaseFeedDao.class, InAppMessageDao.getRequiredConverters());
        _typeConvertersMap.put(NotificationDao.class, NotificationReportDao.getRequiredConverters());
        _typeConvertersMap.put(UserDocumentSubCategoryDao.class, VernacularModuleDaoImpl.getRequiredConverters());
        // RecordDao's entry comes from FeedDaoImpl.getEmptyFeedList(), matching the FeedDaoImpl
        // that getRecordDao builds.
        _typeConvertersMap.put(RecordDao.class, FeedDaoImpl.getEmptyFeedList());
        _typeConvertersMap.put(UserDocumentCategoryBase.class, UserDocumentCategoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CategoryQueryDao.class, UserDocumentSubCategoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BaseLookupDao.class, UserDocumentAttributeDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Returns an empty set because no auto-migration needs a spec class, so the builder does not
     * have to supply any.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * No auto-migrations are declared. An upgrade from another version depends on Migration
     * objects given to the builder, or on destructive fallback through dropAllTables and
     * createAllTables.
     */
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The empty list leaves all version changes to the builder's own migration setup.
        return Arrays.asList();
    }

    /**
     * Lazy creation with a double check. After the first call, the volatile read outside the lock
     * returns the cached instance without locking. Inside synchronized(this), the null check
     * repeats so that two threads racing on the first call still build only one UserDaoImpl. The
     * instance receives this database and lives as long as it does.
     */
    @Override
    public UserDao getUserDao() {
        // Fast path: once the field is set, callers never enter the lock.
        if (vernacularModuleDao != null) {
            return vernacularModuleDao;
        } else {
            // Locks on the database object itself, the same monitor every DAO getter here uses, so
            // first-time creation of different DAOs is also serialized.
            synchronized(this) {
                // The second check is what prevents a duplicate: a thread that waited on the lock
                // finds the field already set by the winner and returns it.
                if(vernacularModuleDao == null) {
                    vernacularModuleDao = new UserDaoImpl(this);
                }
                return vernacularModuleDao;
            }
        }
    }

    /**
     * Builds a ContactDaoImpl once and caches it in userDao, using the same two-step check and the
     * shared lock on this database.
     */
    @Override
    public ContactDaoBase getContactDao() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    userDao = new ContactDaoImpl(this);
                }
                return userDao;
            }
        }
    }

    /**
     * Builds a UserAddressDaoImpl once and caches it in skillsDao. Callers see it only through the
     * LocationDao interface.
     */
    @Override
    public LocationDao getLocationDao() {
        if (skillsDao != null) {
            return skillsDao;
        } else {
            synchronized(this) {
                if(skillsDao == null) {
                    skillsDao = new UserAddressDaoImpl(this);
                }
                return skillsDao;
            }
        }
    }

    /**
     * Every caller after the first gets the same object, so any state the DAO keeps is shared by
     * all of them.
     */
    @Override
    public SkillDao getSkillDao() {
        // Same lazy pattern. The instance is a SkillDaoImpl cached in alnotraQualificationsDao.
        if (alnotraQualificationsDao != null) {
            return alnotraQualificationsDao;
        } else {
            synchronized(this) {
                if(alnotraQualificationsDao == null) {
                    alnotraQualificationsDao = new SkillDaoImpl(this);
                }
                return alnotraQualificationsDao;
            }
        }
    }

    /**
     * Builds an ExperienceDaoImpl once and caches it in notificationReportDao, with the same
     * double-checked locking.
     */
    @Override
    public ExperienceDao getExperienceDao() {
        if (notificationReportDao != null) {
            return notificationReportDao;
        } else {
            synchronized(this) {
                if(notificationReportDao == null) {
                    notificationReportDao = new ExperienceDaoImpl(this);
                }
                return notificationReportDao;
            }
        }
    }

    /**
     * Builds an EducationDaoImpl once and caches it in experienceDao. getRequiredTypeConverters
     * registers EducationDaoImpl's list under CertificateDao, matching this pairing.
     */
    @Override
    public CertificateDao getCertificateDao() {
        if (experienceDao != null) {
            return experienceDao;
        } else {
            synchronized(this) {
                if(experienceDao == null) {
                    experienceDao = new EducationDaoImpl(this);
                }
                return experienceDao;
            }
        }
    }

    /**
     * Builds a CertificateDaoImpl once and caches it in contactDao, mirroring the
     * UserDocumentDaoBase entry in getRequiredTypeConverters.
     */
    @Override
    public UserDocumentDaoBase getUserDocumentDao() {
        if (contactDao != null) {
            return contactDao;
        } else {
            synchronized(this) {
                if(contactDao == null) {
                    contactDao = new CertificateDaoImpl(this);
                }
                return contactDao;
            }
        }
    }

    /**
     * Builds a UserDocumentCategoryDao_Impl once and caches it in userDocumentSubCategoryDao, with
     * the same double-checked locking.
     */
    @Override
    public UserDocumentCategoryBase getUserDocumentCategoryDao() {
        if (userDocumentSubCategoryDao != null) {
            return userDocumentSubCategoryDao;
        } else {
            synchronized(this) {
                if(userDocumentSubCategoryDao == null) {
                    userDocumentSubCategoryDao = new UserDocumentCategoryDao_Impl(this);
                }
                return userDocumentSubCategoryDao;
            }
        }
    }

    /**
     * Builds a CallFeedbackDao_Impl once and caches it in callFeedbackDao. Callers see it through
     * the DeletableDao interface.
     */
    @Override
    public DeletableDao getDeletableDao() {
        if (callFeedbackDao != null) {
            return callFeedbackDao;
        } else {
            synchronized(this) {
                if(callFeedbackDao == null) {
                    callFeedbackDao = new CallFeedbackDao_Impl(this);
                }
                return callFeedbackDao;
            }
        }
    }

    /**
     * Builds a VernacularModuleDaoImpl once and caches it in notificationDao. Callers see it
     * through the UserDocumentSubCategoryDao interface.
     */
    @Override
    public UserDocumentSubCategoryDao getUserDocumentSubCategoryDao() {
        if (notificationDao != null) {
            return notificationDao;
        } else {
            synchronized(this) {
                if(notificationDao == null) {
                    notificationDao = new VernacularModuleDaoImpl(this);
                }
                return notificationDao;
            }
        }
    }

    /**
     * Builds a NotificationReportDao once and caches it in certificateDao. Callers see it through
     * the NotificationDao interface.
     */
    @Override
    public NotificationDao getNotificationDao() {
        if (certificateDao != null) {
            return certificateDao;
        } else {
            synchronized(this) {
                if(certificateDao == null) {
                    certificateDao = new NotificationReportDao(this);
                }
                return certificateDao;
            }
        }
    }

    /**
     * Builds an InAppMessageDao once and caches it in feedDao. Callers see it through the
     * BaseFeedDao interface.
     */
    @Override
    public BaseFeedDao getFeedDao() {
        if (feedDao != null) {
            return feedDao;
        } else {
            synchronized(this) {
                if(feedDao == null) {
                    feedDao = new InAppMessageDao(this);
                }
                return feedDao;
            }
        }
    }

    /**
     * Builds a NotificationDaoImpl once and caches it in candidateProfileDao. Callers see it
     * through the MessageDaoBase interface.
     */
    @Override
    public MessageDaoBase getMessageDao() {
        if (candidateProfileDao != null) {
            return candidateProfileDao;
        } else {
            synchronized(this) {
                if(candidateProfileDao == null) {
                    candidateProfileDao = new NotificationDaoImpl(this);
                }
                return candidateProfileDao;
            }
        }
    }

    /**
     * Builds a CandidateProfileDaoImpl once and caches it in userAddressDao. Callers see it
     * through the CallFeedbackQueryDao interface.
     */
    @Override
    public CallFeedbackQueryDao getCallFeedbackQueryDao() {
        if (userAddressDao != null) {
            return userAddressDao;
        } else {
            synchronized(this) {
                if(userAddressDao == null) {
                    userAddressDao = new CandidateProfileDaoImpl(this);
                }
                return userAddressDao;
            }
        }
    }

    /**
     * Builds an AchievementDao_Impl once and caches it in achievementDao, with the same
     * double-checked locking on this database.
     */
    @Override
    public AchievementDaoApi getAchievementDao() {
        if (achievementDao != null) {
            return achievementDao;
        } else {
            synchronized(this) {
                if(achievementDao == null) {
                    achievementDao = new AchievementDao_Impl(this);
                }
                return achievementDao;
            }
        }
    }

    /**
     * Builds a UserDocumentAttributeDao once and caches it in userDocumentCategoryDao. Callers see
     * it through the BaseLookupDao interface.
     */
    @Override
    public BaseLookupDao getBaseLookupDao() {
        if (userDocumentCategoryDao != null) {
            return userDocumentCategoryDao;
        } else {
            synchronized(this) {
                if(userDocumentCategoryDao == null) {
                    userDocumentCategoryDao = new UserDocumentAttributeDao(this);
                }
                return userDocumentCategoryDao;
            }
        }
    }

    /**
     * Builds a UserDocumentSubCategoryDaoImpl once and caches it in educationDao. Callers see it
     * through the CategoryQueryDao interface.
     */
    @Override
    public CategoryQueryDao getCategoryQueryDao() {
        if (educationDao != null) {
            return educationDao;
        } else {
            synchronized(this) {
                if(educationDao == null) {
                    educationDao = new UserDocumentSubCategoryDaoImpl(this);
                }
                return educationDao;
            }
        }
    }

    /**
     * Builds a FeedDaoImpl once and caches it in innAppMessageDao. Each cache field is written by
     * exactly one getter, so no two getters ever share an instance.
     */
    @Override
    public RecordDao getRecordDao() {
        if (innAppMessageDao != null) {
            return innAppMessageDao;
        } else {
            synchronized(this) {
                if(innAppMessageDao == null) {
                    innAppMessageDao = new FeedDaoImpl(this);
                }
                return innAppMessageDao;
            }
        }
    }
}
