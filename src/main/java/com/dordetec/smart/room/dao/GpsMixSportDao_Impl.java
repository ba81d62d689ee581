/*
 * Stores workout records in the DevMixSport table and reads them back, using a RoomDatabase. Two
 * adapters, built once in the constructor, turn a DevMixSportTB into one INSERT or one UPDATE;
 * each binds all 33 columns by position. Each query method follows the same path: bind its
 * arguments into a pooled RoomSQLiteQuery, open a cursor, look up every column by name, and copy
 * each row into a new DevMixSportTB. It then closes the cursor and releases the statement in a
 * finally block. Writes run inside their own transaction, and every method refuses to run inside a
 * suspending transaction.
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

import com.dordetec.smart.room.table.DevMixSportTB;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GpsMixSportDao on one RoomDatabase. Every method reads or writes the shared __db, and
 * the two adapters below are bound to that same database. Four of the six query methods filter on
 * the userId column using their customerId argument; queryMixSport binds that argument as well. No
 * state is kept between calls apart from the adapters.
 */
public final class GpsMixSportDao_Impl implements GpsMixSportDao {
  /**
   * Shared by all methods for transactions, queries and main-thread and transaction checks; it is
   * also handed to both adapters, so their statements run on this database.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insertMixSport, so the INSERT text below is prepared against __db
   * rather than rebuilt per call.
   */
  private final EntityInsertionAdapter<DevMixSportTB> __insertionAdapterOfDevMixSportTB;

  /**
   * Built once and reused by updateMixSport; it runs an UPDATE that matches the row by _id and
   * rewrites every column, including _id itself.
   */
  private final EntityDeletionOrUpdateAdapter<DevMixSportTB> __updateAdapterOfDevMixSportTB;

  /**
   * Only wires up the two adapters; no query is run until a DAO method is called, so constructing
   * this is cheap.
   */
  public GpsMixSportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind positions in bind must stay in step: position 1
    // is _id, 2 to 6 are the nullable strings, and 7 to 33 follow the column order of the SQL
    // exactly.
    this.__insertionAdapterOfDevMixSportTB = new EntityInsertionAdapter<DevMixSportTB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so an entity whose _id was never set gets
        // a key assigned by SQLite. For example, _id 0 is inserted as NULL and then given the next
        // rowid, while _id 7 is stored as 7. OR ABORT makes a constraint clash throw and undo this
        // statement.
        return "INSERT OR ABORT INTO `DevMixSport` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`sportType`,`sportDate`,`startTime`,`endTime`,`totalTime`,`calorie`,`steps`,`distance`,`speed`,`avgHeart`,`maxHeart`,`minHeart`,`maxSpeed`,`uploadTime`,`dataSources`,`avgPacing`,`maxPacing`,`minPacing`,`avgCadence`,`maxCadence`,`minCadence`,`countDistance`,`countStep`,`countDuration`,`countCalorie`,`countSport`,`countDay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevMixSportTB value) {
        // _id is a primitive, so it is always bound as a number; the nullif in the SQL decides
        // whether 0 becomes NULL.
        stmt.bindLong(1, value._id);
        // The five string fields may be null, and a null Java string must be written with bindNull
        // rather than bindString. The same null check repeats for columns 2 to 6.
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
        // The numeric getters return primitives, so no null check is needed; SQLite stores
        // whatever number they return.
        stmt.bindLong(7, value.getSportType());
        stmt.bindLong(8, value.getSportDate());
        stmt.bindLong(9, value.getStartTime());
        stmt.bindLong(10, value.getEndTime());
        // The property read by getDuration is stored in the column named totalTime, not in a
        // column called duration; the read side maps totalTime back through setDuration.
        stmt.bindLong(11, value.getDuration());
        stmt.bindLong(12, value.getCalorie());
        stmt.bindLong(13, value.getSteps());
        stmt.bindLong(14, value.getDistance());
        // Speed, maxHeart, minHeart and maxSpeed are bound as doubles. The read side uses getFloat
        // for these columns, so what comes back is narrowed to float.
        stmt.bindDouble(15, value.getSpeed());
        stmt.bindLong(16, value.getAvgHeart());
        stmt.bindDouble(17, value.getMaxHeart());
        stmt.bindDouble(18, value.getMinHeart());
        stmt.bindDouble(19, value.getMaxSpeed());
        stmt.bindLong(20, value.getUploadTime());
        stmt.bindLong(21, value.getDataSources());
        stmt.bindLong(22, value.getAvgPacing());
        stmt.bindLong(23, value.getMaxPacing());
        stmt.bindLong(24, value.getMinPacing());
        stmt.bindLong(25, value.getAvgCadence());
        stmt.bindLong(26, value.getMaxCadence());
        stmt.bindLong(27, value.getMinCadence());
        stmt.bindLong(28, value.getCountDistance());
        stmt.bindLong(29, value.getCountStep());
        stmt.bindLong(30, value.getCountDuration());
        stmt.bindLong(31, value.getCountCalorie());
        stmt.bindLong(32, value.getCountSport());
        stmt.bindLong(33, value.getCountDay());
      }
    };
    // Same bind layout as the insert adapter for positions 1 to 33, plus a 34th parameter for the
    // WHERE clause, so the two bind methods must change together.
    this.__updateAdapterOfDevMixSportTB = new EntityDeletionOrUpdateAdapter<DevMixSportTB>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, including _id, from the entity. WHERE _id = ? picks the row
        // by the same entity's _id, so the key itself stays unchanged. OR ABORT throws on a
        // constraint clash and undoes only this statement.
        return "UPDATE OR ABORT `DevMixSport` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`sportType` = ?,`sportDate` = ?,`startTime` = ?,`endTime` = ?,`totalTime` = ?,`calorie` = ?,`steps` = ?,`distance` = ?,`speed` = ?,`avgHeart` = ?,`maxHeart` = ?,`minHeart` = ?,`maxSpeed` = ?,`uploadTime` = ?,`dataSources` = ?,`avgPacing` = ?,`maxPacing` = ?,`minPacing` = ?,`avgCadence` = ?,`maxCadence` = ?,`minCadence` = ?,`countDistance` = ?,`countStep` = ?,`countDuration` = ?,`countCalorie` = ?,`countSport` = ?,`countDay` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevMixSportTB value) {
        // Positions 1 to 33 match the SET list in order; any column added to the table needs a new
        // SET entry, a new bind here and a shift of the WHERE position.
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
        stmt.bindLong(7, value.getSportType());
        stmt.bindLong(8, value.getSportDate());
        stmt.bindLong(9, value.getStartTime());
        stmt.bindLong(10, value.getEndTime());
        stmt.bindLong(11, value.getDuration());
        stmt.bindLong(12, value.getCalorie());
        stmt.bindLong(13, value.getSteps());
        stmt.bindLong(14, value.getDistance());
        stmt.bindDouble(15, value.getSpeed());
        stmt.bindLong(16, value.getAvgHeart());
        stmt.bindDouble(17, value.getMaxHeart());
        stmt.bindDouble(18, value.getMinHeart());
        stmt.bindDouble(19, value.getMaxSpeed());
        stmt.bindLong(20, value.getUploadTime());
        stmt.bindLong(21, value.getDataSources());
        stmt.bindLong(22, value.getAvgPacing());
        stmt.bindLong(23, value.getMaxPacing());
        stmt.bindLong(24, value.getMinPacing());
        stmt.bindLong(25, value.getAvgCadence());
        stmt.bindLong(26, value.getMaxCadence());
        stmt.bindLong(27, value.getMinCadence());
        stmt.bindLong(28, value.getCountDistance());
        stmt.bindLong(29, value.getCountStep());
        stmt.bindLong(30, value.getCountDuration());
        stmt.bindLong(31, value.getCountCalorie());
        stmt.bindLong(32, value.getCountSport());
        stmt.bindLong(33, value.getCountDay());
        // The WHERE _id = ? parameter reuses the entity's own _id. If no row has that id, the
        // update changes nothing and handle reports 0.
        stmt.bindLong(34, value._id);
      }
    };
  }

  /**
   * Inserts one record and returns the new row id reported by the insertion adapter. For example,
   * an entity with _id 0 gets a fresh id and that id is returned. A constraint failure throws out
   * of insertAndReturnId before setTransactionSuccessful is reached, so endTransaction rolls the
   * insert back.
   */
  @Override
  public long insertMixSport(final DevMixSportTB table) {
    // Throws if called from inside a suspending transaction, where a blocking transaction here
    // could not safely join it.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction wraps the single insert so that the commit happens in
    // endTransaction only after setTransactionSuccessful has been called.
    __db.beginTransaction();
    try {
      // Runs the prepared INSERT with the entity bound by the adapter's bind method and returns
      // SQLite's row id for the new row.
      long _result = __insertionAdapterOfDevMixSportTB.insertAndReturnId(table);
      // Marking success must come before endTransaction; if it is skipped, for example because an
      // exception is thrown above, endTransaction rolls back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the success and the exception path, so the transaction is never left open; it
      // commits only when it was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose _id equals table._id and returns how many rows changed: 1 when the row
   * exists, 0 when no row has that id. A constraint failure throws and the transaction is rolled
   * back in the finally block.
   */
  @Override
  public int updateMixSport(final DevMixSportTB table) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and adds the row count from handle, so a missing row yields 0 rather than an
    // error.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds all 34 parameters and runs the UPDATE, returning the number of rows it
      // changed.
      _total +=__updateAdapterOfDevMixSportTB.handle(table);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first record of the given user that matches dataSources = mixType, sportType and
   * startTime = sportTime, or null when none matches. The customerId argument is compared with the
   * userId column, not the customerId column. Without an ORDER BY, if several rows match, which
   * one comes first is up to SQLite.
   */
  @Override
  public DevMixSportTB queryMixSport(final int mixType, final long sportTime, final int sportType,
      final String customerId) {
    // Argument order differs from the SQL order: mixType goes to dataSources, customerId to
    // userId, sportType to sportType and sportTime to startTime.
    final String _sql = "SELECT * FROM DevMixSport WHERE dataSources = ? and userId = ? and sportType = ? and startTime = ?";
    // Takes a statement with four parameter slots from a shared pool; it must be given back with
    // release once the cursor is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mixType);
    _argIndex = 2;
    // A null customerId is bound as NULL. In SQL, userId = NULL is never true, so a null argument
    // matches no rows and the method returns null.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, sportType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, sportTime);
    // Guards against running this blocking read inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first and null means no cancellation
    // signal; the cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result, so the SELECT must return all
      // 33 columns under these exact names for the mapping below to work.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      // The totalTime column feeds the duration property through setDuration, mirroring how it is
      // written.
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAvgPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPacing");
      final int _cursorIndexOfMaxPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPacing");
      final int _cursorIndexOfMinPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "minPacing");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCadence");
      final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCadence");
      final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "minCadence");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      final DevMixSportTB _result;
      // moveToFirst is false for an empty result, which leads to the null return; only the first
      // row is ever read.
      if(_cursor.moveToFirst()) {
        _result = new DevMixSportTB();
        // Public fields are set directly and the rest go through setters; the column-to-property
        // mapping here must match the bind order used for writes.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _result.setSteps(_cursor.getInt(_cursorIndexOfSteps));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        // Speed and the heart and max-speed values are read with getFloat, so a double stored in
        // these columns is narrowed to float here.
        _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _result.setMinHeart(_cursor.getFloat(_cursorIndexOfMinHeart));
        _result.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _result.setAvgPacing(_cursor.getInt(_cursorIndexOfAvgPacing));
        _result.setMaxPacing(_cursor.getInt(_cursorIndexOfMaxPacing));
        _result.setMinPacing(_cursor.getInt(_cursorIndexOfMinPacing));
        _result.setAvgCadence(_cursor.getInt(_cursorIndexOfAvgCadence));
        _result.setMaxCadence(_cursor.getInt(_cursorIndexOfMaxCadence));
        _result.setMinCadence(_cursor.getInt(_cursorIndexOfMinCadence));
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _result.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _result.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _result.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
      } else {
        // No matching row gives null rather than an empty object, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, because the pooled statement may be
      // reused by another query once it is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's records newest first, skipping currentPage rows and returning at most
   * pageSize rows. LIMIT ?,? takes an offset and then a count, so currentPage is a row offset, not
   * a page number. For example, to get the third page of 10, the caller passes 20 and 10 and
   * receives rows 21 to 30 of the newest-first order.
   */
  @Override
  public List<DevMixSportTB> queryMixSportByPage(final String customerId, final int currentPage,
      final int pageSize) {
    // ORDER BY startTime DESC sorts by the stored startTime value, with the largest first; rows
    // that share a startTime come back in an order SQLite chooses.
    final String _sql = "SELECT * FROM DevMixSport WHERE userId = ? ORDER BY startTime DESC LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    // Bound as the LIMIT offset. SQLite skips this many rows, and an offset beyond the last row
    // gives an empty list.
    _statement.bindLong(_argIndex, currentPage);
    _argIndex = 3;
    // Bound as the LIMIT count. In SQLite a negative limit means no upper bound, and 0 returns no
    // rows.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    // Runs the paged query on __db; the cursor stays open until the finally block, so the loop
    // below reads it directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAvgPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPacing");
      final int _cursorIndexOfMaxPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPacing");
      final int _cursorIndexOfMinPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "minPacing");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCadence");
      final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCadence");
      final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "minCadence");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      // getCount gives the exact number of rows, so the list is sized once. An empty result gives
      // an empty list, never null.
      final List<DevMixSportTB> _result = new ArrayList<DevMixSportTB>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once in the ORDER BY
      // order and keeps that order in the list.
      while(_cursor.moveToNext()) {
        final DevMixSportTB _item;
        _item = new DevMixSportTB();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _item.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _item.setSteps(_cursor.getInt(_cursorIndexOfSteps));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _item.setMinHeart(_cursor.getFloat(_cursorIndexOfMinHeart));
        _item.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _item.setAvgPacing(_cursor.getInt(_cursorIndexOfAvgPacing));
        _item.setMaxPacing(_cursor.getInt(_cursorIndexOfMaxPacing));
        _item.setMinPacing(_cursor.getInt(_cursorIndexOfMinPacing));
        _item.setAvgCadence(_cursor.getInt(_cursorIndexOfAvgCadence));
        _item.setMaxCadence(_cursor.getInt(_cursorIndexOfMaxCadence));
        _item.setMinCadence(_cursor.getInt(_cursorIndexOfMinCadence));
        _item.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _item.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _item.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _item.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _item.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _item.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
        // Each row becomes a separate DevMixSportTB, so changing one list item never affects
        // another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one DevMixSportTB for each distinct sportDate of the user. countDay on each item is
   * meant to carry the number of records on that date. For example, two records on one date and
   * one on another give two items, with counts 2 and 1. With no ORDER BY, the order of the list is
   * up to SQLite.
   */
  @Override
  public List<DevMixSportTB> queryMixSportGroupBySportDate(final String customerId) {
    // SELECT * is kept next to the aggregate because the mapping below needs all 33 columns. Under
    // GROUP BY, the plain columns in each row come from one row of that date's group, not from a
    // sum or an average.
    final String _sql = "SELECT *,COUNT(*) AS countDay FROM DevMixSport WHERE userId = ? GROUP BY sportDate ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 33 lookups as in the other queries; each throws if a column is absent, which is
      // why the SELECT keeps the star.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAvgPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPacing");
      final int _cursorIndexOfMaxPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPacing");
      final int _cursorIndexOfMinPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "minPacing");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCadence");
      final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCadence");
      final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "minCadence");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      // The result has two columns named countDay: the stored one from the star and the COUNT(*)
      // alias. Both lookups use the same name, so both resolve to whichever column the cursor's
      // name lookup returns for it.
      final int _cursorIndexOfCountDay_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      // Sized by the number of grouped rows, one per distinct sportDate; a user with no records
      // gives an empty list.
      final List<DevMixSportTB> _result = new ArrayList<DevMixSportTB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DevMixSportTB _item;
        _item = new DevMixSportTB();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _item.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _item.setSteps(_cursor.getInt(_cursorIndexOfSteps));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _item.setMinHeart(_cursor.getFloat(_cursorIndexOfMinHeart));
        _item.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _item.setAvgPacing(_cursor.getInt(_cursorIndexOfAvgPacing));
        _item.setMaxPacing(_cursor.getInt(_cursorIndexOfMaxPacing));
        _item.setMinPacing(_cursor.getInt(_cursorIndexOfMinPacing));
        _item.setAvgCadence(_cursor.getInt(_cursorIndexOfAvgCadence));
        _item.setMaxCadence(_cursor.getInt(_cursorIndexOfMaxCadence));
        _item.setMinCadence(_cursor.getInt(_cursorIndexOfMinCadence));
        _item.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _item.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _item.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _item.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _item.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _item.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
        // Writes countDay a second time from the second lookup, so the value left on the item is
        // the one read through _cursorIndexOfCountDay_1.
        _item.setCountDay(_cursor.getInt(_cursorIndexOfCountDay_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a single DevMixSportTB that carries the user's totals: countDuration as the sum of
   * totalTime, countSport as the number of records and countCalorie as the sum of calorie. For
   * example, three records with totalTime 600, 1200 and 300 and calorie 50, 80 and 20 give 2100, 3
   * and 150.
   */
  @Override
  public DevMixSportTB queryMixSportByAllCount(final String customerId) {
    // An aggregate with no GROUP BY always yields exactly one row, even when the user has no
    // records; then COUNT is 0, each SUM is NULL and the columns from the star are NULL. The plain
    // columns in that row come from one of the user's rows.
    final String _sql = "SELECT *,SUM(totalTime) AS countDuration,COUNT(*) AS countSport ,SUM(calorie) AS countCalorie FROM DevMixSport WHERE userId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every lookup from _id to countDay must succeed; the aggregate aliases add three more
      // lookups after them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAvgPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPacing");
      final int _cursorIndexOfMaxPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPacing");
      final int _cursorIndexOfMinPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "minPacing");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCadence");
      final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCadence");
      final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "minCadence");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      // The star supplies stored countDuration, countCalorie and countSport columns, and the
      // aliases add three more columns with the same names, so the result holds two columns for
      // each of these names.
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      // Looks up the same names again. These indices resolve to the same columns as the earlier
      // ones, because lookup is by name only.
      final int _cursorIndexOfCountDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountSport_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountCalorie_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final DevMixSportTB _result;
      // Because the aggregate always returns one row, moveToFirst succeeds here even for a user
      // with no records, and the object is built from that row.
      if(_cursor.moveToFirst()) {
        _result = new DevMixSportTB();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _result.setSteps(_cursor.getInt(_cursorIndexOfSteps));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _result.setMinHeart(_cursor.getFloat(_cursorIndexOfMinHeart));
        _result.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _result.setAvgPacing(_cursor.getInt(_cursorIndexOfAvgPacing));
        _result.setMaxPacing(_cursor.getInt(_cursorIndexOfMaxPacing));
        _result.setMinPacing(_cursor.getInt(_cursorIndexOfMinPacing));
        _result.setAvgCadence(_cursor.getInt(_cursorIndexOfAvgCadence));
        _result.setMaxCadence(_cursor.getInt(_cursorIndexOfMaxCadence));
        _result.setMinCadence(_cursor.getInt(_cursorIndexOfMinCadence));
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _result.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _result.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _result.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
        // These three setters run after the first set and overwrite countDuration, countSport and
        // countCalorie, so the values kept are those read through the _1 indices.
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration_1));
        _result.setCountSport(_cursor.getInt(_cursorIndexOfCountSport_1));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie_1));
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
   * Returns the user's newest record whose totalTime is at least 60, or null when there is none.
   * Newer records with shorter totalTime are skipped. For example, if the latest record has
   * totalTime 45 and an older one has 120, the older one is returned.
   */
  @Override
  public DevMixSportTB getLastMixSportData(final String customerId) {
    // LIMIT 0,1 starts at offset 0 and keeps one row, so at most one row reaches the cursor, the
    // one with the greatest startTime among those with totalTime of 60 or more.
    final String _sql = "SELECT * FROM DevMixSport WHERE userId = ? AND totalTime >= 60 ORDER BY startTime DESC LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs here, after the guard against suspending transactions; binding a null
    // customerId makes userId = NULL false, so the result is empty.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfAvgPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPacing");
      final int _cursorIndexOfMaxPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPacing");
      final int _cursorIndexOfMinPacing = CursorUtil.getColumnIndexOrThrow(_cursor, "minPacing");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCadence");
      final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCadence");
      final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "minCadence");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      final DevMixSportTB _result;
      // A result row exists only if some record passes both filters; each field is then copied
      // with the same mapping as the other queries.
      if(_cursor.moveToFirst()) {
        _result = new DevMixSportTB();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _result.setSteps(_cursor.getInt(_cursorIndexOfSteps));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _result.setMinHeart(_cursor.getFloat(_cursorIndexOfMinHeart));
        _result.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _result.setAvgPacing(_cursor.getInt(_cursorIndexOfAvgPacing));
        _result.setMaxPacing(_cursor.getInt(_cursorIndexOfMaxPacing));
        _result.setMinPacing(_cursor.getInt(_cursorIndexOfMinPacing));
        _result.setAvgCadence(_cursor.getInt(_cursorIndexOfAvgCadence));
        _result.setMaxCadence(_cursor.getInt(_cursorIndexOfMaxCadence));
        _result.setMinCadence(_cursor.getInt(_cursorIndexOfMinCadence));
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _result.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _result.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _result.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
      } else {
        // No qualifying record gives null, and the finally block still closes the cursor and
        // releases the pooled statement.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
