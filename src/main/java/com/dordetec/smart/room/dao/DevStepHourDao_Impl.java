/*
 * Implements DevStepHourDao on a RoomDatabase, turning DevStepHourTb objects into SQL statements
 * and cursor rows back into objects. The constructor builds one insertion adapter and one update
 * adapter that share the same fourteen-column binding order, and insertItem and updateItem run
 * them inside a transaction. The two queries acquire a pooled statement, bind arguments in
 * placeholder order, map each row column by column, and close the cursor and release the statement
 * in finally.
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

import com.dordetec.smart.room.table.DevStepHourTb;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DevStepHourDao_Impl implements DevStepHourDao {
  // Database shared by all methods; every method first checks that it is not inside a suspending
  // transaction.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertItem call.
  private final EntityInsertionAdapter<DevStepHourTb> __insertionAdapterOfDevStepHourTb;

  // Writes every column of the row whose _id matches the entity's _id.
  private final EntityDeletionOrUpdateAdapter<DevStepHourTb> __updateAdapterOfDevStepHourTb;

  // Both adapters are bound to __db here, so they exist before any DAO method runs.
  public DevStepHourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevStepHourTb = new EntityInsertionAdapter<DevStepHourTb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns a fresh row id; an _id of 7
        // is inserted as 7, and under OR ABORT a constraint clash aborts the statement and throws.
        return "INSERT OR ABORT INTO `DevStepHour` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`startTime`,`longTime`,`walkSteps`,`distance`,`calories`,`duration`,`devTime`,`uploadTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevStepHourTb value) {
        // Indexes follow the column list above: 1 is _id, 2 to 6 are the nullable strings, 7 to 14
        // are the numeric fields.
        stmt.bindLong(1, value._id);
        // Android's bindString rejects null, so a null field is bound as SQL NULL instead.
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
        // Numeric getters are bound as longs; int values widen without loss.
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getLongTime());
        stmt.bindLong(9, value.getWalkSteps());
        stmt.bindLong(10, value.getDistance());
        stmt.bindLong(11, value.getCalories());
        stmt.bindLong(12, value.getDuration());
        stmt.bindLong(13, value.getDevTime());
        stmt.bindLong(14, value.getUploadTime());
      }
    };
    this.__updateAdapterOfDevStepHourTb = new EntityDeletionOrUpdateAdapter<DevStepHourTb>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including _id, and the target row is chosen by the trailing
        // WHERE placeholder.
        return "UPDATE OR ABORT `DevStepHour` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`startTime` = ?,`longTime` = ?,`walkSteps` = ?,`distance` = ?,`calories` = ?,`duration` = ?,`devTime` = ?,`uploadTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevStepHourTb value) {
        // Bindings 1 to 14 repeat the insert order, which matches the order of the SET list.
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
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getLongTime());
        stmt.bindLong(9, value.getWalkSteps());
        stmt.bindLong(10, value.getDistance());
        stmt.bindLong(11, value.getCalories());
        stmt.bindLong(12, value.getDuration());
        stmt.bindLong(13, value.getDevTime());
        stmt.bindLong(14, value.getUploadTime());
        // Binding 15 is the WHERE key; it equals binding 1, so the row keeps its _id.
        stmt.bindLong(15, value._id);
      }
    };
  }

  @Override
  public long insertItem(final DevStepHourTb devStepHour) {
    // Fails fast when called from inside a suspending transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite gave the new row.
      long _result = __insertionAdapterOfDevStepHourTb.insertAndReturnId(devStepHour);
      // Marking success before endTransaction commits; if the insert throws, endTransaction in
      // finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateItem(final DevStepHourTb devStepHour) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 when no row has that _id.
      _total +=__updateAdapterOfDevStepHourTb.handle(devStepHour);
      __db.setTransactionSuccessful();
      // If handle throws, nothing is returned and the finally block rolls the transaction back.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DevStepHourTb queryStepByTime(final String devMac, final long startTime) {
    // The SQL names startTime first, so binding order differs from the parameter order.
    final String _sql = "SELECT * FROM DevStepHour WHERE startTime = ? AND devMac = ? ORDER BY startTime ASC";
    // The statement comes from a pool sized for two arguments and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    // A null devMac binds NULL, and devMac = NULL is never true in SQL, so the result is null.
    if (devMac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, devMac);
    }
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal are requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfLongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "longTime");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walkSteps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDevTime = CursorUtil.getColumnIndexOrThrow(_cursor, "devTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final DevStepHourTb _result;
      // Only the first row is used; further rows with the same startTime and devMac are ignored,
      // and no row yields null.
      if(_cursor.moveToFirst()) {
        _result = new DevStepHourTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        // getString gives null for SQL NULL, while getInt and getLong give 0.
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setLongTime(_cursor.getLong(_cursorIndexOfLongTime));
        _result.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setDevTime(_cursor.getLong(_cursorIndexOfDevTime));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on exception, closing the cursor and returning the statement to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DevStepHourTb> getDayDetailList(final String userId, final long startTime,
      final long endTime) {
    // Half-open range: with start 1000 and end 2000, a row at 1999 is included and a row at 2000
    // is not.
    final String _sql = "SELECT * FROM DevStepHour WHERE startTime >= ? AND startTime < ? AND userId = ? ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // A null userId binds NULL, which matches no row, so an empty list is returned.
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
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfLongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "longTime");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walkSteps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDevTime = CursorUtil.getColumnIndexOrThrow(_cursor, "devTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      // Presized to the row count; an empty result gives an empty list, never null.
      final List<DevStepHourTb> _result = new ArrayList<DevStepHourTb>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row in ascending
      // startTime order.
      while(_cursor.moveToNext()) {
        final DevStepHourTb _item;
        _item = new DevStepHourTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setLongTime(_cursor.getLong(_cursorIndexOfLongTime));
        _item.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _item.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setDevTime(_cursor.getLong(_cursorIndexOfDevTime));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
