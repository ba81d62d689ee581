/*
 * Stores and reads device sleep records in two SQLite tables through Room: SleepData, which holds
 * start and end times, stage durations and raw data, and SleepDayData, which adds year and month
 * columns. The constructor builds four adapters once; each maps an entity's fields onto the
 * positional placeholders of a fixed INSERT or UPDATE statement. The insert and update methods
 * each run one adapter call inside its own transaction on the shared database. Each query binds
 * its arguments into a pooled RoomSQLiteQuery, reads the cursor by column name into new entity
 * objects, then closes the cursor and releases the query in a finally block. Every read filters on
 * devMac, so a null devMac matches no stored row.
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

import com.dordetec.smart.room.table.SleepDataTb;
import com.dordetec.smart.room.table.SleepDayDataTb;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepDataDao_Impl implements SleepDataDao {
    // The database that every method uses for transactions and queries, and that every adapter was
    // built against; the adapters draw their statements from this same handle.
    private final RoomDatabase __db;

    // Writes one SleepDataTb as a new SleepData row and returns its row id; it is used only by
    // insert.
    private final EntityInsertionAdapter<SleepDataTb> __insertionAdapterOfSleepDataTb;

    // Writes one SleepDayDataTb as a new SleepDayData row; it is used only by insertSleepDay.
    private final EntityInsertionAdapter<SleepDayDataTb> __insertionAdapterOfSleepDayDataTb;

    // Rewrites every column of the SleepData row whose _id matches the entity; it is used only by
    // update.
    private final EntityDeletionOrUpdateAdapter<SleepDataTb> __updateAdapterOfSleepDataTb;

    // Rewrites every column of the SleepDayData row whose _id matches the entity; it is used only
    // by updateSleepDay.
    private final EntityDeletionOrUpdateAdapter<SleepDayDataTb> __updateAdapterOfSleepDayDataTb;

    // Builds all four adapters before any method can run, so the methods never need to check for a
    // missing adapter. Each adapter pairs a createQuery string with a bind method, and the
    // placeholder positions in that string are the contract that bind must follow.
    public SleepDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous subclass supplies the SQL and the binding; Room compiles the statement
        // from createQuery and calls bind for each entity before executing it.
        this.__insertionAdapterOfSleepDataTb = new EntityInsertionAdapter<SleepDataTb>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as a duplicate key, abort this
                // statement and throw, instead of replacing the existing row or skipping it.
                // nullif(?, 0) stores a zero _id as NULL, so an entity built with the default id 0
                // lets an integer primary key pick its own value. Any other _id is stored as
                // given.
                return "INSERT OR ABORT INTO `SleepData` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`sleepDay`,`startTime`,`endTime`,`sleepTotalTime`,`deepDuration`,`lightDuration`,`remDuration`,`awakeningDuration`,`reviveTimes`,`sleepDetail`,`rawData`,`createTime`,`updateTime`,`uploadTime`,`countSleepTime`,`countDeepDuration`,`countLightDuration`,`countRemDuration`,`countWakeupDuration`,`countReviveTimes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SleepDataTb value) {
                // Position 1 feeds nullif, so 0 here means "let the database choose" and, for
                // example, 17 means "insert with id 17".
                stmt.bindLong(1, value._id);
                // String fields are checked for null because SQLite binding rejects a null string;
                // a null field becomes an SQL NULL in its column.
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
                // Positions 7 to 15 and 18 to 26 take primitive values through bindLong, so there
                // is no null case. Each position must match the column at the same place in the
                // INSERT list: swapping two lines here stores each value in the other's column
                // without any error.
                stmt.bindLong(7, value.getSleepDay());
                stmt.bindLong(8, value.getStartTime());
                stmt.bindLong(9, value.getEndTime());
                stmt.bindLong(10, value.getSleepTotalTime());
                stmt.bindLong(11, value.getDeepDuration());
                stmt.bindLong(12, value.getLightDuration());
                stmt.bindLong(13, value.getRemDuration());
                stmt.bindLong(14, value.getAwakeningDuration());
                stmt.bindLong(15, value.getReviveTimes());
                // sleepDetail is the first nullable field reached through a getter, and it goes to
                // position 16.
                if (value.getSleepDetail() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSleepDetail());
                }
                // rawData exists only in the SleepData table, and position 17 belongs to it; the
                // SleepDayData statements use position 17 for uploadTime instead.
                if (value.getRawData() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getRawData());
                }
                stmt.bindLong(18, value.getCreateTime());
                stmt.bindLong(19, value.getUpdateTime());
                stmt.bindLong(20, value.getUploadTime());
                stmt.bindLong(21, value.getCountSleepTime());
                stmt.bindLong(22, value.getCountDeepDuration());
                stmt.bindLong(23, value.getCountLightDuration());
                stmt.bindLong(24, value.getCountRemDuration());
                stmt.bindLong(25, value.getCountWakeupDuration());
                // Position 26 is the last of the 26 placeholders. The statement executes only
                // after every position has been bound, so a position left unbound would fall back
                // to whatever value that slot already holds.
                stmt.bindLong(26, value.getCountReviveTimes());
            }
        };
        // This mirrors the SleepData insertion adapter but targets SleepDayData, whose columns and
        // their order differ from SleepData.
        this.__insertionAdapterOfSleepDayDataTb = new EntityInsertionAdapter<SleepDayDataTb>(__db) {
            @Override
            public String createQuery() {
                // The column order differs from SleepData: uploadTime comes before createTime
                // here, and sleepYear and sleepMonth sit between them. There is no rawData column
                // and no count column for the REM stage. The same OR ABORT and nullif(?, 0) rules
                // apply to _id.
                return "INSERT OR ABORT INTO `SleepDayData` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`sleepDay`,`startTime`,`endTime`,`sleepTime`,`deepTime`,`lightTime`,`RemTime`,`wakeupTime`,`reviveTimes`,`sleepDetail`,`uploadTime`,`sleepYear`,`sleepMonth`,`createTime`,`updateTime`,`countSleepTime`,`countDeepTime`,`countLightTime`,`countWakeupTime`,`countReviveTimes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SleepDayDataTb value) {
                // As in the SleepData insert, an _id of 0 reaches nullif and becomes NULL, so the
                // stored key is chosen by the table.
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
                stmt.bindLong(7, value.getSleepDay());
                stmt.bindLong(8, value.getStartTime());
                stmt.bindLong(9, value.getEndTime());
                // The day entity's sleepTime, deepTime, lightTime, RemTime and wakeupTime fill
                // positions 10 to 14, the same slots that the SleepData statement fills with its
                // duration fields.
                stmt.bindLong(10, value.getSleepTime());
                stmt.bindLong(11, value.getDeepTime());
                stmt.bindLong(12, value.getLightTime());
                stmt.bindLong(13, value.getRemTime());
                stmt.bindLong(14, value.getWakeupTime());
                stmt.bindLong(15, value.getReviveTimes());
                if (value.getSleepDetail() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSleepDetail());
                }
                // uploadTime is bound at 17 here, not at 20 as in SleepData; that follows the
                // column list in this adapter's own INSERT.
                stmt.bindLong(17, value.getUploadTime());
                // sleepYear and sleepMonth are stored as plain integers. queryByMonthDayList
                // matches on exactly these two columns, so a row inserted with wrong values here
                // will not appear in that month's list.
                stmt.bindLong(18, value.getSleepYear());
                stmt.bindLong(19, value.getSleepMonth());
                stmt.bindLong(20, value.getCreateTime());
                stmt.bindLong(21, value.getUpdateTime());
                stmt.bindLong(22, value.getCountSleepTime());
                stmt.bindLong(23, value.getCountDeepTime());
                stmt.bindLong(24, value.getCountLightTime());
                stmt.bindLong(25, value.getCountWakeupTime());
                // This fills the 26th and final placeholder of the SleepDayData insert.
                stmt.bindLong(26, value.getCountReviveTimes());
            }
        };
        // UPDATE adapters bind every column and then the key. Room uses the returned affected-row
        // count as the result of handle.
        this.__updateAdapterOfSleepDataTb = new EntityDeletionOrUpdateAdapter<SleepDataTb>(__db) {
            @Override
            public String createQuery() {
                // The SET list writes _id back to itself, so an entity can only update the row it
                // already identifies. OR ABORT rolls back this statement on a constraint conflict
                // and throws. If no row has the given _id, nothing changes and the count is 0.
                return "UPDATE OR ABORT `SleepData` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`sleepDay` = ?,`startTime` = ?,`endTime` = ?,`sleepTotalTime` = ?,`deepDuration` = ?,`lightDuration` = ?,`remDuration` = ?,`awakeningDuration` = ?,`reviveTimes` = ?,`sleepDetail` = ?,`rawData` = ?,`createTime` = ?,`updateTime` = ?,`uploadTime` = ?,`countSleepTime` = ?,`countDeepDuration` = ?,`countLightDuration` = ?,`countRemDuration` = ?,`countWakeupDuration` = ?,`countReviveTimes` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SleepDataTb value) {
                // Position 1 sets the _id column, and the WHERE clause at position 27 receives the
                // same value, so the row keeps its key.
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
                stmt.bindLong(7, value.getSleepDay());
                stmt.bindLong(8, value.getStartTime());
                stmt.bindLong(9, value.getEndTime());
                stmt.bindLong(10, value.getSleepTotalTime());
                stmt.bindLong(11, value.getDeepDuration());
                stmt.bindLong(12, value.getLightDuration());
                stmt.bindLong(13, value.getRemDuration());
                stmt.bindLong(14, value.getAwakeningDuration());
                stmt.bindLong(15, value.getReviveTimes());
                if (value.getSleepDetail() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSleepDetail());
                }
                if (value.getRawData() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getRawData());
                }
                stmt.bindLong(18, value.getCreateTime());
                stmt.bindLong(19, value.getUpdateTime());
                stmt.bindLong(20, value.getUploadTime());
                stmt.bindLong(21, value.getCountSleepTime());
                stmt.bindLong(22, value.getCountDeepDuration());
                stmt.bindLong(23, value.getCountLightDuration());
                stmt.bindLong(24, value.getCountRemDuration());
                stmt.bindLong(25, value.getCountWakeupDuration());
                stmt.bindLong(26, value.getCountReviveTimes());
                // Position 27 is the WHERE _id = ? placeholder. It is bound from the same field as
                // position 1, so a changed _id on the entity selects a different row rather than
                // renaming one.
                stmt.bindLong(27, value._id);
            }
        };
        // This is the update counterpart for SleepDayData, with the same 26-column SET list and a
        // 27th placeholder for the key.
        this.__updateAdapterOfSleepDayDataTb = new EntityDeletionOrUpdateAdapter<SleepDayDataTb>(__db) {
            @Override
            public String createQuery() {
                // The SET columns follow the day table's own order, with uploadTime, sleepYear and
                // sleepMonth between sleepDetail and createTime, matching the insert adapter for
                // this table.
                return "UPDATE OR ABORT `SleepDayData` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`sleepDay` = ?,`startTime` = ?,`endTime` = ?,`sleepTime` = ?,`deepTime` = ?,`lightTime` = ?,`RemTime` = ?,`wakeupTime` = ?,`reviveTimes` = ?,`sleepDetail` = ?,`uploadTime` = ?,`sleepYear` = ?,`sleepMonth` = ?,`createTime` = ?,`updateTime` = ?,`countSleepTime` = ?,`countDeepTime` = ?,`countLightTime` = ?,`countWakeupTime` = ?,`countReviveTimes` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SleepDayDataTb value) {
                // Position 1 reassigns _id to its current value; only the WHERE binding at the end
                // decides which row is touched.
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
                stmt.bindLong(7, value.getSleepDay());
                stmt.bindLong(8, value.getStartTime());
                stmt.bindLong(9, value.getEndTime());
                stmt.bindLong(10, value.getSleepTime());
                stmt.bindLong(11, value.getDeepTime());
                stmt.bindLong(12, value.getLightTime());
                stmt.bindLong(13, value.getRemTime());
                stmt.bindLong(14, value.getWakeupTime());
                stmt.bindLong(15, value.getReviveTimes());
                if (value.getSleepDetail() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSleepDetail());
                }
                stmt.bindLong(17, value.getUploadTime());
                stmt.bindLong(18, value.getSleepYear());
                stmt.bindLong(19, value.getSleepMonth());
                stmt.bindLong(20, value.getCreateTime());
                stmt.bindLong(21, value.getUpdateTime());
                stmt.bindLong(22, value.getCountSleepTime());
                stmt.bindLong(23, value.getCountDeepTime());
                stmt.bindLong(24, value.getCountLightTime());
                stmt.bindLong(25, value.getCountWakeupTime());
                stmt.bindLong(26, value.getCountReviveTimes());
                // Position 27 selects the row by _id. An entity never inserted, with _id still 0,
                // matches no row and updates nothing.
                stmt.bindLong(27, value._id);
            }
        };
    }

    // Inserts one SleepData row and returns the row id that SQLite reports. A constraint conflict
    // throws out of the adapter, which skips setTransactionSuccessful so the transaction rolls
    // back.
    @Override
    public long insert(final SleepDataTb data) {
        // Room's check that this blocking call is not made inside a suspending coroutine
        // transaction; it throws instead of risking a deadlock.
        __db.assertNotSuspendingTransaction();
        // Opening a transaction around a single insert means the write commits only when
        // setTransactionSuccessful runs; if the adapter throws, nothing is kept.
        __db.beginTransaction();
        try {
            // The returned value is the new row id, for example 42 when SQLite assigns key 42 to a
            // row inserted with _id 0.
            long _result = __insertionAdapterOfSleepDataTb.insertAndReturnId(data);
            // This must come after the insert and before endTime so that the finally block
            // commits. Moving it earlier would commit even when the insert fails.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction always runs: it commits if the transaction was marked successful and
            // otherwise rolls back, so an exception never leaves the transaction open.
            __db.endTransaction();
        }
    }

    // Same flow as insert, but for SleepDayData. It returns the new row id, or throws on a
    // conflict and rolls back.
    @Override
    public long insertSleepDay(final SleepDayDataTb data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfSleepDayDataTb.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Updates the SleepData row matching data._id and returns how many rows changed: 1 when the
    // row exists, 0 when no row has that id.
    @Override
    public int update(final SleepDataTb data) {
        __db.assertNotSuspendingTransaction();
        // _total starts at 0 so that a missing row reports 0; the adapter's count is added to it.
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle binds the entity, executes the UPDATE and returns the number of affected
            // rows.
            _total +=__updateAdapterOfSleepDataTb.handle(data);
            __db.setTransactionSuccessful();
            // Returning inside try still runs finally, so the commit happens after the value is
            // computed but before the caller receives it.
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // This is the SleepDayData version of update: it uses the same single-row transaction and
    // returns 0 when data._id matches nothing.
    @Override
    public int updateSleepDay(final SleepDayDataTb data) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfSleepDayDataTb.handle(data);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Finds the SleepData row with exactly this startTime, endTime and devMac. If several rows
    // match, only the first one the cursor returns is built; if none match, including when devMac
    // is null, the result is null.
    @Override
    public SleepDataTb getSleepDataItem(long startTime, long endTime, String devMac) {
        // All three conditions use equality, so a time that differs by even one unit finds
        // nothing. Comparing devMac with = is never true for NULL, which is why a null argument
        // returns no row.
        final String _sql = "SELECT * FROM SleepData WHERE startTime = ? AND endTime = ? AND devMac = ?";
        // acquire takes a query object from Room's pool, sized for 3 arguments; it must be
        // released after use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Arguments are bound by position in the order of the ? marks: startTime first, then
        // endTime, then devMac.
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        _argIndex = 3;
        // A null devMac is bound as SQL NULL rather than passed to bindString, which would reject
        // it.
        if (devMac == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, devMac);
        }
        // This is the same suspending-transaction guard as the write methods; reads run outside
        // any transaction here.
        __db.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null means the query cannot be
        // cancelled. The cursor must be closed by this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before reading any row.
            // getColumnIndexOrThrow throws if a name is missing from the result, so a table
            // without any of these columns fails here rather than returning partial data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
            final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfSleepTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTotalTime");
            final int _cursorIndexOfDeepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "deepDuration");
            final int _cursorIndexOfLightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lightDuration");
            final int _cursorIndexOfRemDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "remDuration");
            final int _cursorIndexOfAwakeningDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeningDuration");
            final int _cursorIndexOfReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "reviveTimes");
            final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
            final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "rawData");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
            final int _cursorIndexOfCountDeepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepDuration");
            final int _cursorIndexOfCountLightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightDuration");
            final int _cursorIndexOfCountRemDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countRemDuration");
            final int _cursorIndexOfCountWakeupDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupDuration");
            final int _cursorIndexOfCountReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countReviveTimes");
            final SleepDataTb _result;
            // moveToFirst is false for an empty result, which leads to the null return; otherwise
            // only the first row is read.
            if(_cursor.moveToFirst()) {
                _result = new SleepDataTb();
                // _id is read with getInt while the binders write it with bindLong, so ids above
                // the int range would not round-trip.
                _result._id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _result.devId = _cursor.getString(_cursorIndexOfDevId);
                _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _result.bleName = _cursor.getString(_cursorIndexOfBleName);
                _result.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
                _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                // Stage durations and counts are read as int, while times such as sleepDay,
                // startTime and endTime are read as long; a NULL column reads back as 0 through
                // these getters.
                _result.setSleepTotalTime(_cursor.getInt(_cursorIndexOfSleepTotalTime));
                _result.setDeepDuration(_cursor.getInt(_cursorIndexOfDeepDuration));
                _result.setLightDuration(_cursor.getInt(_cursorIndexOfLightDuration));
                _result.setRemDuration(_cursor.getInt(_cursorIndexOfRemDuration));
                _result.setAwakeningDuration(_cursor.getInt(_cursorIndexOfAwakeningDuration));
                _result.setReviveTimes(_cursor.getInt(_cursorIndexOfReviveTimes));
                // String columns keep NULL as a null field, so sleepDetail and rawData can be null
                // on the returned object.
                _result.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
                _result.setRawData(_cursor.getString(_cursorIndexOfRawData));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _result.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
                _result.setCountDeepDuration(_cursor.getInt(_cursorIndexOfCountDeepDuration));
                _result.setCountLightDuration(_cursor.getInt(_cursorIndexOfCountLightDuration));
                _result.setCountRemDuration(_cursor.getInt(_cursorIndexOfCountRemDuration));
                _result.setCountWakeupDuration(_cursor.getInt(_cursorIndexOfCountWakeupDuration));
                _result.setCountReviveTimes(_cursor.getInt(_cursorIndexOfCountReviveTimes));
            } else {
                // The no-row case yields null rather than an empty entity, so callers must check
                // for null.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released so that the pooled query object is
            // not handed out again while its results are still open; both steps run even when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one SleepDataTb for the given sleepDay and devMac whose count fields hold sums over
    // all matching rows. For example, rows with sleepTotalTime 120, 90 and 30 give a
    // countSleepTime of 240. The other fields come from one of the matching rows.
    @Override
    public SleepDataTb getSleepDataTotalByDay(long sleepDay, String devMac) {
        // SUM without GROUP BY turns the whole match into one row. SQLite takes the bare columns
        // chosen by * from one of the matching rows, and still returns a single row when nothing
        // matches, with the bare columns and the sums all NULL. The aliases repeat the names of
        // stored count columns, so the result holds two columns for each of those six names.
        final String _sql = "SELECT *, SUM(sleepTotalTime) AS countSleepTime ,SUM(deepDuration) AS countDeepDuration ,SUM(lightDuration) AS countLightDuration ,SUM(remDuration) AS countRemDuration ,SUM(awakeningDuration) AS countWakeupDuration ,SUM(reviveTimes) AS countReviveTimes FROM SleepData WHERE sleepDay = ? AND devMac = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sleepDay);
        _argIndex = 2;
        if (devMac == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, devMac);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The stored columns are resolved by name as in the plain queries; the six count names
            // are looked up here and again below.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
            final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfSleepTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTotalTime");
            final int _cursorIndexOfDeepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "deepDuration");
            final int _cursorIndexOfLightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lightDuration");
            final int _cursorIndexOfRemDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "remDuration");
            final int _cursorIndexOfAwakeningDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeningDuration");
            final int _cursorIndexOfReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "reviveTimes");
            final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
            final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "rawData");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            // These six lookups use names that appear twice in the result, once from * and once
            // from a SUM alias. Which of the pair each returns depends on the cursor's name
            // lookup, not on the order of the SQL.
            final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
            final int _cursorIndexOfCountDeepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepDuration");
            final int _cursorIndexOfCountLightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightDuration");
            final int _cursorIndexOfCountRemDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countRemDuration");
            final int _cursorIndexOfCountWakeupDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupDuration");
            final int _cursorIndexOfCountReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countReviveTimes");
            // The second lookup of each count name uses the same name as the first, so it can
            // resolve to the same column as the lookup above.
            final int _cursorIndexOfCountSleepTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
            final int _cursorIndexOfCountDeepDuration1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepDuration");
            final int _cursorIndexOfCountLightDuration1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightDuration");
            final int _cursorIndexOfCountRemDuration1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countRemDuration");
            final int _cursorIndexOfCountWakeupDuration1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupDuration");
            final int _cursorIndexOfCountReviveTimes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countReviveTimes");
            final SleepDataTb _result;
            // Because of the single aggregate row, this branch is taken even when no row matches
            // sleepDay and devMac. In that case the numeric fields read as 0 and the strings as
            // null.
            if(_cursor.moveToFirst()) {
                _result = new SleepDataTb();
                _result._id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _result.devId = _cursor.getString(_cursorIndexOfDevId);
                _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _result.bleName = _cursor.getString(_cursorIndexOfBleName);
                _result.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
                _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _result.setSleepTotalTime(_cursor.getInt(_cursorIndexOfSleepTotalTime));
                _result.setDeepDuration(_cursor.getInt(_cursorIndexOfDeepDuration));
                _result.setLightDuration(_cursor.getInt(_cursorIndexOfLightDuration));
                _result.setRemDuration(_cursor.getInt(_cursorIndexOfRemDuration));
                _result.setAwakeningDuration(_cursor.getInt(_cursorIndexOfAwakeningDuration));
                _result.setReviveTimes(_cursor.getInt(_cursorIndexOfReviveTimes));
                _result.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
                _result.setRawData(_cursor.getString(_cursorIndexOfRawData));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                // The count setters are called here with the first set of indices and then again
                // below, so the values set in this block are overwritten.
                _result.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
                _result.setCountDeepDuration(_cursor.getInt(_cursorIndexOfCountDeepDuration));
                _result.setCountLightDuration(_cursor.getInt(_cursorIndexOfCountLightDuration));
                _result.setCountRemDuration(_cursor.getInt(_cursorIndexOfCountRemDuration));
                _result.setCountWakeupDuration(_cursor.getInt(_cursorIndexOfCountWakeupDuration));
                _result.setCountReviveTimes(_cursor.getInt(_cursorIndexOfCountReviveTimes));
                // This second pass runs last, so the count fields keep whatever the second set of
                // indices resolves to; the sum of deepDuration, for example, goes into
                // countDeepDuration through this call.
                _result.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime1));
                _result.setCountDeepDuration(_cursor.getInt(_cursorIndexOfCountDeepDuration1));
                _result.setCountLightDuration(_cursor.getInt(_cursorIndexOfCountLightDuration1));
                _result.setCountRemDuration(_cursor.getInt(_cursorIndexOfCountRemDuration1));
                _result.setCountWakeupDuration(_cursor.getInt(_cursorIndexOfCountWakeupDuration1));
                _result.setCountReviveTimes(_cursor.getInt(_cursorIndexOfCountReviveTimes1));
            } else {
                // This null is reached only if the cursor has no first row at all.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds the SleepDayData row for one sleepDay and devMac. If several rows share that pair,
    // only the first returned row is built, with no ordering; if none match, the result is null.
    @Override
    public SleepDayDataTb getSleepDayItem(long sleepDay, String devMac) {
        // There is no ORDER BY, so when duplicates exist the chosen row is whatever SQLite returns
        // first.
        final String _sql = "SELECT * FROM SleepDayData WHERE sleepDay = ? AND devMac = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sleepDay);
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
            final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
            final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
            final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
            // The column is named RemTime with a capital R in both the statements and this lookup,
            // and the lookup must match that name.
            final int _cursorIndexOfRemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RemTime");
            final int _cursorIndexOfWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupTime");
            final int _cursorIndexOfReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "reviveTimes");
            final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfSleepYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepYear");
            final int _cursorIndexOfSleepMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMonth");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
            final int _cursorIndexOfCountDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepTime");
            final int _cursorIndexOfCountLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightTime");
            final int _cursorIndexOfCountWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupTime");
            final int _cursorIndexOfCountReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countReviveTimes");
            final SleepDayDataTb _result;
            // Only the first row is mapped; the remaining matching rows are ignored.
            if(_cursor.moveToFirst()) {
                _result = new SleepDayDataTb();
                _result._id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _result.devId = _cursor.getString(_cursorIndexOfDevId);
                _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _result.bleName = _cursor.getString(_cursorIndexOfBleName);
                _result.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
                _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _result.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
                _result.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
                _result.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
                _result.setRemTime(_cursor.getInt(_cursorIndexOfRemTime));
                _result.setWakeupTime(_cursor.getInt(_cursorIndexOfWakeupTime));
                _result.setReviveTimes(_cursor.getInt(_cursorIndexOfReviveTimes));
                _result.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
                _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                // sleepYear and sleepMonth are read back as int, the same values that the month
                // query filters on.
                _result.setSleepYear(_cursor.getInt(_cursorIndexOfSleepYear));
                _result.setSleepMonth(_cursor.getInt(_cursorIndexOfSleepMonth));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
                _result.setCountDeepTime(_cursor.getInt(_cursorIndexOfCountDeepTime));
                _result.setCountLightTime(_cursor.getInt(_cursorIndexOfCountLightTime));
                _result.setCountWakeupTime(_cursor.getInt(_cursorIndexOfCountWakeupTime));
                _result.setCountReviveTimes(_cursor.getInt(_cursorIndexOfCountReviveTimes));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every SleepData row for one sleepDay and devMac in the cursor's order, with no
    // sorting. No match, including a null devMac, gives an empty list, never null.
    @Override
    public List<SleepDataTb> getSleepDayList(long sleepDay, String devMac) {
        // The filter matches queryByMonthDayList's table only in shape: this one reads SleepData,
        // while the day and month queries read SleepDayData.
        final String _sql = "SELECT * FROM SleepData WHERE sleepDay = ? AND devMac = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sleepDay);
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
            final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfSleepTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTotalTime");
            final int _cursorIndexOfDeepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "deepDuration");
            final int _cursorIndexOfLightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lightDuration");
            final int _cursorIndexOfRemDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "remDuration");
            final int _cursorIndexOfAwakeningDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeningDuration");
            final int _cursorIndexOfReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "reviveTimes");
            final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
            final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "rawData");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
            final int _cursorIndexOfCountDeepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepDuration");
            final int _cursorIndexOfCountLightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightDuration");
            final int _cursorIndexOfCountRemDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countRemDuration");
            final int _cursorIndexOfCountWakeupDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupDuration");
            final int _cursorIndexOfCountReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countReviveTimes");
            // The list is pre-sized to the row count; getCount may run the query to count its rows
            // before the loop starts.
            final List<SleepDataTb> _result = new ArrayList<SleepDataTb>(_cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits every row once and
            // the loop is skipped for an empty result.
            while(_cursor.moveToNext()) {
                final SleepDataTb _item;
                _item = new SleepDataTb();
                _item._id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _item.devId = _cursor.getString(_cursorIndexOfDevId);
                _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.bleName = _cursor.getString(_cursorIndexOfBleName);
                _item.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setSleepTotalTime(_cursor.getInt(_cursorIndexOfSleepTotalTime));
                _item.setDeepDuration(_cursor.getInt(_cursorIndexOfDeepDuration));
                _item.setLightDuration(_cursor.getInt(_cursorIndexOfLightDuration));
                _item.setRemDuration(_cursor.getInt(_cursorIndexOfRemDuration));
                _item.setAwakeningDuration(_cursor.getInt(_cursorIndexOfAwakeningDuration));
                _item.setReviveTimes(_cursor.getInt(_cursorIndexOfReviveTimes));
                _item.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
                _item.setRawData(_cursor.getString(_cursorIndexOfRawData));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _item.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
                _item.setCountDeepDuration(_cursor.getInt(_cursorIndexOfCountDeepDuration));
                _item.setCountLightDuration(_cursor.getInt(_cursorIndexOfCountLightDuration));
                _item.setCountRemDuration(_cursor.getInt(_cursorIndexOfCountRemDuration));
                _item.setCountWakeupDuration(_cursor.getInt(_cursorIndexOfCountWakeupDuration));
                _item.setCountReviveTimes(_cursor.getInt(_cursorIndexOfCountReviveTimes));
                // A new entity is created for each row, so the list elements are independent
                // objects.
                _result.add(_item);
            }
            // The list is returned only after the loop has finished; the finally block then closes
            // the cursor.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the SleepData rows for devMac whose endTime lies in a half-open range, sorted by
    // endTime ascending. With minTime 100 and maxTime 200, endTimes 100 and 199 are included and
    // 200 is not.
    @Override
    public List<SleepDataTb> getSleepDataByTime(long minTime, long maxTime, String devMac) {
        // The lower bound is inclusive and the upper bound exclusive, so back-to-back windows such
        // as [100,200) and [200,300) never return the same row twice. Rows are selected by endTime
        // only, so a record that starts before minTime is still included.
        final String _sql = "SELECT * FROM SleepData WHERE devMac = ? AND endTime >= ? AND endTime < ? ORDER BY endTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The argument order follows the ? marks in this SQL, with devMac first, which differs
        // from the Java parameter order.
        if (devMac == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, devMac);
        }
        _argIndex = 2;
        // minTime goes to the >= bound and maxTime to the < bound; passing them the other way
        // round matches nothing unless the two values are equal, and even then the exclusive bound
        // gives no rows.
        _statement.bindLong(_argIndex, minTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, maxTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
            final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfSleepTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTotalTime");
            final int _cursorIndexOfDeepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "deepDuration");
            final int _cursorIndexOfLightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lightDuration");
            final int _cursorIndexOfRemDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "remDuration");
            final int _cursorIndexOfAwakeningDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeningDuration");
            final int _cursorIndexOfReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "reviveTimes");
            final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
            final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "rawData");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
            final int _cursorIndexOfCountDeepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepDuration");
            final int _cursorIndexOfCountLightDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightDuration");
            final int _cursorIndexOfCountRemDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countRemDuration");
            final int _cursorIndexOfCountWakeupDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupDuration");
            final int _cursorIndexOfCountReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countReviveTimes");
            // The ORDER BY makes the list order dependable here, unlike in getSleepDayList.
            final List<SleepDataTb> _result = new ArrayList<SleepDataTb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SleepDataTb _item;
                _item = new SleepDataTb();
                _item._id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _item.devId = _cursor.getString(_cursorIndexOfDevId);
                _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.bleName = _cursor.getString(_cursorIndexOfBleName);
                _item.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setSleepTotalTime(_cursor.getInt(_cursorIndexOfSleepTotalTime));
                _item.setDeepDuration(_cursor.getInt(_cursorIndexOfDeepDuration));
                _item.setLightDuration(_cursor.getInt(_cursorIndexOfLightDuration));
                _item.setRemDuration(_cursor.getInt(_cursorIndexOfRemDuration));
                _item.setAwakeningDuration(_cursor.getInt(_cursorIndexOfAwakeningDuration));
                _item.setReviveTimes(_cursor.getInt(_cursorIndexOfReviveTimes));
                _item.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
                _item.setRawData(_cursor.getString(_cursorIndexOfRawData));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _item.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
                _item.setCountDeepDuration(_cursor.getInt(_cursorIndexOfCountDeepDuration));
                _item.setCountLightDuration(_cursor.getInt(_cursorIndexOfCountLightDuration));
                _item.setCountRemDuration(_cursor.getInt(_cursorIndexOfCountRemDuration));
                _item.setCountWakeupDuration(_cursor.getInt(_cursorIndexOfCountWakeupDuration));
                _item.setCountReviveTimes(_cursor.getInt(_cursorIndexOfCountReviveTimes));
                _result.add(_item);
            }
            // An empty range or a null devMac yields an empty list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one SleepDayData row per sleepDay for devMac with sleepDay between minTime and
    // maxTime inclusive, in ascending order. With bounds 5 and 11, days 5 through 11 can all
    // appear.
    @Override
    public List<SleepDayDataTb> getSleepWeekList(String devMac, long minTime, long maxTime) {
        // GROUP BY sleepDay collapses rows that share a day into one; SQLite fills the other
        // columns from one of those rows without saying which. Both bounds are inclusive, unlike
        // the half-open endTime range in getSleepDataByTime.
        final String _sql = "SELECT * FROM SleepDayData WHERE devMac = ? AND sleepDay >= ? AND sleepDay <= ? GROUP BY sleepDay ORDER BY sleepDay ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (devMac == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, devMac);
        }
        _argIndex = 2;
        // minTime and maxTime are compared with the sleepDay column, not with endTime, so they
        // must be in the same units as the stored sleepDay values.
        _statement.bindLong(_argIndex, minTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, maxTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
            final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
            final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
            final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
            final int _cursorIndexOfRemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RemTime");
            final int _cursorIndexOfWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupTime");
            final int _cursorIndexOfReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "reviveTimes");
            final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfSleepYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepYear");
            final int _cursorIndexOfSleepMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMonth");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
            final int _cursorIndexOfCountDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepTime");
            final int _cursorIndexOfCountLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightTime");
            final int _cursorIndexOfCountWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupTime");
            final int _cursorIndexOfCountReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countReviveTimes");
            // After grouping there is at most one element per sleepDay, so the list size is the
            // number of distinct days in range.
            final List<SleepDayDataTb> _result = new ArrayList<SleepDayDataTb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SleepDayDataTb _item;
                _item = new SleepDayDataTb();
                _item._id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _item.devId = _cursor.getString(_cursorIndexOfDevId);
                _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.bleName = _cursor.getString(_cursorIndexOfBleName);
                _item.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
                _item.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
                _item.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
                _item.setRemTime(_cursor.getInt(_cursorIndexOfRemTime));
                _item.setWakeupTime(_cursor.getInt(_cursorIndexOfWakeupTime));
                _item.setReviveTimes(_cursor.getInt(_cursorIndexOfReviveTimes));
                _item.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
                _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _item.setSleepYear(_cursor.getInt(_cursorIndexOfSleepYear));
                _item.setSleepMonth(_cursor.getInt(_cursorIndexOfSleepMonth));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _item.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
                _item.setCountDeepTime(_cursor.getInt(_cursorIndexOfCountDeepTime));
                _item.setCountLightTime(_cursor.getInt(_cursorIndexOfCountLightTime));
                _item.setCountWakeupTime(_cursor.getInt(_cursorIndexOfCountWakeupTime));
                _item.setCountReviveTimes(_cursor.getInt(_cursorIndexOfCountReviveTimes));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one SleepDayData row per sleepDay for the given year, month and devMac, in ascending
    // sleepDay order, or an empty list when none match.
    @Override
    public List<SleepDayDataTb> queryByMonthDayList(int year, int month, String devMac) {
        // The filter uses the stored sleepYear and sleepMonth columns, not sleepDay, so it finds
        // only rows whose year and month were set when they were written. GROUP BY keeps one row
        // per day, taken from an unspecified row within that day.
        final String _sql = "SELECT * FROM SleepDayData WHERE sleepYear = ? AND sleepMonth = ? AND devMac = ? GROUP BY sleepDay ORDER BY sleepDay ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // year and month are bound as long and compared as integers; the same numbering that was
        // stored must be used here.
        _statement.bindLong(_argIndex, year);
        _argIndex = 2;
        _statement.bindLong(_argIndex, month);
        _argIndex = 3;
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
            final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
            final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
            final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
            final int _cursorIndexOfRemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RemTime");
            final int _cursorIndexOfWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupTime");
            final int _cursorIndexOfReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "reviveTimes");
            final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfSleepYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepYear");
            final int _cursorIndexOfSleepMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMonth");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
            final int _cursorIndexOfCountDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepTime");
            final int _cursorIndexOfCountLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightTime");
            final int _cursorIndexOfCountWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupTime");
            final int _cursorIndexOfCountReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countReviveTimes");
            // The cursor is read the same way as in the week query: one new entity per grouped
            // row.
            final List<SleepDayDataTb> _result = new ArrayList<SleepDayDataTb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SleepDayDataTb _item;
                _item = new SleepDayDataTb();
                _item._id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _item.devId = _cursor.getString(_cursorIndexOfDevId);
                _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.bleName = _cursor.getString(_cursorIndexOfBleName);
                _item.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
                _item.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
                _item.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
                _item.setRemTime(_cursor.getInt(_cursorIndexOfRemTime));
                _item.setWakeupTime(_cursor.getInt(_cursorIndexOfWakeupTime));
                _item.setReviveTimes(_cursor.getInt(_cursorIndexOfReviveTimes));
                _item.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
                _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _item.setSleepYear(_cursor.getInt(_cursorIndexOfSleepYear));
                _item.setSleepMonth(_cursor.getInt(_cursorIndexOfSleepMonth));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _item.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
                _item.setCountDeepTime(_cursor.getInt(_cursorIndexOfCountDeepTime));
                _item.setCountLightTime(_cursor.getInt(_cursorIndexOfCountLightTime));
                _item.setCountWakeupTime(_cursor.getInt(_cursorIndexOfCountWakeupTime));
                _item.setCountReviveTimes(_cursor.getInt(_cursorIndexOfCountReviveTimes));
                _result.add(_item);
            }
            // The result has at most one element per distinct sleepDay in the month.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the SleepDayData row for devMac with the greatest endTime, or null when the device
    // has no rows. When two rows share the greatest endTime, either one may be returned.
    @Override
    public SleepDayDataTb getLastSleepDayItem(String devMac) {
        // ORDER BY endTime DESC with LIMIT 1 leaves at most one row, so reading only the first row
        // loses nothing.
        final String _sql = "SELECT * FROM SleepDayData WHERE devMac = ? ORDER BY endTime DESC Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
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
            final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
            final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
            final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
            final int _cursorIndexOfRemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RemTime");
            final int _cursorIndexOfWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupTime");
            final int _cursorIndexOfReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "reviveTimes");
            final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfSleepYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepYear");
            final int _cursorIndexOfSleepMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMonth");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
            final int _cursorIndexOfCountDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepTime");
            final int _cursorIndexOfCountLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightTime");
            final int _cursorIndexOfCountWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupTime");
            final int _cursorIndexOfCountReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countReviveTimes");
            final SleepDayDataTb _result;
            // A false moveToFirst means the device has no day rows, which leads to the null
            // return.
            if(_cursor.moveToFirst()) {
                _result = new SleepDayDataTb();
                _result._id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _result.devId = _cursor.getString(_cursorIndexOfDevId);
                _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _result.bleName = _cursor.getString(_cursorIndexOfBleName);
                _result.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
                _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _result.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
                _result.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
                _result.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
                _result.setRemTime(_cursor.getInt(_cursorIndexOfRemTime));
                _result.setWakeupTime(_cursor.getInt(_cursorIndexOfWakeupTime));
                _result.setReviveTimes(_cursor.getInt(_cursorIndexOfReviveTimes));
                _result.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
                _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _result.setSleepYear(_cursor.getInt(_cursorIndexOfSleepYear));
                _result.setSleepMonth(_cursor.getInt(_cursorIndexOfSleepMonth));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
                _result.setCountDeepTime(_cursor.getInt(_cursorIndexOfCountDeepTime));
                _result.setCountLightTime(_cursor.getInt(_cursorIndexOfCountLightTime));
                _result.setCountWakeupTime(_cursor.getInt(_cursorIndexOfCountWakeupTime));
                _result.setCountReviveTimes(_cursor.getInt(_cursorIndexOfCountReviveTimes));
            } else {
                // Callers get null, not an exception, for a device with no stored days.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the SleepDayData row for devMac with the latest endTime not after minTime. With
    // endTimes 50, 80 and 120 and minTime 100 it returns the 80 row; a row ending exactly at 100
    // would be chosen because the bound is inclusive.
    @Override
    public SleepDayDataTb getTimeBeforeSleepDayItem(long minTime, String devMac) {
        // endTime <= ? makes the bound inclusive, and sorting DESC with LIMIT 1 picks the closest
        // row at or before it. Rows after the bound are never considered.
        final String _sql = "SELECT * FROM SleepDayData WHERE endTime <= ? AND devMac = ? ORDER BY endTime DESC Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // minTime is bound first because its ? comes first in the SQL, even though devMac comes
        // second in the WHERE clause.
        _statement.bindLong(_argIndex, minTime);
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
            final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
            final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
            final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
            final int _cursorIndexOfRemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RemTime");
            final int _cursorIndexOfWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupTime");
            final int _cursorIndexOfReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "reviveTimes");
            final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfSleepYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepYear");
            final int _cursorIndexOfSleepMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMonth");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
            final int _cursorIndexOfCountDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepTime");
            final int _cursorIndexOfCountLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightTime");
            final int _cursorIndexOfCountWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupTime");
            final int _cursorIndexOfCountReviveTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countReviveTimes");
            final SleepDayDataTb _result;
            // At most one row can come back, so this reads it or falls through to null.
            if(_cursor.moveToFirst()) {
                _result = new SleepDayDataTb();
                _result._id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _result.devId = _cursor.getString(_cursorIndexOfDevId);
                _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _result.bleName = _cursor.getString(_cursorIndexOfBleName);
                _result.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
                _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _result.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
                _result.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
                _result.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
                _result.setRemTime(_cursor.getInt(_cursorIndexOfRemTime));
                _result.setWakeupTime(_cursor.getInt(_cursorIndexOfWakeupTime));
                _result.setReviveTimes(_cursor.getInt(_cursorIndexOfReviveTimes));
                _result.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
                _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _result.setSleepYear(_cursor.getInt(_cursorIndexOfSleepYear));
                _result.setSleepMonth(_cursor.getInt(_cursorIndexOfSleepMonth));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
                _result.setCountDeepTime(_cursor.getInt(_cursorIndexOfCountDeepTime));
                _result.setCountLightTime(_cursor.getInt(_cursorIndexOfCountLightTime));
                _result.setCountWakeupTime(_cursor.getInt(_cursorIndexOfCountWakeupTime));
                _result.setCountReviveTimes(_cursor.getInt(_cursorIndexOfCountReviveTimes));
            } else {
                // null means no row for this device ends at or before minTime, which is also the
                // result for a null devMac.
                _result = null;
            }
            return _result;
        } finally {
            // As in every query, the cursor is closed and the pooled statement released even if
            // mapping throws, so neither leaks.
            _cursor.close();
            _statement.release();
        }
    }
}
