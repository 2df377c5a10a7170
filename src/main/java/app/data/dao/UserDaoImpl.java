package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.db.entities.UserProfile;

import java.util.Collections;
import java.util.List;

/**
 * Room access to user_table. The address is stored in the same row (its location as
 * loc_latitude/loc_longitude). Each bind fills placeholders by position, so the column order in
 * its SQL and the index numbers in bind must change together.
 */
public final class UserDaoImpl extends UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

  private final EntityDeletionOrUpdateAdapter<UserProfile> __deletionAdapterOfUserProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_table` (`user_id`,`name`,`mobile_no`,`email`,`profile_pic`,`headline`,`designation`,`gender`,`about`,`dob`,`company_id`,`company_name`,`views`,`new_user`,`role`,`is_onboarding_complete`,`profile_completed`,`is_fresher`,`equal_verified`,`equal_status`,`placeName`,`locality`,`street`,`flatOrBuildingNumber`,`city`,`state`,`zip`,`placeId`,`address`,`loc_latitude`,`loc_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        bindText(stmt, 1, value.getUserId());
        bindText(stmt, 2, value.getName());
        bindText(stmt, 3, value.getMobileNumber());
        bindText(stmt, 4, value.getEmail());
        bindText(stmt, 5, value.getProfilePic());
        bindText(stmt, 6, value.getHeadline());
        bindText(stmt, 7, value.getDesignation());
        bindText(stmt, 8, value.getGender());
        bindText(stmt, 9, value.getAbout());
        bindText(stmt, 10, value.getDob());
        bindText(stmt, 11, value.getCompanyId());
        bindText(stmt, 12, value.getCompanyName());
        if (value.getViews() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getViews());
        }
        final Integer _tmp14 = value.getNewUser() == null ? null : (value.getNewUser() ? 1 : 0);
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14);
        }
        bindText(stmt, 15, value.getRole());
        final Integer _tmp16 = value.getOnboardingComplete() == null ? null : (value.getOnboardingComplete() ? 1 : 0);
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp16);
        }
        if (value.getProfileCompleted() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProfileCompleted());
        }
        if (value.getIsFresher() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getIsFresher());
        }
        final Integer _tmp19 = value.getEqualVerified() == null ? null : (value.getEqualVerified() ? 1 : 0);
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp19);
        }
        bindText(stmt, 20, value.getEqualStatus());
        final UserAddress _address = value.getAddressModel();
        if (_address != null) {
          bindText(stmt, 21, _address.getPlaceName());
          bindText(stmt, 22, _address.getLocality());
          bindText(stmt, 23, _address.getStreet());
          bindText(stmt, 24, _address.getFlatOrBuildingNumber());
          bindText(stmt, 25, _address.getCity());
          bindText(stmt, 26, _address.getState());
          bindText(stmt, 27, _address.getZip());
          bindText(stmt, 28, _address.getPlaceId());
          bindText(stmt, 29, _address.getAddress());
          final LocationModel _location = _address.getLocationModel();
          if (_location != null) {
            stmt.bindDouble(30, _location.getLatitude());
            stmt.bindDouble(31, _location.getLongitude());
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    this.__deletionAdapterOfUserProfile = new EntityDeletionOrUpdateAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_table` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        bindText(stmt, 1, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_table";
      }
    };
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertUser(final UserProfile user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfile.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final UserProfile user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserProfile.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public UserProfile getUserById(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_table WHERE user_id = ?", 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _iUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _iName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _iMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_no");
      final int _iEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _iProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _iHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _iDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _iGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _iAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _iDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _iCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _iCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _iViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _iNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "new_user");
      final int _iRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _iOnboardingComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_onboarding_complete");
      final int _iProfileCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_completed");
      final int _iIsFresher = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fresher");
      final int _iEqualVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "equal_verified");
      final int _iEqualStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "equal_status");
      final int _iPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
      final int _iLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _iStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _iFlatOrBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatOrBuildingNumber");
      final int _iCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _iState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _iZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _iPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _iAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _iLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_latitude");
      final int _iLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_longitude");
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final UserProfile _item = new UserProfile();
        _item.setUserId(_cursor.isNull(_iUserId) ? null : _cursor.getString(_iUserId));
        _item.setName(_cursor.isNull(_iName) ? null : _cursor.getString(_iName));
        _item.setMobileNumber(_cursor.isNull(_iMobileNumber) ? null : _cursor.getString(_iMobileNumber));
        _item.setEmail(_cursor.isNull(_iEmail) ? null : _cursor.getString(_iEmail));
        _item.setProfilePic(_cursor.isNull(_iProfilePic) ? null : _cursor.getString(_iProfilePic));
        _item.setHeadline(_cursor.isNull(_iHeadline) ? null : _cursor.getString(_iHeadline));
        _item.setDesignation(_cursor.isNull(_iDesignation) ? null : _cursor.getString(_iDesignation));
        _item.setGender(_cursor.isNull(_iGender) ? null : _cursor.getString(_iGender));
        _item.setAbout(_cursor.isNull(_iAbout) ? null : _cursor.getString(_iAbout));
        _item.setDob(_cursor.isNull(_iDob) ? null : _cursor.getString(_iDob));
        _item.setCompanyId(_cursor.isNull(_iCompanyId) ? null : _cursor.getString(_iCompanyId));
        _item.setCompanyName(_cursor.isNull(_iCompanyName) ? null : _cursor.getString(_iCompanyName));
        _item.setViews(_cursor.isNull(_iViews) ? null : _cursor.getInt(_iViews));
        _item.setNewUser(_cursor.isNull(_iNewUser) ? null : _cursor.getInt(_iNewUser) != 0);
        _item.setRole(_cursor.isNull(_iRole) ? null : _cursor.getString(_iRole));
        _item.setOnboardingComplete(_cursor.isNull(_iOnboardingComplete) ? null : _cursor.getInt(_iOnboardingComplete) != 0);
        _item.setProfileCompleted(_cursor.isNull(_iProfileCompleted) ? null : _cursor.getInt(_iProfileCompleted));
        _item.setIsFresher(_cursor.isNull(_iIsFresher) ? null : _cursor.getInt(_iIsFresher));
        _item.setEqualVerified(_cursor.isNull(_iEqualVerified) ? null : _cursor.getInt(_iEqualVerified) != 0);
        _item.setEqualStatus(_cursor.isNull(_iEqualStatus) ? null : _cursor.getString(_iEqualStatus));
        final UserAddress _address = new UserAddress();
        _address.setPlaceName(_cursor.isNull(_iPlaceName) ? null : _cursor.getString(_iPlaceName));
        _address.setLocality(_cursor.isNull(_iLocality) ? null : _cursor.getString(_iLocality));
        _address.setStreet(_cursor.isNull(_iStreet) ? null : _cursor.getString(_iStreet));
        _address.setFlatOrBuildingNumber(_cursor.isNull(_iFlatOrBuildingNumber) ? null : _cursor.getString(_iFlatOrBuildingNumber));
        _address.setCity(_cursor.isNull(_iCity) ? null : _cursor.getString(_iCity));
        _address.setState(_cursor.isNull(_iState) ? null : _cursor.getString(_iState));
        _address.setZip(_cursor.isNull(_iZip) ? null : _cursor.getString(_iZip));
        _address.setPlaceId(_cursor.isNull(_iPlaceId) ? null : _cursor.getString(_iPlaceId));
        _address.setAddress(_cursor.isNull(_iAddress) ? null : _cursor.getString(_iAddress));
        if (!_cursor.isNull(_iLatitude) && !_cursor.isNull(_iLongitude)) {
          _address.setLocationModel(new LocationModel(_cursor.getDouble(_iLatitude), _cursor.getDouble(_iLongitude)));
        }
        final boolean _noAddress = _cursor.isNull(_iPlaceName) && _cursor.isNull(_iLocality)
            && _cursor.isNull(_iStreet) && _cursor.isNull(_iFlatOrBuildingNumber)
            && _cursor.isNull(_iCity) && _cursor.isNull(_iState) && _cursor.isNull(_iZip)
            && _cursor.isNull(_iPlaceId) && _cursor.isNull(_iAddress)
            && _cursor.isNull(_iLatitude) && _cursor.isNull(_iLongitude);
        _item.setAddressModel(_noAddress ? null : _address);
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
