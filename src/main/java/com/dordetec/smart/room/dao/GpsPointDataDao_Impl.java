/*
 * Stores and reads GPS track points for a user through Room. The insert and update adapters both
 * fill their statements through bindGpsPoint, and the three queries bind their arguments by
 * position and turn rows into GpsPointTb with readGpsPoint. Each write runs in its own
 * transaction. Each read closes its cursor and releases its pooled statement in a finally block,
 * so the statement goes back even when reading throws. List results come back ordered by curTime:
 * ascending for a time window, descending for all of a user's points.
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

import com.dordetec.smart.room.table.GpsPointTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of GpsPointDataDao over the GpsPoint table, mapping each row to
 * GpsPointTb. Column lists, bind indexes and cursor reads must stay in step with GpsPointTb and
 * the CREATE TABLE in JToDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsPointDataDao_Impl implements GpsPointDataDao {
  private final RoomDatabase __db;

  // Inserts a single point or a list of points, with one run of the prepared statement for each
  // element.
  private final EntityInsertionAdapter<GpsPointTb> __insertionAdapterOfGpsPointTb;

  // handle returns the number of rows the UPDATE changed.
  private final EntityDeletionOrUpdateAdapter<GpsPointTb> __updateAdapterOfGpsPointTb;

  public GpsPointDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsPointTb = new EntityInsertionAdapter<GpsPointTb>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an _id of 0 into NULL so SQLite assigns a new rowid; OR ABORT fails the
        // statement on any constraint conflict.
        return "INSERT OR ABORT INTO `GpsPoint` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`curTime`,`latitude`,`longitude`,`speed`,`heart`,`uploadTime`,`altitude`,`accuracy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsPointTb value) {
        // Sharing bindGpsPoint keeps placeholders 1 to 14 in the same order as the column lists of
        // both statements.
        bindGpsPoint(stmt, value);
      }
    };
    this.__updateAdapterOfGpsPointTb = new EntityDeletionOrUpdateAdapter<GpsPointTb>(__db) {
      @Override
      public String createQuery() {
        // _id is rewritten with the same value the WHERE uses, so the key never changes.
        return "UPDATE OR ABORT `GpsPoint` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`curTime` = ?,`latitude` = ?,`longitude` = ?,`speed` = ?,`heart` = ?,`uploadTime` = ?,`altitude` = ?,`accuracy` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsPointTb value) {
        bindGpsPoint(stmt, value);
        // Placeholder 15 feeds the WHERE clause; with no row of that _id nothing is updated.
        stmt.bindLong(15, value._id);
      }
    };
  }

  /**
   * Binds placeholders 1 to 14 in column order, the same for insert and update.
   */
  private static void bindGpsPoint(SupportSQLiteStatement stmt, GpsPointTb value) {
    // When updating, this must be the same value that placeholder 15 binds for the WHERE clause.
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
    // The numeric fields are primitives and need no null check. Only the five strings above can be
    // NULL.
    stmt.bindLong(7, value.getCurTime());
    stmt.bindDouble(8, value.getLatitude());
    stmt.bindDouble(9, value.getLongitude());
    stmt.bindDouble(10, value.getSpeed());
    stmt.bindLong(11, value.getHeart());
    stmt.bindLong(12, value.getUploadTime());
    stmt.bindDouble(13, value.getAltitude());
    stmt.bindDouble(14, value.getAccuracy());
  }

  /**
   * Reads the cursor's current row; every column must be in the result.
   */
  private static GpsPointTb readGpsPoint(Cursor _cursor) {
    final GpsPointTb _item = new GpsPointTb();
    // Column indexes are looked up by name for every row. A NULL string column comes back as null
    // from getString.
    _item._id = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "_id"));
    _item.userId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId"));
    _item.devMac = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "devMac"));
    _item.devId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "devId"));
    _item.customerId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "customerId"));
    _item.bleName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "bleName"));
    _item.setCurTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "curTime")));
    _item.setLatitude(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")));
    _item.setLongitude(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")));
    _item.setSpeed(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "speed")));
    _item.setHeart(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "heart")));
    _item.setUploadTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime")));
    // altitude and accuracy are read with getFloat, while latitude, longitude and speed are read
    // as doubles.
    _item.setAltitude(_cursor.getFloat(CursorUtil.getColumnIndexOrThrow(_cursor, "altitude")));
    _item.setAccuracy(_cursor.getFloat(CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy")));
    return _item;
  }

  private List<GpsPointTb> queryList(final RoomSQLiteQuery _statement) {
    // This is Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as returned rather than copying it, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count. A query with no rows gives an empty list, not null.
      final List<GpsPointTb> _result = new ArrayList<GpsPointTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readGpsPoint(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GpsPointTb> queryGpsPoints(final long startTime, final long endTime,
      final String userId) {
    // The window is half-open. With startTime 1000 and endTime 2000, points at 1000 and 1999 match
    // but a point at 2000 does not, so back-to-back windows share no point.
    final String _sql = "SELECT * FROM GpsPoint WHERE curTime >= ? AND curTime < ? AND userId = ? ORDER BY curTime ASC";
    // The 3 is the number of ? placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // A null userId matches no row and yields an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return queryList(_statement);
  }

  @Override
  public GpsPointTb queryGpsPointByTimeAndLocation(final String userId, final long time,
      final double latitude, final double longitude) {
    // latitude and longitude are compared for exact equality, so a match needs the very same
    // double values that were stored.
    final String _sql = "SELECT * FROM GpsPoint WHERE userId = ? AND curTime = ? AND latitude = ? AND longitude = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, longitude);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is read; no match gives null.
      if (_cursor.moveToFirst()) {
        return readGpsPoint(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GpsPointTb> queryGpsPointAll(final String userId) {
    // Newest first, the reverse of queryGpsPoints.
    final String _sql = "SELECT * FROM GpsPoint WHERE userId = ? ORDER BY curTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return queryList(_statement);
  }

  @Override
  public int update(final GpsPointTb gpsPoint) {
    // Gives 0 when no row has the point's _id, and 1 when that row was rewritten.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfGpsPointTb.handle(gpsPoint);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final GpsPointTb gpsPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict makes this insert throw. setTransactionSuccessful is then skipped
      // and endTransaction rolls back.
      __insertionAdapterOfGpsPointTb.insert(gpsPoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<GpsPointTb> gpsPoints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All points in one transaction: a failure stores none of them.
      __insertionAdapterOfGpsPointTb.insert(gpsPoints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
