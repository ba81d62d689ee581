/*
 * Stores and reads blood-oxygen rows in the Room table BloodOxygen for a single device MAC. Writes
 * go through an insertion adapter and an update adapter. Each adapter binds the fields of a
 * BloodOxygenTb to numbered placeholders in one fixed column order, and each write runs in its own
 * transaction. Each read acquires a pooled RoomSQLiteQuery, binds the MAC and any time or paging
 * values, and opens a cursor through DBUtil.query. It then looks up every column by name and
 * copies each row into a new BloodOxygenTb. The cursor and the pooled statement are released in a
 * finally block, so they are freed even when a read throws.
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

import com.dordetec.smart.room.table.BloodOxygenTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method first calls assertNotSuspendingTransaction, which Room uses to reject blocking
 * calls made while a coroutine-based transaction is open on the database.
 */
public final class BloodOxygenDao_Impl implements BloodOxygenDao {
  /**
   * One database handle is shared by both adapters and by every query, so all writes and reads
   * here see the same connection pool and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertItem call; it compiles its INSERT
   * statement from createQuery.
   */
  private final EntityInsertionAdapter<BloodOxygenTb> __insertionAdapterOfBloodOxygenTb;

  /**
   * Built once in the constructor and used only by updateItem; its statement finds the row by _id.
   */
  private final EntityDeletionOrUpdateAdapter<BloodOxygenTb> __updateAdapterOfBloodOxygenTb;

  public BloodOxygenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodOxygenTb = new EntityInsertionAdapter<BloodOxygenTb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns the next rowid. For example,
        // _id 0 inserts under a fresh id, while _id 5 inserts under id 5. OR ABORT makes a
        // constraint conflict throw, which leaves insertItem without committing.
        return "INSERT OR ABORT INTO `BloodOxygen` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`boDate`,`startTime`,`boValue`,`uploadTime`,`creationTime`,`boAverage`,`minBo`,`maxBo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenTb value) {
        // Placeholders are numbered from 1 in the order of the column list above, so adding or
        // moving a column means renumbering every later bind call.
        stmt.bindLong(1, value._id);
        // Each nullable String is bound as SQL NULL explicitly, because Android's bindString
        // rejects a null value; the same pattern repeats for the other four text columns.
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
        // The numeric fields are bound as longs through their getters. The read methods later take
        // boValue, boAverage, minBo and maxBo back with getInt, and the time fields with getLong.
        stmt.bindLong(7, value.getBoDate());
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getBoValue());
        stmt.bindLong(10, value.getUploadTime());
        stmt.bindLong(11, value.getCreationTime());
        stmt.bindLong(12, value.getBoAverage());
        stmt.bindLong(13, value.getMinBo());
        stmt.bindLong(14, value.getMaxBo());
      }
    };
    this.__updateAdapterOfBloodOxygenTb = new EntityDeletionOrUpdateAdapter<BloodOxygenTb>(__db) {
      @Override
      public String createQuery() {
        // The SET clause rewrites every column, including _id, with the object's current values. A
        // row is changed only when an existing _id equals the one bound at position 15; otherwise
        // nothing is written and the count is 0.
        return "UPDATE OR ABORT `BloodOxygen` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`boDate` = ?,`startTime` = ?,`boValue` = ?,`uploadTime` = ?,`creationTime` = ?,`boAverage` = ?,`minBo` = ?,`maxBo` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenTb value) {
        // _id is bound twice: here as the value assigned to the column, and at position 15 as the
        // WHERE key. Both come from the same field, so the row keeps its id.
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
        stmt.bindLong(7, value.getBoDate());
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getBoValue());
        stmt.bindLong(10, value.getUploadTime());
        stmt.bindLong(11, value.getCreationTime());
        stmt.bindLong(12, value.getBoAverage());
        stmt.bindLong(13, value.getMinBo());
        stmt.bindLong(14, value.getMaxBo());
        stmt.bindLong(15, value._id);
      }
    };
  }

  /**
   * Returns the rowid that SQLite assigned, or the explicit _id when it was non-zero. A conflict
   * under OR ABORT throws before the transaction is marked successful, so endTransaction rolls the
   * insert back.
   */
  @Override
  public long insertItem(final BloodOxygenTb bloodOxygenTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBloodOxygenTb.insertAndReturnId(bloodOxygenTb);
      // The transaction commits only when this flag is set before endTransaction. Any exception
      // skips it, so nothing from a failed insert is kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path and either commits or rolls back, depending on whether
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE matched by _id; 0 means no stored row had that id and nothing
   * changed.
   */
  @Override
  public int updateItem(final BloodOxygenTb bloodOxygenTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle runs the bound UPDATE and returns its affected-row count, which is added to a total
      // that starts at 0.
      _total +=__updateAdapterOfBloodOxygenTb.handle(bloodOxygenTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up a reading by exact MAC and startTime, and returns the first match or null. A null mac
   * is bound as NULL, and in SQL "devMac = NULL" is never true, so that call always returns null.
   */
  @Override
  public BloodOxygenTb queryByTime(final long startTime, final String mac) {
    final String _sql = "SELECT * FROM BloodOxygen WHERE devMac = ? and startTime = ?";
    // The 2 is the number of placeholders. The acquired statement comes from Room's pool and must
    // be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    _argIndex = 2;
    // The MAC goes to placeholder 1 and startTime to placeholder 2, which is the opposite of the
    // method's parameter order, so the indexes follow the SQL and not the signature.
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    // The last two arguments ask for a direct cursor with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each getColumnIndexOrThrow call resolves a column by name once, before any row is read; a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "boDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfBoAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "boAverage");
      final int _cursorIndexOfMinBo = CursorUtil.getColumnIndexOrThrow(_cursor, "minBo");
      final int _cursorIndexOfMaxBo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBo");
      final BloodOxygenTb _result;
      // An empty result leaves moveToFirst false, so the method returns null instead of an object
      // with default values.
      if (_cursor.moveToFirst()) {
        _result = new BloodOxygenTb();
        // _id is read with getInt although it was bound with bindLong, so a stored id above
        // Integer.MAX_VALUE would not fit.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setBoDate(_cursor.getLong(_cursorIndexOfBoDate));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setBoValue(_cursor.getInt(_cursorIndexOfBoValue));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _result.setBoAverage(_cursor.getInt(_cursorIndexOfBoAverage));
        _result.setMinBo(_cursor.getInt(_cursorIndexOfMinBo));
        _result.setMaxBo(_cursor.getInt(_cursorIndexOfMaxBo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when a column lookup or
      // read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BloodOxygenTb> getLastSevenBOList(final String mac) {
    // Returns at most seven rows: those with the greatest startTime for this device, in ascending
    // order. A device with fewer rows gives a shorter list.
    final String _sql = "SELECT * FROM (SELECT * FROM BloodOxygen WHERE devMac = ? ORDER BY startTime DESC LIMIT 0,7) ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mac binds NULL, which matches no row, so the result is an empty list rather than
    // null.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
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
      final int _cursorIndexOfBoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "boDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfBoAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "boAverage");
      final int _cursorIndexOfMinBo = CursorUtil.getColumnIndexOrThrow(_cursor, "minBo");
      final int _cursorIndexOfMaxBo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBo");
      // The list is presized to the cursor's row count, which is at most seven here.
      final List<BloodOxygenTb> _result = new ArrayList<BloodOxygenTb>(_cursor.getCount());
      // A new cursor sits before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final BloodOxygenTb _item;
        _item = new BloodOxygenTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setBoDate(_cursor.getLong(_cursorIndexOfBoDate));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setBoValue(_cursor.getInt(_cursorIndexOfBoValue));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _item.setBoAverage(_cursor.getInt(_cursorIndexOfBoAverage));
        _item.setMinBo(_cursor.getInt(_cursorIndexOfMinBo));
        _item.setMaxBo(_cursor.getInt(_cursorIndexOfMaxBo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single row with the greatest startTime for the MAC, or null when the device has no
   * rows.
   */
  @Override
  public BloodOxygenTb getLastBOData(final String mac) {
    // If two rows share the greatest startTime, the query sets no tie-break, so either row may be
    // returned.
    final String _sql = "SELECT * FROM BloodOxygen WHERE devMac = ? ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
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
      final int _cursorIndexOfBoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "boDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfBoAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "boAverage");
      final int _cursorIndexOfMinBo = CursorUtil.getColumnIndexOrThrow(_cursor, "minBo");
      final int _cursorIndexOfMaxBo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBo");
      final BloodOxygenTb _result;
      if (_cursor.moveToFirst()) {
        _result = new BloodOxygenTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setBoDate(_cursor.getLong(_cursorIndexOfBoDate));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setBoValue(_cursor.getInt(_cursorIndexOfBoValue));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _result.setBoAverage(_cursor.getInt(_cursorIndexOfBoAverage));
        _result.setMinBo(_cursor.getInt(_cursorIndexOfMinBo));
        _result.setMaxBo(_cursor.getInt(_cursorIndexOfMaxBo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads one page in ascending startTime order. index is the number of rows to skip and num is
   * the page size. For example, index 7 with num 7 gives the 8th through the 14th oldest readings.
   */
  @Override
  public List<BloodOxygenTb> getBORecord(final String mac, final int index, final int num) {
    // In SQLite, LIMIT offset,count with a negative count sets no upper bound, so num of -1
    // returns every row from index onward.
    final String _sql = "SELECT * FROM BloodOxygen WHERE devMac = ? ORDER BY startTime ASC LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    _argIndex = 2;
    // The int paging values are widened to long for binding; placeholder 2 is the offset and
    // placeholder 3 is the count.
    _statement.bindLong(_argIndex, index);
    _argIndex = 3;
    _statement.bindLong(_argIndex, num);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "boDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfBoAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "boAverage");
      final int _cursorIndexOfMinBo = CursorUtil.getColumnIndexOrThrow(_cursor, "minBo");
      final int _cursorIndexOfMaxBo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBo");
      // The list is presized from getCount, which for this query is at most num rows.
      final List<BloodOxygenTb> _result = new ArrayList<BloodOxygenTb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodOxygenTb _item;
        _item = new BloodOxygenTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setBoDate(_cursor.getLong(_cursorIndexOfBoDate));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setBoValue(_cursor.getInt(_cursorIndexOfBoValue));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _item.setBoAverage(_cursor.getInt(_cursorIndexOfBoAverage));
        _item.setMinBo(_cursor.getInt(_cursorIndexOfMinBo));
        _item.setMaxBo(_cursor.getInt(_cursorIndexOfMaxBo));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches the other reads: the cursor is closed before the pooled statement is
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
