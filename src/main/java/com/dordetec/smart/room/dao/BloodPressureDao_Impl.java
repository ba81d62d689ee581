/*
 * Stores and reads rows of the BloodPressure table for BloodPressureTb entities through Room. The
 * constructor builds two statement adapters on the shared database: one for INSERT and one for an
 * UPDATE keyed by _id. insertItem and updateItem each run one of these adapters inside its own
 * transaction. The four read methods bind the device MAC, and for some queries a time or paging
 * values, to a pooled RoomSQLiteQuery and run it. They copy every column of each row into a new
 * BloodPressureTb, then close the cursor and release the statement in a finally block. In each
 * adapter, the order of the bind calls must match the order of the placeholders in its SQL string.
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

import com.dordetec.smart.room.table.BloodPressureTb;

import java.util.ArrayList;
import java.util.List;

public final class BloodPressureDao_Impl implements BloodPressureDao {
  /**
   * Database used by both adapters and every query; transactions, the thread check and cursor
   * creation all go through this one object.
   */
  private final RoomDatabase __db;

  /**
   * Room insertion adapter that supplies the INSERT text and copies an entity's fields into it;
   * insertItem is its only caller here.
   */
  private final EntityInsertionAdapter<BloodPressureTb> __insertionAdapterOfBloodPressureTb;

  /**
   * Room update adapter; its bind writes the entity's _id twice, once as a column value and once
   * as the WHERE key, so the row to change is chosen by the entity's own _id.
   */
  private final EntityDeletionOrUpdateAdapter<BloodPressureTb> __updateAdapterOfBloodPressureTb;

  public BloodPressureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressureTb = new EntityInsertionAdapter<BloodPressureTb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so an entity whose _id is still 0 is not
        // written with key 0: _id 0 is stored as NULL, while _id 12 stays 12. OR ABORT makes a
        // constraint clash throw and undo only this statement.
        return "INSERT OR ABORT INTO `BloodPressure` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`dateTime`,`startTime`,`diastolicPressure`,`systolicPressure`,`uploadTime`,`creationTime`,`minDiastolicPressure`,`maxDiastolicPressure`,`avgDiastolicPressure`,`minSystolicPressure`,`maxSystolicPressure`,`avgSystolicPressure`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureTb value) {
        // Placeholder indexes are 1-based and follow the column list in createQuery exactly;
        // reordering either side without the other writes values into the wrong columns.
        stmt.bindLong(1, value._id);
        // Each nullable string field binds an explicit NULL, because bindString does not accept a
        // null value.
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
        // Numeric fields are read through getters and bound as longs; the int pressure values
        // widen without any change in value.
        stmt.bindLong(7, value.getDateTime());
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getDiastolicPressure());
        stmt.bindLong(10, value.getSystolicPressure());
        stmt.bindLong(11, value.getUploadTime());
        stmt.bindLong(12, value.getCreationTime());
        stmt.bindLong(13, value.getMinDiastolicPressure());
        stmt.bindLong(14, value.getMaxDiastolicPressure());
        stmt.bindLong(15, value.getAvgDiastolicPressure());
        stmt.bindLong(16, value.getMinSystolicPressure());
        stmt.bindLong(17, value.getMaxSystolicPressure());
        stmt.bindLong(18, value.getAvgSystolicPressure());
      }
    };
    this.__updateAdapterOfBloodPressureTb = new EntityDeletionOrUpdateAdapter<BloodPressureTb>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, including _id, and the final placeholder selects the
        // row by the entity's current _id.
        return "UPDATE OR ABORT `BloodPressure` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`dateTime` = ?,`startTime` = ?,`diastolicPressure` = ?,`systolicPressure` = ?,`uploadTime` = ?,`creationTime` = ?,`minDiastolicPressure` = ?,`maxDiastolicPressure` = ?,`avgDiastolicPressure` = ?,`minSystolicPressure` = ?,`maxSystolicPressure` = ?,`avgSystolicPressure` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureTb value) {
        // Same binding order as the insert adapter for placeholders 1 to 18, so a change to the
        // column list must be made in both adapters.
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
        stmt.bindLong(7, value.getDateTime());
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getDiastolicPressure());
        stmt.bindLong(10, value.getSystolicPressure());
        stmt.bindLong(11, value.getUploadTime());
        stmt.bindLong(12, value.getCreationTime());
        stmt.bindLong(13, value.getMinDiastolicPressure());
        stmt.bindLong(14, value.getMaxDiastolicPressure());
        stmt.bindLong(15, value.getAvgDiastolicPressure());
        stmt.bindLong(16, value.getMinSystolicPressure());
        stmt.bindLong(17, value.getMaxSystolicPressure());
        stmt.bindLong(18, value.getAvgSystolicPressure());
        // Placeholder 19 is the WHERE key and holds the same value as placeholder 1, so this
        // update never moves a row to a different _id.
        stmt.bindLong(19, value._id);
      }
    };
  }

  @Override
  public long insertItem(BloodPressureTb bloodPressureTb) {
    // Room's check that this blocking call is not made from inside a suspending transaction; if it
    // is, the call throws before any work starts.
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction, so a thrown failure leaves nothing behind
    // once endTransaction runs without the success mark.
    __db.beginTransaction();
    try {
      // Returns the id of the new row; a conflict under OR ABORT throws instead, which skips the
      // success mark below and rolls the transaction back.
      long _result = __insertionAdapterOfBloodPressureTb.insertAndReturnId(bloodPressureTb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; it commits only when setTransactionSuccessful was reached and rolls
      // back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public int updateItem(BloodPressureTb bloodPressureTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed: 1 when a row with this _id exists and 0 when
      // none does, since _id selects at most one row.
      _total += __updateAdapterOfBloodPressureTb.handle(bloodPressureTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BloodPressureTb queryByTime(String mac, long startTime) {
    // Both devMac and startTime must match exactly; a null mac binds NULL, and devMac = NULL is
    // never true in SQL, so that call finds no row and returns null.
    final String _sql = "SELECT * FROM BloodPressure WHERE devMac = ? AND startTime = ?";
    // Borrows a pooled statement sized for two arguments; it must be released exactly once in the
    // finally block and not used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    // The blocking query runs on the caller's thread; the returned cursor must be closed on every
    // path, which the finally below does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws here instead of silently filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolicPressure");
      final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "systolicPressure");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfMinDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minDiastolicPressure");
      final int _cursorIndexOfMaxDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiastolicPressure");
      final int _cursorIndexOfAvgDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgDiastolicPressure");
      final int _cursorIndexOfMinSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minSystolicPressure");
      final int _cursorIndexOfMaxSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSystolicPressure");
      final int _cursorIndexOfAvgSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSystolicPressure");
      final BloodPressureTb _result;
      // Only the first matching row is used; when several rows share this devMac and startTime,
      // the query has no ORDER BY, so which one comes first is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new BloodPressureTb();
        // Public fields are assigned directly and the rest through setters, the same split that
        // bind uses when writing them.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setDateTime(_cursor.getLong(_cursorIndexOfDateTime));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setDiastolicPressure(_cursor.getInt(_cursorIndexOfDiastolicPressure));
        _result.setSystolicPressure(_cursor.getInt(_cursorIndexOfSystolicPressure));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _result.setMinDiastolicPressure(_cursor.getInt(_cursorIndexOfMinDiastolicPressure));
        _result.setMaxDiastolicPressure(_cursor.getInt(_cursorIndexOfMaxDiastolicPressure));
        _result.setAvgDiastolicPressure(_cursor.getInt(_cursorIndexOfAvgDiastolicPressure));
        _result.setMinSystolicPressure(_cursor.getInt(_cursorIndexOfMinSystolicPressure));
        _result.setMaxSystolicPressure(_cursor.getInt(_cursorIndexOfMaxSystolicPressure));
        _result.setAvgSystolicPressure(_cursor.getInt(_cursorIndexOfAvgSystolicPressure));
      } else {
        // No matching row yields null rather than an empty entity, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to the pool happen both after a normal
      // return and after a thrown exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BloodPressureTb> getBPRecord(String mac, int groupPos, int pageSize) {
    // LIMIT ?,? takes an offset and then a count, so groupPos is a row offset, not a page number:
    // groupPos 20 with pageSize 10 returns the 21st to 30th newest rows for the device, newest
    // first.
    final String _sql = "SELECT * FROM BloodPressure WHERE devMac = ? ORDER BY startTime DESC LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    _argIndex = 2;
    // groupPos and pageSize are ints widened to long for binding; a negative count means no upper
    // bound in SQLite, so pageSize -1 returns every row after the offset.
    _statement.bindLong(_argIndex, groupPos);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolicPressure");
      final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "systolicPressure");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfMinDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minDiastolicPressure");
      final int _cursorIndexOfMaxDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiastolicPressure");
      final int _cursorIndexOfAvgDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgDiastolicPressure");
      final int _cursorIndexOfMinSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minSystolicPressure");
      final int _cursorIndexOfMaxSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSystolicPressure");
      final int _cursorIndexOfAvgSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSystolicPressure");
      // The list is sized from the cursor's row count up front; an empty result gives an empty
      // list, never null.
      final List<BloodPressureTb> _result = new ArrayList<BloodPressureTb>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the
      // startTime DESC order of the query.
      while (_cursor.moveToNext()) {
        final BloodPressureTb _item;
        _item = new BloodPressureTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setDateTime(_cursor.getLong(_cursorIndexOfDateTime));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setDiastolicPressure(_cursor.getInt(_cursorIndexOfDiastolicPressure));
        _item.setSystolicPressure(_cursor.getInt(_cursorIndexOfSystolicPressure));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _item.setMinDiastolicPressure(_cursor.getInt(_cursorIndexOfMinDiastolicPressure));
        _item.setMaxDiastolicPressure(_cursor.getInt(_cursorIndexOfMaxDiastolicPressure));
        _item.setAvgDiastolicPressure(_cursor.getInt(_cursorIndexOfAvgDiastolicPressure));
        _item.setMinSystolicPressure(_cursor.getInt(_cursorIndexOfMinSystolicPressure));
        _item.setMaxSystolicPressure(_cursor.getInt(_cursorIndexOfMaxSystolicPressure));
        _item.setAvgSystolicPressure(_cursor.getInt(_cursorIndexOfAvgSystolicPressure));
        // Each row gets its own new entity, so no two list entries share an object.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BloodPressureTb getLastBOData(String mac) {
    // Returns the row with the greatest startTime for the device, the same row as the first entry
    // of getBPRecord(mac, 0, 1), or null when the device has no rows.
    final String _sql = "SELECT * FROM BloodPressure WHERE devMac = ? ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the other queries, a null mac matches no row, so the method returns null.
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
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolicPressure");
      final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "systolicPressure");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfMinDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minDiastolicPressure");
      final int _cursorIndexOfMaxDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiastolicPressure");
      final int _cursorIndexOfAvgDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgDiastolicPressure");
      final int _cursorIndexOfMinSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minSystolicPressure");
      final int _cursorIndexOfMaxSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSystolicPressure");
      final int _cursorIndexOfAvgSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSystolicPressure");
      final BloodPressureTb _result;
      // When rows tie on the greatest startTime, the query does not decide which tied row is
      // returned.
      if (_cursor.moveToFirst()) {
        _result = new BloodPressureTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setDateTime(_cursor.getLong(_cursorIndexOfDateTime));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setDiastolicPressure(_cursor.getInt(_cursorIndexOfDiastolicPressure));
        _result.setSystolicPressure(_cursor.getInt(_cursorIndexOfSystolicPressure));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _result.setMinDiastolicPressure(_cursor.getInt(_cursorIndexOfMinDiastolicPressure));
        _result.setMaxDiastolicPressure(_cursor.getInt(_cursorIndexOfMaxDiastolicPressure));
        _result.setAvgDiastolicPressure(_cursor.getInt(_cursorIndexOfAvgDiastolicPressure));
        _result.setMinSystolicPressure(_cursor.getInt(_cursorIndexOfMinSystolicPressure));
        _result.setMaxSystolicPressure(_cursor.getInt(_cursorIndexOfMaxSystolicPressure));
        _result.setAvgSystolicPressure(_cursor.getInt(_cursorIndexOfAvgSystolicPressure));
      } else {
        // The device has no rows, or mac was null.
        _result = null;
      }
      return _result;
    } finally {
      // The same cleanup as the other queries: the cursor is closed and the pooled statement
      // released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BloodPressureTb> getLastSevenBPList(String macId) {
    // Returns at most seven rows: those with the greatest startTime for this device, in ascending
    // order. The list has fewer entries when the device has fewer rows.
    final String _sql = "SELECT * FROM (SELECT * FROM BloodPressure WHERE devMac = ? ORDER BY startTime DESC LIMIT 0,7) ORDER BY startTime ASC";
    // For a device with startTimes 1 to 10, the inner SELECT keeps 10 down to 4 and the outer
    // ORDER BY returns them as 4 up to 10; the MAC is the only argument to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null macId matches no row, so the result is an empty list.
    if (macId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macId);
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
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolicPressure");
      final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "systolicPressure");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfMinDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minDiastolicPressure");
      final int _cursorIndexOfMaxDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiastolicPressure");
      final int _cursorIndexOfAvgDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgDiastolicPressure");
      final int _cursorIndexOfMinSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minSystolicPressure");
      final int _cursorIndexOfMaxSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSystolicPressure");
      final int _cursorIndexOfAvgSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSystolicPressure");
      // Capacity comes from the row count, which is at most seven because of the inner LIMIT.
      final List<BloodPressureTb> _result = new ArrayList<BloodPressureTb>(_cursor.getCount());
      // Rows arrive oldest first, so the last list entry is the device's newest reading.
      while (_cursor.moveToNext()) {
        final BloodPressureTb _item;
        _item = new BloodPressureTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setDateTime(_cursor.getLong(_cursorIndexOfDateTime));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setDiastolicPressure(_cursor.getInt(_cursorIndexOfDiastolicPressure));
        _item.setSystolicPressure(_cursor.getInt(_cursorIndexOfSystolicPressure));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _item.setMinDiastolicPressure(_cursor.getInt(_cursorIndexOfMinDiastolicPressure));
        _item.setMaxDiastolicPressure(_cursor.getInt(_cursorIndexOfMaxDiastolicPressure));
        _item.setAvgDiastolicPressure(_cursor.getInt(_cursorIndexOfAvgDiastolicPressure));
        _item.setMinSystolicPressure(_cursor.getInt(_cursorIndexOfMinSystolicPressure));
        _item.setMaxSystolicPressure(_cursor.getInt(_cursorIndexOfMaxSystolicPressure));
        _item.setAvgSystolicPressure(_cursor.getInt(_cursorIndexOfAvgSystolicPressure));
        _result.add(_item);
      }
      // Never null; the list holds between zero and seven entries.
      return _result;
    } finally {
      // The cursor and the pooled statement are released on every path, as in the other reads.
      _cursor.close();
      _statement.release();
    }
  }
}
