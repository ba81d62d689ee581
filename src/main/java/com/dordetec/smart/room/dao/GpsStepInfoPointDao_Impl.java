/*
 * Writes lists of step-info points and reads them back for one user, type and time window. insert
 * runs the adapter's prepared INSERT once per element inside a single transaction. queryDataList
 * binds four positional arguments and resolves every column index once per cursor. It then builds
 * each GpsStepInfoPointTb through its constructor and sets the remaining fields. The cursor and
 * the pooled statement are released in a finally block whether reading succeeds or throws.
 */
package com.dordetec.smart.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordetec.smart.room.table.GpsStepInfoPointTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of GpsStepInfoPointDao over the GpsStepInfoPoint table. Column lists, bind
 * indexes and cursor reads must stay in step with GpsStepInfoPointTb and the CREATE TABLE in
 * JToDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsStepInfoPointDao_Impl implements GpsStepInfoPointDao {
  private final RoomDatabase __db;

  // The statement is compiled once by the adapter and then bound again for each element of the
  // list.
  private final EntityInsertionAdapter<GpsStepInfoPointTb> __insertionAdapterOfGpsStepInfoPointTb;

  public GpsStepInfoPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsStepInfoPointTb = new EntityInsertionAdapter<GpsStepInfoPointTb>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an _id of 0 into NULL so SQLite assigns a new rowid; OR ABORT fails the
        // statement on any constraint conflict.
        return "INSERT OR ABORT INTO `GpsStepInfoPoint` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`time`,`type`,`cadence`,`pace`,`stride`,`uploadTime`,`reserveInt_1`,`reserveInt_2`,`reserveInt_3`,`reserveFloat_1`,`reserveFloat_2`,`reserveFloat_3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsStepInfoPointTb value) {
        // Placeholder 1 carries _id, and an _id of 0 makes SQLite assign a new row id.
        stmt.bindLong(1, value._id);
        // bindString does not accept null, so each nullable string is bound as NULL instead.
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
        // type is an int widened to a long for binding and read back with getInt.
        stmt.bindLong(7, value.getTime());
        stmt.bindLong(8, value.getType());
        // The float getters already round to 2 decimals, so that is what is stored.
        stmt.bindDouble(9, value.getCadence());
        stmt.bindDouble(10, value.getPace());
        stmt.bindDouble(11, value.getStride());
        stmt.bindLong(12, value.getUploadTime());
        // The reserve columns are written and read back like the others, so their values survive a
        // round trip.
        stmt.bindLong(13, value.getReserveInt_1());
        stmt.bindLong(14, value.getReserveInt_2());
        stmt.bindLong(15, value.getReserveInt_3());
        stmt.bindDouble(16, value.getReserveFloat_1());
        stmt.bindDouble(17, value.getReserveFloat_2());
        stmt.bindDouble(18, value.getReserveFloat_3());
      }
    };
  }

  @Override
  public void insert(final List<GpsStepInfoPointTb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One statement run per element, all inside this transaction.
      __insertionAdapterOfGpsStepInfoPointTb.insert(list);
      // This line is reached only if every element was inserted.
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful having run, endTransaction rolls every insert back.
      __db.endTransaction();
    }
  }

  @Override
  public List<GpsStepInfoPointTb> queryDataList(final long startTime, final long endTime,
      final int type, final String userId) {
    // The window is half-open. With startTime 1000 and endTime 2000, a point at 1999 matches and
    // one at 2000 does not.
    final String _sql = "SELECT * FROM GpsStepInfoPoint WHERE time >= ? AND time < ? AND type = ? AND userId = ? ORDER BY time ASC";
    // The 4 is the number of ? placeholders, bound in order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // type is compared as an integer, so only rows with exactly this type value are returned.
    _statement.bindLong(_argIndex, type);
    _argIndex = 4;
    // A null userId matches no row and yields an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // This is Room's check that this blocking read is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as returned rather than copying it, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The indexes are resolved once, before the loop. A missing column throws here, before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStride = CursorUtil.getColumnIndexOrThrow(_cursor, "stride");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      // Sized to the row count. A window with no rows gives an empty list, not null.
      final List<GpsStepInfoPointTb> _result = new ArrayList<GpsStepInfoPointTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsStepInfoPointTb _item;
        // The entity has only its five-argument constructor; the other columns are set after it.
        final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final float _tmpCadence = _cursor.getFloat(_cursorIndexOfCadence);
        final float _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
        final float _tmpStride = _cursor.getFloat(_cursorIndexOfStride);
        _item = new GpsStepInfoPointTb(_tmpUserId, _tmpTime, _tmpCadence, _tmpPace, _tmpStride);
        // _id and the other fields that are not constructor arguments are set after construction.
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        // type and uploadTime go through their setters. They are the only non-reserve columns
        // missing from the constructor besides _id and the four device strings.
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _item.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _item.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _item.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _item.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _item.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
