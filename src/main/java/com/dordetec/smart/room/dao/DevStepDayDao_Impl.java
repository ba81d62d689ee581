/*
 * Implements the DevStepDayDao interface on Room for the DevStepDay table: it turns DevStepDayTb
 * objects into SQL parameters and turns cursor rows back into DevStepDayTb objects. The
 * constructor builds two adapters. One inserts rows and the other updates them by _id, and both
 * bind the same 21 columns in the same order. insertItem and updateItem run those adapters inside
 * a transaction. The four query methods each acquire a pooled RoomSQLiteQuery, bind their
 * arguments, read every column by name, and close the cursor and release the statement in a
 * finally block. Two queries return a list ordered by the sportDay column, and two return the
 * first matching row or null.
 */
package com.dordetec.smart.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordetec.smart.room.table.DevStepDayTb;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DevStepDayDao_Impl implements DevStepDayDao {
  // Database that every adapter and query runs against; its transaction calls bracket insertItem
  // and updateItem, and DBUtil.query uses it for the reads.
  private final RoomDatabase __db;

  // Adapter whose INSERT text comes from createQuery and whose parameters are filled by bind;
  // insertItem uses it to write one row and get back its row id.
  private final EntityInsertionAdapter<DevStepDayTb> __insertionAdapterOfDevStepDayTb;

  // Adapter for the UPDATE statement, which finds the row through the entity's _id; its handle
  // method returns how many rows changed.
  private final EntityDeletionOrUpdateAdapter<DevStepDayTb> __updateAdapterOfDevStepDayTb;

  // Builds both adapters against the given database. Each adapter keeps its own SQL text and its
  // own binding code, so the two column lists must stay in step with each other and with the
  // table.
  public DevStepDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // insertAndReturnId fills this statement through bind and executes it once per call.
    this.__insertionAdapterOfDevStepDayTb = new EntityInsertionAdapter<DevStepDayTb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, which lets SQLite choose the key when _id
        // is the table's integer primary key; a nonzero _id is stored as given. OR ABORT makes a
        // constraint clash, such as a duplicate _id, throw and undo only this statement.
        return "INSERT OR ABORT INTO `DevStepDay` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`sportDay`,`sportDayTime`,`longTime`,`sportMonth`,`sportYear`,`walkSteps`,`distance`,`calories`,`duration`,`todayTarget`,`countSteps`,`countDistance`,`countCalories`,`countDuration`,`uploadTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The adapter calls bind for each entity before the statement runs. It reads the first six
      // values straight from fields and the rest through getters.
      @Override
      public void bind(SupportSQLiteStatement stmt, DevStepDayTb value) {
        // Parameter positions follow the column list in createQuery and start at 1, so _id is
        // position 1 and uploadTime is position 21.
        stmt.bindLong(1, value._id);
        // A missing string must go through bindNull, because Android's bindString rejects null;
        // each nullable string column gets the same check.
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.devMac == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.devMac);
        }
        if (value.devId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.devId);
        }
        if (value.customerId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.customerId);
        }
        if (value.bleName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bleName);
        }
        // The column named sportDay holds the text from getSportDayStr, while getSportDay below
        // goes into sportDayTime. Property names and column names cross over like this here and in
        // every read below.
        if (value.getSportDayStr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSportDayStr());
        }
        // The remaining values are primitive numbers, so they are bound as longs with no null
        // check; int values widen to long without loss.
        stmt.bindLong(8, value.getSportDay());
        stmt.bindLong(9, value.getLongTime());
        stmt.bindLong(10, value.getSportMonth());
        stmt.bindLong(11, value.getSportYear());
        stmt.bindLong(12, value.getWalkSteps());
        stmt.bindLong(13, value.getDistance());
        stmt.bindLong(14, value.getCalories());
        stmt.bindLong(15, value.getDuration());
        stmt.bindLong(16, value.getTodayTarget());
        stmt.bindLong(17, value.getCountSteps());
        stmt.bindLong(18, value.getCountDistance());
        stmt.bindLong(19, value.getCountCalories());
        stmt.bindLong(20, value.getCountDuration());
        stmt.bindLong(21, value.getUploadTime());
      }
    };
    this.__updateAdapterOfDevStepDayTb = new EntityDeletionOrUpdateAdapter<DevStepDayTb>(__db) {
      @Override
      public String createQuery() {
        // The statement rewrites all 21 columns, _id included, and finds the row through the
        // trailing WHERE parameter. OR ABORT makes a constraint clash throw instead of changing
        // the row.
        return "UPDATE OR ABORT `DevStepDay` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`sportDay` = ?,`sportDayTime` = ?,`longTime` = ?,`sportMonth` = ?,`sportYear` = ?,`walkSteps` = ?,`distance` = ?,`calories` = ?,`duration` = ?,`todayTarget` = ?,`countSteps` = ?,`countDistance` = ?,`countCalories` = ?,`countDuration` = ?,`uploadTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevStepDayTb value) {
        // Positions 1 to 21 mirror the insert binding exactly, so a column added to one statement
        // must be added to both, at the same position.
        stmt.bindLong(1, value._id);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.devMac == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.devMac);
        }
        if (value.devId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.devId);
        }
        if (value.customerId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.customerId);
        }
        if (value.bleName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bleName);
        }
        if (value.getSportDayStr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSportDayStr());
        }
        stmt.bindLong(8, value.getSportDay());
        stmt.bindLong(9, value.getLongTime());
        stmt.bindLong(10, value.getSportMonth());
        stmt.bindLong(11, value.getSportYear());
        stmt.bindLong(12, value.getWalkSteps());
        stmt.bindLong(13, value.getDistance());
        stmt.bindLong(14, value.getCalories());
        stmt.bindLong(15, value.getDuration());
        stmt.bindLong(16, value.getTodayTarget());
        stmt.bindLong(17, value.getCountSteps());
        stmt.bindLong(18, value.getCountDistance());
        stmt.bindLong(19, value.getCountCalories());
        stmt.bindLong(20, value.getCountDuration());
        stmt.bindLong(21, value.getUploadTime());
        // Position 22 is the WHERE parameter. Binding _id here and at position 1 leaves the key
        // unchanged and picks the row to update; for an entity with _id 5, both positions receive
        // 5.
        stmt.bindLong(22, value._id);
      }
    };
  }

  // Writes one row in its own transaction and returns the row id that insertAndReturnId reports.
  // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
  // block rolls the transaction back before the exception reaches the caller.
  @Override
  public long insertItem(final DevStepDayTb deviceTb) {
    // This Room check that the blocking call is not made inside a suspending transaction runs
    // before beginTransaction, so nothing is left open when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDevStepDayTb.insertAndReturnId(deviceTb);
      // Marking success before returning lets endTransaction commit; without this call the finally
      // block would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one user's rows for a given year and month, with at most one row per distinct value of
  // the sportDay text column, sorted ascending by that text. When nothing matches, the list is
  // empty rather than null.
  @Override
  public List<DevStepDayTb> queryMonthDataList(int year, int month, String userId) {
    // With SELECT *, GROUP BY sportDay keeps one row per day value and SQLite takes the other
    // columns from one row of each group. So when a day was stored twice, only one of those rows
    // comes back. Because sportDay is text, ASC sorts in string order.
    final String _sql = "SELECT * FROM DevStepDay WHERE sportYear = ? AND sportMonth = ? AND userId = ? GROUP BY sportDay ORDER BY sportDay ASC";
    // acquire takes a pooled query sized for three arguments; the finally block must hand it back
    // through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // year and month are compared with the numeric sportYear and sportMonth columns, so month must
    // use the same numbering as the stored rows.
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    // A null userId is bound as NULL, and userId = NULL is never true in SQL, so a null argument
    // yields an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null means no cancellation signal; the rows
    // are read on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, so the column order of SELECT
      // * does not matter; a missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      // The variable names follow the properties, not the columns: the index of the text column
      // sportDay feeds setSportDayStr, and the index of sportDayTime feeds setSportDay.
      final int _cursorIndexOfSportDayStr = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDay");
      final int _cursorIndexOfSportDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDayTime");
      final int _cursorIndexOfLongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "longTime");
      final int _cursorIndexOfSportMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMonth");
      final int _cursorIndexOfSportYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sportYear");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walkSteps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTodayTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "todayTarget");
      final int _cursorIndexOfCountSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "countSteps");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      // getCount only sizes the list up front; it does not limit how many rows are read.
      final List<DevStepDayTb> _result = new ArrayList<DevStepDayTb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DevStepDayTb _item;
        _item = new DevStepDayTb();
        // A numeric column holding NULL reads back as 0 from getInt and getLong, while a string
        // column holding NULL reads back as null.
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSportDayStr(_cursor.getString(_cursorIndexOfSportDayStr));
        _item.setSportDay(_cursor.getLong(_cursorIndexOfSportDay));
        _item.setLongTime(_cursor.getLong(_cursorIndexOfLongTime));
        _item.setSportMonth(_cursor.getInt(_cursorIndexOfSportMonth));
        _item.setSportYear(_cursor.getInt(_cursorIndexOfSportYear));
        _item.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _item.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setTodayTarget(_cursor.getInt(_cursorIndexOfTodayTarget));
        _item.setCountSteps(_cursor.getInt(_cursorIndexOfCountSteps));
        _item.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _item.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
        _item.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to Room's pool, and the finally
      // block does both even when a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one device's row by the numeric sportDayTime column, which holds the value set
  // through setSportDay, and returns the first matching row or null.
  @Override
  public DevStepDayTb queryStepByDay(String devMac, long sportDay) {
    // In SQLite, == means the same as =. There is no ORDER BY, so if several rows share this
    // device and day, SQLite decides which one comes first.
    final String _sql = "SELECT * FROM DevStepDay WHERE sportDayTime == ? AND devMac = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The day goes to position 1 and devMac to position 2, following the order of the placeholders
    // in the SQL rather than the order of the method parameters.
    _statement.bindLong(_argIndex, sportDay);
    _argIndex = 2;
    if (devMac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, devMac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportDayStr = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDay");
      final int _cursorIndexOfSportDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDayTime");
      final int _cursorIndexOfLongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "longTime");
      final int _cursorIndexOfSportMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMonth");
      final int _cursorIndexOfSportYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sportYear");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walkSteps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTodayTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "todayTarget");
      final int _cursorIndexOfCountSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "countSteps");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final DevStepDayTb _result;
      // moveToFirst reads only the first row and ignores any further matches; an empty result
      // gives null rather than an exception.
      if (_cursor.moveToFirst()) {
        _result = new DevStepDayTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSportDayStr(_cursor.getString(_cursorIndexOfSportDayStr));
        _result.setSportDay(_cursor.getLong(_cursorIndexOfSportDay));
        _result.setLongTime(_cursor.getLong(_cursorIndexOfLongTime));
        _result.setSportMonth(_cursor.getInt(_cursorIndexOfSportMonth));
        _result.setSportYear(_cursor.getInt(_cursorIndexOfSportYear));
        _result.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setTodayTarget(_cursor.getInt(_cursorIndexOfTodayTarget));
        _result.setCountSteps(_cursor.getInt(_cursorIndexOfCountSteps));
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _result.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one user's rows whose sportDay text lies between the two bounds, both ends included,
  // with one row per distinct day, sorted ascending.
  @Override
  public List<DevStepDayTb> queryWeekDataList(String startDateString, String endDateString,
                                              String userId) {
    // The range test compares text, so it follows numeric order only when the bounds and the
    // stored values share one zero-padded layout; as text, '9' sorts after '10'.
    final String _sql = "SELECT * FROM DevStepDay WHERE sportDay >= ? AND sportDay <= ? AND userId = ? GROUP BY sportDay ORDER BY sportDay ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null bound is bound as NULL, and any comparison with NULL is never true, so the list comes
    // back empty.
    if (startDateString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDateString);
    }
    _argIndex = 2;
    if (endDateString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDateString);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportDayStr = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDay");
      final int _cursorIndexOfSportDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDayTime");
      final int _cursorIndexOfLongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "longTime");
      final int _cursorIndexOfSportMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMonth");
      final int _cursorIndexOfSportYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sportYear");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walkSteps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTodayTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "todayTarget");
      final int _cursorIndexOfCountSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "countSteps");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final List<DevStepDayTb> _result = new ArrayList<DevStepDayTb>(_cursor.getCount());
      // Each row becomes a fresh DevStepDayTb with all 21 fields set, mapped the same way as in
      // queryMonthDataList, including the crossed sportDay and sportDayTime columns.
      while (_cursor.moveToNext()) {
        final DevStepDayTb _item;
        _item = new DevStepDayTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSportDayStr(_cursor.getString(_cursorIndexOfSportDayStr));
        _item.setSportDay(_cursor.getLong(_cursorIndexOfSportDay));
        _item.setLongTime(_cursor.getLong(_cursorIndexOfLongTime));
        _item.setSportMonth(_cursor.getInt(_cursorIndexOfSportMonth));
        _item.setSportYear(_cursor.getInt(_cursorIndexOfSportYear));
        _item.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _item.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setTodayTarget(_cursor.getInt(_cursorIndexOfTodayTarget));
        _item.setCountSteps(_cursor.getInt(_cursorIndexOfCountSteps));
        _item.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _item.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
        _item.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rewrites the row whose _id equals the entity's _id and returns the count that handle reports;
  // the count is 0 when no row has that _id, and no new row is created then.
  @Override
  public int updateItem(final DevStepDayTb deviceTb) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A constraint clash throws out of handle, so setTransactionSuccessful is skipped and
      // endTransaction in the finally block rolls the update back.
      _total +=__updateAdapterOfDevStepDayTb.handle(deviceTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same lookup as the devMac overload, but keyed by userId: it matches the numeric sportDayTime
  // column and returns the first row or null.
  @Override
  public DevStepDayTb queryStepByDay(long sportDay, String userId) {
    // There is no ORDER BY, so if a user has rows for this day from more than one device, the row
    // returned is whichever SQLite yields first.
    final String _sql = "SELECT * FROM DevStepDay WHERE sportDayTime = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportDay);
    _argIndex = 2;
    // A null userId never matches under = NULL, so the method then returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportDayStr = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDay");
      final int _cursorIndexOfSportDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDayTime");
      final int _cursorIndexOfLongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "longTime");
      final int _cursorIndexOfSportMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMonth");
      final int _cursorIndexOfSportYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sportYear");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walkSteps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTodayTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "todayTarget");
      final int _cursorIndexOfCountSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "countSteps");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final DevStepDayTb _result;
      // Only the first row is mapped, and every field is set from its column just as in the devMac
      // overload.
      if (_cursor.moveToFirst()) {
        _result = new DevStepDayTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSportDayStr(_cursor.getString(_cursorIndexOfSportDayStr));
        _result.setSportDay(_cursor.getLong(_cursorIndexOfSportDay));
        _result.setLongTime(_cursor.getLong(_cursorIndexOfLongTime));
        _result.setSportMonth(_cursor.getInt(_cursorIndexOfSportMonth));
        _result.setSportYear(_cursor.getInt(_cursorIndexOfSportYear));
        _result.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setTodayTarget(_cursor.getInt(_cursorIndexOfTodayTarget));
        _result.setCountSteps(_cursor.getInt(_cursorIndexOfCountSteps));
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _result.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
