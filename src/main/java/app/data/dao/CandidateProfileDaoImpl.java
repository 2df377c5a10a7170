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

import com.talririo.data.db.converters.DateConverter;
import com.talririo.data.db.converters.ListConverter;
import com.talririo.data.db.converters.PreferredJobConverter;
import com.talririo.data.db.converters.SkillCoverter;
import com.talririo.data.db.entities.CandidateProfile;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.SalaryEntity;
import com.talririo.data.db.entities.UserAddress;

import java.util.Collections;
import java.util.List;

/**
 * Room access to candidate_profile (CallFeedbackQueryDao). The current address, preferred
 * location and salary are stored in the same row under their column prefixes; lists are stored as
 * JSON text through the converters. Each bind fills placeholders by position, so the column order
 * in its SQL and the index numbers in bind must change together.
 */
public final class CandidateProfileDaoImpl implements CallFeedbackQueryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CandidateProfile> __insertionAdapterOfCandidateProfile;

  private final EntityDeletionOrUpdateAdapter<CandidateProfile> __updateAdapterOfCandidateProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final ListConverter __listConverter = new ListConverter();

  public CandidateProfileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCandidateProfile = new EntityInsertionAdapter<CandidateProfile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `candidate_profile` (`id`,`candidate_name`,`first_name`,`last_name`,`candidate_profile_pic_url`,`headline`,`designation`,`experience`,`qualification`,`candidate_skills`,`skills`,`gender`,`about`,`dob`,`email`,`languages`,`views`,`views_30days`,`views_90days`,`applied`,`shortlisted`,`interviews`,`saved`,`profile_completeness`,`no_of_details_missed`,`company_name`,`preferred_job_type`,`working_status`,`is_fresher`,`date_of_birth`,`equal_verified`,`equal_status`,`current_addressplaceName`,`current_addresslocality`,`current_addressstreet`,`current_addressflatOrBuildingNumber`,`current_addresscity`,`current_addressstate`,`current_addresszip`,`current_addressplaceId`,`current_addressaddress`,`current_addressloc_latitude`,`current_addressloc_longitude`,`preferred_locationlatitude`,`preferred_locationlongitude`,`salary_unit`,`salary_current`,`salary_expectedMin`,`salary_expectedMax`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CandidateProfile value) {
        bindRow(stmt, value);
      }
    };
    this.__updateAdapterOfCandidateProfile = new EntityDeletionOrUpdateAdapter<CandidateProfile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `candidate_profile` SET `id` = ?,`candidate_name` = ?,`first_name` = ?,`last_name` = ?,`candidate_profile_pic_url` = ?,`headline` = ?,`designation` = ?,`experience` = ?,`qualification` = ?,`candidate_skills` = ?,`skills` = ?,`gender` = ?,`about` = ?,`dob` = ?,`email` = ?,`languages` = ?,`views` = ?,`views_30days` = ?,`views_90days` = ?,`applied` = ?,`shortlisted` = ?,`interviews` = ?,`saved` = ?,`profile_completeness` = ?,`no_of_details_missed` = ?,`company_name` = ?,`preferred_job_type` = ?,`working_status` = ?,`is_fresher` = ?,`date_of_birth` = ?,`equal_verified` = ?,`equal_status` = ?,`current_addressplaceName` = ?,`current_addresslocality` = ?,`current_addressstreet` = ?,`current_addressflatOrBuildingNumber` = ?,`current_addresscity` = ?,`current_addressstate` = ?,`current_addresszip` = ?,`current_addressplaceId` = ?,`current_addressaddress` = ?,`current_addressloc_latitude` = ?,`current_addressloc_longitude` = ?,`preferred_locationlatitude` = ?,`preferred_locationlongitude` = ?,`salary_unit` = ?,`salary_current` = ?,`salary_expectedMin` = ?,`salary_expectedMax` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CandidateProfile value) {
        bindRow(stmt, value);
        bindText(stmt, 50, value.getUserID());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM candidate_profile";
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

  private void bindRow(SupportSQLiteStatement stmt, CandidateProfile value) {
        bindText(stmt, 1, value.getUserID());
        bindText(stmt, 2, value.getCandidateName());
        bindText(stmt, 3, value.getFirstName());
        bindText(stmt, 4, value.getLastName());
        bindText(stmt, 5, value.getProfilePicUrl());
        bindText(stmt, 6, value.getHeadline());
        bindText(stmt, 7, value.getDesignation());
        stmt.bindDouble(8, value.getExperience());
        bindText(stmt, 9, value.getQualification());
        bindText(stmt, 10, SkillCoverter.skillObjectListToString(value.getSkillList()));
        bindText(stmt, 11, value.getSkills());
        bindText(stmt, 12, value.getGender());
        bindText(stmt, 13, value.getAbout());
        bindText(stmt, 14, value.getDob());
        bindText(stmt, 15, value.getEmail());
        bindText(stmt, 16, __listConverter.fromListToString(value.getLanguages()));
        stmt.bindLong(17, value.getViews());
        stmt.bindLong(18, value.getViews30Days());
        stmt.bindLong(19, value.getViews90Days());
        stmt.bindLong(20, value.getNoOfJobsApplied());
        stmt.bindLong(21, value.getNoOfJobsShortlisted());
        stmt.bindLong(22, value.getNoOfInterviewsAttended());
        stmt.bindLong(23, value.getNoOfSavedJobs());
        stmt.bindDouble(24, value.getProfileCompleteness());
        stmt.bindLong(25, value.getNoOfDetailsMissed());
        bindText(stmt, 26, value.getCompanyName());
        bindText(stmt, 27, PreferredJobConverter.fromStringMap(value.getPreferredJobType()));
        bindText(stmt, 28, value.getWorkingStatus());
        stmt.bindLong(29, value.getIsFresher());
        final Long _tmp30 = DateConverter.dateToTimestamp(value.getDateOfBirth());
        if (_tmp30 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp30);
        }
        final Integer _tmp31 = value.getEqualVerified() == null ? null : (value.getEqualVerified() ? 1 : 0);
        if (_tmp31 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp31);
        }
        bindText(stmt, 32, value.getEqualStatus());
        final UserAddress _address = value.getCurrentAddressModel();
        if (_address != null) {
          bindText(stmt, 33, _address.getPlaceName());
          bindText(stmt, 34, _address.getLocality());
          bindText(stmt, 35, _address.getStreet());
          bindText(stmt, 36, _address.getFlatOrBuildingNumber());
          bindText(stmt, 37, _address.getCity());
          bindText(stmt, 38, _address.getState());
          bindText(stmt, 39, _address.getZip());
          bindText(stmt, 40, _address.getPlaceId());
          bindText(stmt, 41, _address.getAddress());
          final LocationModel _location = _address.getLocationModel();
          if (_location != null) {
            stmt.bindDouble(42, _location.getLatitude());
            stmt.bindDouble(43, _location.getLongitude());
          } else {
            stmt.bindNull(42);
            stmt.bindNull(43);
          }
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        final LocationModel _preferred = value.getPreferredLocationModel();
        if (_preferred != null) {
          stmt.bindDouble(44, _preferred.getLatitude());
          stmt.bindDouble(45, _preferred.getLongitude());
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        final SalaryEntity _salary = value.getSalaryModel();
        if (_salary != null) {
          bindText(stmt, 46, _salary.getUnit());
          stmt.bindLong(47, _salary.getCurrent());
          stmt.bindLong(48, _salary.getExpectedMin());
          stmt.bindLong(49, _salary.getExpectedMax());
        } else {
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
  }

  @Override
  public void insert(final CandidateProfile candidate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCandidateProfile.insert(candidate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CandidateProfile candidate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCandidateProfile.handle(candidate);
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
  public CandidateProfile findDetailById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM candidate_profile where id= ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _iUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _iCandidateName = CursorUtil.getColumnIndexOrThrow(_cursor, "candidate_name");
        final int _iFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
        final int _iLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _iProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "candidate_profile_pic_url");
        final int _iHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
        final int _iDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
        final int _iExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
        final int _iQualification = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification");
        final int _iSkillList = CursorUtil.getColumnIndexOrThrow(_cursor, "candidate_skills");
        final int _iSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
        final int _iGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
        final int _iAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
        final int _iDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
        final int _iEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _iLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
        final int _iViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
        final int _iViews30Days = CursorUtil.getColumnIndexOrThrow(_cursor, "views_30days");
        final int _iViews90Days = CursorUtil.getColumnIndexOrThrow(_cursor, "views_90days");
        final int _iNoOfJobsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "applied");
        final int _iNoOfJobsShortlisted = CursorUtil.getColumnIndexOrThrow(_cursor, "shortlisted");
        final int _iNoOfInterviewsAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "interviews");
        final int _iNoOfSavedJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
        final int _iProfileCompleteness = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_completeness");
        final int _iNoOfDetailsMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_details_missed");
        final int _iCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
        final int _iPreferredJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_job_type");
        final int _iWorkingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "working_status");
        final int _iIsFresher = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fresher");
        final int _iDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
        final int _iEqualVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "equal_verified");
        final int _iEqualStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "equal_status");
        final int _iAddressPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_addressplaceName");
        final int _iAddressLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "current_addresslocality");
        final int _iAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "current_addressstreet");
        final int _iAddressFlatOrBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "current_addressflatOrBuildingNumber");
        final int _iAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "current_addresscity");
        final int _iAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "current_addressstate");
        final int _iAddressZip = CursorUtil.getColumnIndexOrThrow(_cursor, "current_addresszip");
        final int _iAddressPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_addressplaceId");
        final int _iAddressAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_addressaddress");
        final int _iAddressLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "current_addressloc_latitude");
        final int _iAddressLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "current_addressloc_longitude");
        final int _iPreferredLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_locationlatitude");
        final int _iPreferredLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_locationlongitude");
        final int _iSalaryUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "salary_unit");
        final int _iSalaryCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "salary_current");
        final int _iSalaryExpectedMin = CursorUtil.getColumnIndexOrThrow(_cursor, "salary_expectedMin");
        final int _iSalaryExpectedMax = CursorUtil.getColumnIndexOrThrow(_cursor, "salary_expectedMax");
        if (!_cursor.moveToFirst()) {
          __db.setTransactionSuccessful();
          return null;
        }
        final CandidateProfile _item = new CandidateProfile();
        _item.setUserID(_cursor.isNull(_iUserID) ? null : _cursor.getString(_iUserID));
        _item.setCandidateName(_cursor.isNull(_iCandidateName) ? null : _cursor.getString(_iCandidateName));
        _item.setFirstName(_cursor.isNull(_iFirstName) ? null : _cursor.getString(_iFirstName));
        _item.setLastName(_cursor.isNull(_iLastName) ? null : _cursor.getString(_iLastName));
        _item.setProfilePicUrl(_cursor.isNull(_iProfilePicUrl) ? null : _cursor.getString(_iProfilePicUrl));
        _item.setHeadline(_cursor.isNull(_iHeadline) ? null : _cursor.getString(_iHeadline));
        _item.setDesignation(_cursor.isNull(_iDesignation) ? null : _cursor.getString(_iDesignation));
        _item.setExperience(_cursor.getDouble(_iExperience));
        _item.setQualification(_cursor.isNull(_iQualification) ? null : _cursor.getString(_iQualification));
        _item.setSkillList(SkillCoverter.stringToSkillObjectList(_cursor.isNull(_iSkillList) ? null : _cursor.getString(_iSkillList)));
        _item.setSkills(_cursor.isNull(_iSkills) ? null : _cursor.getString(_iSkills));
        _item.setGender(_cursor.isNull(_iGender) ? null : _cursor.getString(_iGender));
        _item.setAbout(_cursor.isNull(_iAbout) ? null : _cursor.getString(_iAbout));
        _item.setDob(_cursor.isNull(_iDob) ? null : _cursor.getString(_iDob));
        _item.setEmail(_cursor.isNull(_iEmail) ? null : _cursor.getString(_iEmail));
        _item.setLanguages(__listConverter.fromStringToList(_cursor.isNull(_iLanguages) ? null : _cursor.getString(_iLanguages)));
        _item.setViews(_cursor.getInt(_iViews));
        _item.setViews30Days(_cursor.getInt(_iViews30Days));
        _item.setViews90Days(_cursor.getInt(_iViews90Days));
        _item.setNoOfJobsApplied(_cursor.getInt(_iNoOfJobsApplied));
        _item.setNoOfJobsShortlisted(_cursor.getInt(_iNoOfJobsShortlisted));
        _item.setNoOfInterviewsAttended(_cursor.getInt(_iNoOfInterviewsAttended));
        _item.setNoOfSavedJobs(_cursor.getInt(_iNoOfSavedJobs));
        _item.setProfileCompleteness(_cursor.getDouble(_iProfileCompleteness));
        _item.setNoOfDetailsMissed(_cursor.getInt(_iNoOfDetailsMissed));
        _item.setCompanyName(_cursor.isNull(_iCompanyName) ? null : _cursor.getString(_iCompanyName));
        _item.setPreferredJobType(PreferredJobConverter.fromString(_cursor.isNull(_iPreferredJobType) ? null : _cursor.getString(_iPreferredJobType)));
        _item.setWorkingStatus(_cursor.isNull(_iWorkingStatus) ? null : _cursor.getString(_iWorkingStatus));
        _item.setIsFresher(_cursor.getInt(_iIsFresher));
        _item.setDateOfBirth(DateConverter.fromTimestamp(_cursor.isNull(_iDateOfBirth) ? null : _cursor.getLong(_iDateOfBirth)));
        _item.setEqualVerified(_cursor.isNull(_iEqualVerified) ? null : _cursor.getInt(_iEqualVerified) != 0);
        _item.setEqualStatus(_cursor.isNull(_iEqualStatus) ? null : _cursor.getString(_iEqualStatus));
        final UserAddress _address = new UserAddress();
        _address.setPlaceName(_cursor.isNull(_iAddressPlaceName) ? null : _cursor.getString(_iAddressPlaceName));
        _address.setLocality(_cursor.isNull(_iAddressLocality) ? null : _cursor.getString(_iAddressLocality));
        _address.setStreet(_cursor.isNull(_iAddressStreet) ? null : _cursor.getString(_iAddressStreet));
        _address.setFlatOrBuildingNumber(_cursor.isNull(_iAddressFlatOrBuildingNumber) ? null : _cursor.getString(_iAddressFlatOrBuildingNumber));
        _address.setCity(_cursor.isNull(_iAddressCity) ? null : _cursor.getString(_iAddressCity));
        _address.setState(_cursor.isNull(_iAddressState) ? null : _cursor.getString(_iAddressState));
        _address.setZip(_cursor.isNull(_iAddressZip) ? null : _cursor.getString(_iAddressZip));
        _address.setPlaceId(_cursor.isNull(_iAddressPlaceId) ? null : _cursor.getString(_iAddressPlaceId));
        _address.setAddress(_cursor.isNull(_iAddressAddress) ? null : _cursor.getString(_iAddressAddress));
        if (!_cursor.isNull(_iAddressLatitude) && !_cursor.isNull(_iAddressLongitude)) {
          _address.setLocationModel(new LocationModel(_cursor.getDouble(_iAddressLatitude), _cursor.getDouble(_iAddressLongitude)));
        }
        final boolean _noAddress = _cursor.isNull(_iAddressPlaceName) && _cursor.isNull(_iAddressLocality)
            && _cursor.isNull(_iAddressStreet) && _cursor.isNull(_iAddressFlatOrBuildingNumber)
            && _cursor.isNull(_iAddressCity) && _cursor.isNull(_iAddressState) && _cursor.isNull(_iAddressZip)
            && _cursor.isNull(_iAddressPlaceId) && _cursor.isNull(_iAddressAddress)
            && _cursor.isNull(_iAddressLatitude) && _cursor.isNull(_iAddressLongitude);
        _item.setCurrentAddressModel(_noAddress ? null : _address);
        if (!_cursor.isNull(_iPreferredLatitude) && !_cursor.isNull(_iPreferredLongitude)) {
          _item.setPreferredLocationModel(new LocationModel(_cursor.getDouble(_iPreferredLatitude), _cursor.getDouble(_iPreferredLongitude)));
        }
        final SalaryEntity _salary = new SalaryEntity();
        _salary.setUnit(_cursor.isNull(_iSalaryUnit) ? null : _cursor.getString(_iSalaryUnit));
        _salary.setCurrent(_cursor.isNull(_iSalaryCurrent) ? 0 : _cursor.getInt(_iSalaryCurrent));
        _salary.setExpectedMin(_cursor.isNull(_iSalaryExpectedMin) ? 0 : _cursor.getInt(_iSalaryExpectedMin));
        _salary.setExpectedMax(_cursor.isNull(_iSalaryExpectedMax) ? 0 : _cursor.getInt(_iSalaryExpectedMax));
        _item.setSalaryModel(_salary);
        __db.setTransactionSuccessful();
        return _item;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }
}
