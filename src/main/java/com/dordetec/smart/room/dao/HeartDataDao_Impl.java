/*
 * Implements the HeartDataDao interface for heart readings kept in the HeartData table, using
 * Room's RoomDatabase for transactions and queries. Writes go through two reusable adapters built
 * in the constructor: one turns an entity into an INSERT and one into an UPDATE keyed on _id. Each
 * read binds its arguments into a pooled RoomSQLiteQuery and runs it through DBUtil.query. It then
 * copies each cursor row column by column into a new HeartDataTb, and closes the cursor and
 * releases the statement in a finally block. The single-row reads return null when nothing
 * matches, and the list reads return an empty list.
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

import com.dordetec.smart.room.table.HeartDataTb;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartDataDao_Impl implements HeartDataDao {
  // Database handle shared by the adapters and every query; each method checks it is not inside a
  // suspending transaction before touching it.
  private final RoomDatabase __db;

  // Holds one compiled INSERT statement for HeartDataTb and rebinds it for each call, so
  // insertItem does not rebuild the SQL text every time.
  private final EntityInsertionAdapter<HeartDataTb> __insertionAdapterOfHeartDataTb;

  // Compiled UPDATE keyed on _id; handle() returns how many rows it changed, which updateItem
  // passes back to the caller.
  private final EntityDeletionOrUpdateAdapter<HeartDataTb> __updateAdapterOfHeartDataTb;

  // Both adapters are created here against the same database, so they must exist before any insert
  // or update runs; the query methods build their statements on each call instead.
  public HeartDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's bind order must match the column order in createQuery exactly, since
    // parameters are positional.
    this.__insertionAdapterOfHeartDataTb = new EntityInsertionAdapter<HeartDataTb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL. For an INTEGER PRIMARY KEY column, that lets
        // SQLite pick the key for a fresh entity. OR ABORT makes a constraint failure throw
        // instead of replacing an existing row.
        return "INSERT OR ABORT INTO `HeartData` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`heartDay`,`heartDayHour`,`startTime`,`heartNumber`,`sustainTime`,`uploadTime`,`heartType`,`avgHeart`,`maxHeart`,`minHeart`,`count`,`endTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartDataTb value) {
        // Parameter 1 is the primary key; a new object still holding 0 here gets its key from
        // SQLite through the nullif in the SQL.
        stmt.bindLong(1, value._id);
        // The five string columns are checked for null one by one, because bindString cannot carry
        // a null; a null field is stored as SQL NULL.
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
        // The numeric fields are read through getters and bound as longs, so int-valued fields
        // widen without loss.
        stmt.bindLong(7, value.getHeartDay());
        stmt.bindLong(8, value.getHeartDayHour());
        stmt.bindLong(9, value.getStartTime());
        stmt.bindLong(10, value.getHeartNumber());
        stmt.bindLong(11, value.getSustainTime());
        stmt.bindLong(12, value.getUploadTime());
        stmt.bindLong(13, value.getHeartType());
        stmt.bindLong(14, value.getAvgHeart());
        stmt.bindLong(15, value.getMaxHeart());
        stmt.bindLong(16, value.getMinHeart());
        stmt.bindLong(17, value.getCount());
        stmt.bindLong(18, value.getEndTime());
      }
    };
    // The update adapter binds the same 18 columns as the insert, plus a 19th parameter for the
    // WHERE clause.
    this.__updateAdapterOfHeartDataTb = new EntityDeletionOrUpdateAdapter<HeartDataTb>(__db) {
      @Override
      public String createQuery() {
        // _id is both written in the SET list and used in WHERE; since both come from the same
        // field, the key itself never changes through this statement.
        return "UPDATE OR ABORT `HeartData` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`heartDay` = ?,`heartDayHour` = ?,`startTime` = ?,`heartNumber` = ?,`sustainTime` = ?,`uploadTime` = ?,`heartType` = ?,`avgHeart` = ?,`maxHeart` = ?,`minHeart` = ?,`count` = ?,`endTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartDataTb value) {
        // Binding _id at position 1 only rewrites the key with its current value; the match is
        // done by the parameter bound at position 19.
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
        stmt.bindLong(7, value.getHeartDay());
        stmt.bindLong(8, value.getHeartDayHour());
        stmt.bindLong(9, value.getStartTime());
        stmt.bindLong(10, value.getHeartNumber());
        stmt.bindLong(11, value.getSustainTime());
        stmt.bindLong(12, value.getUploadTime());
        stmt.bindLong(13, value.getHeartType());
        stmt.bindLong(14, value.getAvgHeart());
        stmt.bindLong(15, value.getMaxHeart());
        stmt.bindLong(16, value.getMinHeart());
        stmt.bindLong(17, value.getCount());
        stmt.bindLong(18, value.getEndTime());
        // The WHERE parameter uses the same _id. If no stored row has it, the UPDATE changes
        // nothing and handle() reports 0.
        stmt.bindLong(19, value._id);
      }
    };
  }

  // Inserts one entity and returns the row id SQLite reports for the new row; an OR ABORT failure
  // throws before a value is returned.
  @Override
  public long insertItem(final HeartDataTb tb) {
    // Room checks the calling thread is not inside a suspending transaction before it opens a
    // blocking one here.
    __db.assertNotSuspendingTransaction();
    // The insert is wrapped in its own transaction, so it either commits fully or, if it throws,
    // is rolled back when endTransaction runs.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds tb into the adapter's statement and runs executeInsert, giving the
      // new rowid.
      long _result = __insertionAdapterOfHeartDataTb.insertAndReturnId(tb);
      // Marking success must come after the insert and before endTransaction; if the insert
      // throws, this line is skipped and the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, so the transaction is closed on both the success and the exception path.
      __db.endTransaction();
    }
  }

  // Updates the stored row whose _id equals tb._id and returns the number of rows changed: 1 on a
  // match, 0 when no row has that id.
  @Override
  public int updateItem(final HeartDataTb tb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The running total is kept in the form used for batch updates; with one entity it is just
      // that entity's change count.
      _total += __updateAdapterOfHeartDataTb.handle(tb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the newest reading for one device by startTime, or null when the device has no rows.
  @Override
  public HeartDataTb getLastHeartData(final String mac) {
    // ORDER BY startTime DESC with LIMIT 1 picks the largest startTime. For rows at 100, 250 and
    // 180, the row with 250 is returned.
    final String _sql = "SELECT * FROM HeartData WHERE devMac = ? ORDER BY startTime DESC LIMIT 1";
    // acquire takes a pooled statement sized for one argument; release() in the finally block
    // hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mac is bound as NULL. Since devMac = NULL is never true in SQL, the query then
    // matches no row and the method returns null.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null passes no cancellation
    // signal, so rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read; a missing column
      // makes getColumnIndexOrThrow throw instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      final int _cursorIndexOfHeartDayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDayHour");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "heartNumber");
      final int _cursorIndexOfSustainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sustainTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfHeartType = CursorUtil.getColumnIndexOrThrow(_cursor, "heartType");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final HeartDataTb _result;
      // moveToFirst is false on an empty result, which is what leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new HeartDataTb();
        // The integer primary key is read with getInt, although insertItem hands back a long id.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _result.setHeartDayHour(_cursor.getInt(_cursorIndexOfHeartDayHour));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setHeartNumber(_cursor.getInt(_cursorIndexOfHeartNumber));
        _result.setSustainTime(_cursor.getInt(_cursorIndexOfSustainTime));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setHeartType(_cursor.getInt(_cursorIndexOfHeartType));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _result.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
      } else {
        // Callers must handle null here; no empty placeholder object is built.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and this also happens
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one reading by exact startTime, heartType and device; this can serve as a check for
  // whether a record is already stored.
  @Override
  public HeartDataTb queryByTime(final long time, final int type, final String mac) {
    // All three conditions must match exactly. If several rows match, only the one the cursor
    // yields first is returned, because the SQL has no ORDER BY.
    final String _sql = "SELECT * FROM HeartData WHERE startTime = ? and heartType = ? and devMac = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // time and type are bound as longs, with the int type widened; only mac needs the null check
    // below.
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    // With a null mac the devMac test never matches, so the method returns null whatever time and
    // type are.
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
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      final int _cursorIndexOfHeartDayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDayHour");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "heartNumber");
      final int _cursorIndexOfSustainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sustainTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfHeartType = CursorUtil.getColumnIndexOrThrow(_cursor, "heartType");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final HeartDataTb _result;
      // Only the first row is used. A second row that matches the same key is ignored and not
      // reported.
      if(_cursor.moveToFirst()) {
        _result = new HeartDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _result.setHeartDayHour(_cursor.getInt(_cursorIndexOfHeartDayHour));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setHeartNumber(_cursor.getInt(_cursorIndexOfHeartNumber));
        _result.setSustainTime(_cursor.getInt(_cursorIndexOfSustainTime));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setHeartType(_cursor.getInt(_cursorIndexOfHeartType));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _result.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to seven of the newest readings for a device, newest first.
  @Override
  public List<HeartDataTb> getLastSevenHeartList(final String mac) {
    // LIMIT 0,7 means offset 0 and at most 7 rows. A device with 3 readings gets a list of 3, and
    // one with none gets an empty list.
    final String _sql = "SELECT * FROM HeartData WHERE devMac = ? ORDER BY startTime DESC LIMIT 0,7";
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
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      final int _cursorIndexOfHeartDayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDayHour");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "heartNumber");
      final int _cursorIndexOfSustainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sustainTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfHeartType = CursorUtil.getColumnIndexOrThrow(_cursor, "heartType");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      // The list is sized from the cursor's row count, which is at most 7 here.
      final List<HeartDataTb> _result = new ArrayList<HeartDataTb>(_cursor.getCount());
      // moveToNext starts before the first row, so each row, including the first, is mapped
      // exactly once.
      while(_cursor.moveToNext()) {
        final HeartDataTb _item;
        _item = new HeartDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _item.setHeartDayHour(_cursor.getInt(_cursorIndexOfHeartDayHour));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setHeartNumber(_cursor.getInt(_cursorIndexOfHeartNumber));
        _item.setSustainTime(_cursor.getInt(_cursorIndexOfSustainTime));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setHeartType(_cursor.getInt(_cursorIndexOfHeartType));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _item.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one device's lowest, highest and average heartNumber over all its rows, packed into a
  // HeartDataTb together with the values of one stored row.
  @Override
  public HeartDataTb getStatisticsHeart(final String mac) {
    // The aggregates have no GROUP BY, so SQLite always returns exactly one row, even when the
    // device has no readings. In that case the plain columns and the aggregates come back as NULL.
    final String _sql = "SELECT *,MIN(heartNumber) AS minHeart, MAX(heartNumber) AS maxHeart , AVG(heartNumber) AS avgHeart FROM HeartData WHERE devMac = ?";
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
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      final int _cursorIndexOfHeartDayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDayHour");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "heartNumber");
      final int _cursorIndexOfSustainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sustainTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfHeartType = CursorUtil.getColumnIndexOrThrow(_cursor, "heartType");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      // Index lookups for the minHeart, maxHeart and avgHeart aliases, made by the same names as
      // the stored columns looked up above.
      final int _cursorIndexOfMinHeart1 = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfMaxHeart1 = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfAvgHeart1 = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final HeartDataTb _result;
      // Because the aggregate query always yields a row, this branch runs even for an unknown or
      // null mac, and the NULL columns are read through getInt and getLong.
      if(_cursor.moveToFirst()) {
        _result = new HeartDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _result.setHeartDayHour(_cursor.getInt(_cursorIndexOfHeartDayHour));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setHeartNumber(_cursor.getInt(_cursorIndexOfHeartNumber));
        _result.setSustainTime(_cursor.getInt(_cursorIndexOfSustainTime));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setHeartType(_cursor.getInt(_cursorIndexOfHeartType));
        // The stored avgHeart, maxHeart and minHeart values are written first here and may be
        // overwritten by the alias reads after the row is mapped.
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _result.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        // These three calls run last, so whatever the alias indices point at is what the returned
        // object keeps for min, max and average.
        _result.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart1));
        _result.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart1));
        // AVG yields a real number, but getInt keeps only the integer part; readings of 70, 72 and
        // 75 average 72.33 and are returned as 72.
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one entry per hour-of-day bucket for a given heartDay and device, each carrying that
  // hour's average heartNumber, with hours ascending.
  @Override
  public List<HeartDataTb> getAvgHeartByHour(final long day, final String mac) {
    // GROUP BY heartDayHour gives one row per hour that has data; an hour with no readings is
    // absent from the list. Readings only at hours 8 and 9 give a list of two, with hour 8 first.
    final String _sql = "SELECT *,AVG(heartNumber) AS avgHeart FROM HeartData WHERE heartDay =? AND devMac = ? GROUP BY heartDayHour ORDER BY heartDayHour ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The day is compared exactly against the stored heartDay, so it must use the same unit and
    // rounding that the stored values use.
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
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
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      final int _cursorIndexOfHeartDayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDayHour");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "heartNumber");
      final int _cursorIndexOfSustainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sustainTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfHeartType = CursorUtil.getColumnIndexOrThrow(_cursor, "heartType");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      // Index of the AVG alias, looked up under the same name as the stored avgHeart column.
      final int _cursorIndexOfAvgHeart1 = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final List<HeartDataTb> _result = new ArrayList<HeartDataTb>(_cursor.getCount());
      // Each group is one cursor row. Its plain columns such as _id and startTime come from one
      // row inside the hour's group, chosen by SQLite.
      while(_cursor.moveToNext()) {
        final HeartDataTb _item;
        _item = new HeartDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _item.setHeartDayHour(_cursor.getInt(_cursorIndexOfHeartDayHour));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setHeartNumber(_cursor.getInt(_cursorIndexOfHeartNumber));
        _item.setSustainTime(_cursor.getInt(_cursorIndexOfSustainTime));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setHeartType(_cursor.getInt(_cursorIndexOfHeartType));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _item.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        // Set after every stored field is copied, so this value is the one kept in avgHeart;
        // getInt drops the fraction, so 68.5 becomes 68.
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of a device's readings, newest first. start is the number of rows to skip and
  // end is how many rows to return at most.
  @Override
  public List<HeartDataTb> getHeartRecord(final String mac, final int start, final int end) {
    // LIMIT ?,? takes an offset and then a count. With start 10 and end 10, rows 11 to 20 in
    // newest-first order are returned.
    final String _sql = "SELECT * FROM HeartData WHERE devMac = ? ORDER BY startTime DESC LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    _argIndex = 2;
    // start is bound as the offset; an offset past the last row yields an empty list.
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    // end is bound as the row count, not as an end position, so start 20 and end 25 return up to
    // 25 rows beginning at the 21st.
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      final int _cursorIndexOfHeartDayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDayHour");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "heartNumber");
      final int _cursorIndexOfSustainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sustainTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfHeartType = CursorUtil.getColumnIndexOrThrow(_cursor, "heartType");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      // Rows are mapped in the query's startTime-descending order, so the list keeps that order
      // with no sorting in Java.
      final List<HeartDataTb> _result = new ArrayList<HeartDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartDataTb _item;
        _item = new HeartDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _item.setHeartDayHour(_cursor.getInt(_cursorIndexOfHeartDayHour));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setHeartNumber(_cursor.getInt(_cursorIndexOfHeartNumber));
        _item.setSustainTime(_cursor.getInt(_cursorIndexOfSustainTime));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setHeartType(_cursor.getInt(_cursorIndexOfHeartType));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _item.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
