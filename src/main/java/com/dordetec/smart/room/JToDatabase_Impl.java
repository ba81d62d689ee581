/*
 * Defines the concrete Room database for step, sleep, heart-rate, blood-oxygen, blood-pressure,
 * mixed-sport and GPS records, spread over thirteen SQLite tables that share six leading identity
 * columns. Room calls createOpenHelper once while the database is built. The RoomOpenHelper
 * callback it wraps then decides, per file, whether to create the tables, drop them, or migrate
 * and check the resulting schema against the layouts spelled out in onValidateSchema. onOpen wires
 * up the invalidation tracker that createInvalidationTracker configures for the same thirteen
 * tables. DAO implementations are created lazily, one per getter, and each receives this instance,
 * so all of them share one open helper and one transaction state.
 */
package com.dordetec.smart.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dordetec.smart.room.dao.BloodOxygenDao;
import com.dordetec.smart.room.dao.BloodOxygenDao_Impl;
import com.dordetec.smart.room.dao.BloodOxygenDayDao;
import com.dordetec.smart.room.dao.BloodOxygenDayDao_Impl;
import com.dordetec.smart.room.dao.BloodPressureDao;
import com.dordetec.smart.room.dao.BloodPressureDao_Impl;
import com.dordetec.smart.room.dao.BloodPressureDayDao;
import com.dordetec.smart.room.dao.BloodPressureDayDao_Impl;
import com.dordetec.smart.room.dao.DevStepDayDao;
import com.dordetec.smart.room.dao.DevStepDayDao_Impl;
import com.dordetec.smart.room.dao.DevStepHourDao;
import com.dordetec.smart.room.dao.DevStepHourDao_Impl;
import com.dordetec.smart.room.dao.GpsMixSportDao;
import com.dordetec.smart.room.dao.GpsMixSportDao_Impl;
import com.dordetec.smart.room.dao.GpsPointDataDao;
import com.dordetec.smart.room.dao.GpsPointDataDao_Impl;
import com.dordetec.smart.room.dao.GpsStepInfoPointDao;
import com.dordetec.smart.room.dao.GpsStepInfoPointDao_Impl;
import com.dordetec.smart.room.dao.HeartDataDao;
import com.dordetec.smart.room.dao.HeartDataDao_Impl;
import com.dordetec.smart.room.dao.HeartDayDataDao;
import com.dordetec.smart.room.dao.HeartDayDataDao_Impl;
import com.dordetec.smart.room.dao.SleepDataDao;
import com.dordetec.smart.room.dao.SleepDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete subclass of JToDatabase that supplies the schema, the open helper, the change tracker
 * and the DAO singletons. The table names in createAllTables, dropAllTables,
 * createInvalidationTracker, onValidateSchema and clearAllTables are kept as five separate lists.
 * A table added to the schema has to be added to every one of them, or that path silently skips
 * it.
 */
public final class JToDatabase_Impl extends JToDatabase {
  /**
   * Each DAO field starts null and is assigned at most once, by its getter, while holding this
   * instance's lock. volatile makes a DAO that one thread assigns, with its constructed state,
   * visible to threads that read the field on the lock-free fast path.
   */
  private volatile DevStepDayDao _devStepDayDao;

  private volatile DevStepHourDao _devStepHourDao;

  private volatile SleepDataDao _sleepDataDao;

  private volatile HeartDataDao _heartDataDao;

  private volatile HeartDayDataDao _heartDayDataDao;

  private volatile BloodOxygenDao _bloodOxygenDao;

  private volatile BloodOxygenDayDao _bloodOxygenDayDao;

  private volatile BloodPressureDao _bloodPressureDao;

  private volatile BloodPressureDayDao _bloodPressureDayDao;

  private volatile GpsPointDataDao _gpsPointDataDao;

  private volatile GpsStepInfoPointDao _gpsStepInfoPointDao;

  private volatile GpsMixSportDao _gpsMixSportDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The map from content tables to full-text shadow tables is empty because none of the CREATE
    // statements below makes a virtual FTS table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The map from views to the tables they read is empty because the schema creates no views, so
    // observers are tied to the base tables alone.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These thirteen names are the tables the tracker watches for observed queries. A table
    // written by a DAO but missing from this list would change without notifying its observers.
    // The list is in the same order as createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DevStepDay","DevStepHour","SleepData","SleepDayData","HeartData","HeartDayData","BloodOxygen","BloodOxygenDay","BloodPressure","BloodPressureDay","DevMixSport","GpsStepInfoPoint","GpsPoint");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 15 is the schema version. RoomOpenHelper compares it with the version stored in the file,
    // calls createAllTables for a new file, and runs migrations or the destructive path when the
    // stored version differs. The first hash string passed after the delegate must equal the one
    // createAllTables writes into room_master_table. The second is the legacy hash, which the
    // helper also accepts when it checks an existing file. Any change to a column list needs a new
    // version, a new hash and a matching validation map.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All thirteen tables start with the same six columns: an AUTOINCREMENT _id followed by
        // nullable TEXT identity columns. Here every numeric column is NOT NULL with no default,
        // so an INSERT has to supply each of them. sportDay is the only date key stored as TEXT;
        // the other tables key days as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DevStepDay` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `sportDay` TEXT, `sportDayTime` INTEGER NOT NULL, `longTime` INTEGER NOT NULL, `sportMonth` INTEGER NOT NULL, `sportYear` INTEGER NOT NULL, `walkSteps` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `todayTarget` INTEGER NOT NULL, `countSteps` INTEGER NOT NULL, `countDistance` INTEGER NOT NULL, `countCalories` INTEGER NOT NULL, `countDuration` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL)");
        // Hourly step rows keep both startTime and devTime as NOT NULL integers; the 14 columns
        // must line up with the DevStepHour validation map in name, type and nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DevStepHour` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `startTime` INTEGER NOT NULL, `longTime` INTEGER NOT NULL, `walkSteps` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `devTime` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL)");
        // SleepData stores per-session stage durations and the running count* totals in the same
        // row. sleepDetail and rawData are the only nullable columns after the identity block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SleepData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `sleepDay` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `sleepTotalTime` INTEGER NOT NULL, `deepDuration` INTEGER NOT NULL, `lightDuration` INTEGER NOT NULL, `remDuration` INTEGER NOT NULL, `awakeningDuration` INTEGER NOT NULL, `reviveTimes` INTEGER NOT NULL, `sleepDetail` TEXT, `rawData` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `countSleepTime` INTEGER NOT NULL, `countDeepDuration` INTEGER NOT NULL, `countLightDuration` INTEGER NOT NULL, `countRemDuration` INTEGER NOT NULL, `countWakeupDuration` INTEGER NOT NULL, `countReviveTimes` INTEGER NOT NULL)");
        // The REM column here is spelled RemTime with a capital R, unlike remDuration in
        // SleepData. Validation and DAO queries use this exact spelling. The count* block has no
        // REM total, unlike SleepData's.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SleepDayData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `sleepDay` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `sleepTime` INTEGER NOT NULL, `deepTime` INTEGER NOT NULL, `lightTime` INTEGER NOT NULL, `RemTime` INTEGER NOT NULL, `wakeupTime` INTEGER NOT NULL, `reviveTimes` INTEGER NOT NULL, `sleepDetail` TEXT, `uploadTime` INTEGER NOT NULL, `sleepYear` INTEGER NOT NULL, `sleepMonth` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `countSleepTime` INTEGER NOT NULL, `countDeepTime` INTEGER NOT NULL, `countLightTime` INTEGER NOT NULL, `countWakeupTime` INTEGER NOT NULL, `countReviveTimes` INTEGER NOT NULL)");
        // heartDay and heartDayHour sit beside startTime and endTime as separate NOT NULL
        // integers. `count` is backtick-quoted like every other identifier in these statements.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeartData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `heartDay` INTEGER NOT NULL, `heartDayHour` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `heartNumber` INTEGER NOT NULL, `sustainTime` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `heartType` INTEGER NOT NULL, `avgHeart` INTEGER NOT NULL, `maxHeart` INTEGER NOT NULL, `minHeart` INTEGER NOT NULL, `count` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)");
        // Daily heart summary with year and month columns next to heartDay. It has 17 columns, one
        // fewer than HeartData, because it has no heartDayHour, heartNumber or sustainTime and
        // adds heartYear and heartMonth.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeartDayData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `heartDay` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `heartYear` INTEGER NOT NULL, `heartMonth` INTEGER NOT NULL, `avgHeart` INTEGER NOT NULL, `maxHeart` INTEGER NOT NULL, `minHeart` INTEGER NOT NULL, `heartType` INTEGER NOT NULL, `count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL)");
        // Single blood-oxygen samples with boValue plus boAverage, minBo and maxBo in the same
        // row; creationTime is separate from uploadTime.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodOxygen` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `boDate` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `boValue` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `creationTime` INTEGER NOT NULL, `boAverage` INTEGER NOT NULL, `minBo` INTEGER NOT NULL, `maxBo` INTEGER NOT NULL)");
        // Daily blood-oxygen summary keyed by boDay, boYear and boMonth, holding min, max and avg
        // values as integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodOxygenDay` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `boDay` INTEGER NOT NULL, `boYear` INTEGER NOT NULL, `boMonth` INTEGER NOT NULL, `minBoValue` INTEGER NOT NULL, `maxBoValue` INTEGER NOT NULL, `avgBoValue` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `creationTime` INTEGER NOT NULL)");
        // Each row carries a diastolic/systolic pair plus min, max and avg for both, all as NOT
        // NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressure` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `dateTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `diastolicPressure` INTEGER NOT NULL, `systolicPressure` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `creationTime` INTEGER NOT NULL, `minDiastolicPressure` INTEGER NOT NULL, `maxDiastolicPressure` INTEGER NOT NULL, `avgDiastolicPressure` INTEGER NOT NULL, `minSystolicPressure` INTEGER NOT NULL, `maxSystolicPressure` INTEGER NOT NULL, `avgSystolicPressure` INTEGER NOT NULL)");
        // Daily blood-pressure summary with the same six min/max/avg columns as BloodPressure,
        // keyed by bpDay, bpYear and bpMonth instead of dateTime and startTime.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureDay` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `bpDay` INTEGER NOT NULL, `bpYear` INTEGER NOT NULL, `bpMonth` INTEGER NOT NULL, `minDiastolicPressure` INTEGER NOT NULL, `maxDiastolicPressure` INTEGER NOT NULL, `avgDiastolicPressure` INTEGER NOT NULL, `minSystolicPressure` INTEGER NOT NULL, `maxSystolicPressure` INTEGER NOT NULL, `avgSystolicPressure` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `creationTime` INTEGER NOT NULL)");
        // speed, maxSpeed, maxHeart and minHeart are REAL while avgHeart and the pacing and
        // cadence columns are INTEGER. Validation expects exactly these affinities, so changing a
        // field's numeric type means changing both this statement and its validation entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DevMixSport` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `sportType` INTEGER NOT NULL, `sportDate` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `speed` REAL NOT NULL, `avgHeart` INTEGER NOT NULL, `maxHeart` REAL NOT NULL, `minHeart` REAL NOT NULL, `maxSpeed` REAL NOT NULL, `uploadTime` INTEGER NOT NULL, `dataSources` INTEGER NOT NULL, `avgPacing` INTEGER NOT NULL, `maxPacing` INTEGER NOT NULL, `minPacing` INTEGER NOT NULL, `avgCadence` INTEGER NOT NULL, `maxCadence` INTEGER NOT NULL, `minCadence` INTEGER NOT NULL, `countDistance` INTEGER NOT NULL, `countStep` INTEGER NOT NULL, `countDuration` INTEGER NOT NULL, `countCalorie` INTEGER NOT NULL, `countSport` INTEGER NOT NULL, `countDay` INTEGER NOT NULL)");
        // The three reserveInt_ and three reserveFloat_ columns are NOT NULL without defaults, so
        // a row must carry values for them, such as zeros, even where they carry no meaning.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GpsStepInfoPoint` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `cadence` REAL NOT NULL, `pace` REAL NOT NULL, `stride` REAL NOT NULL, `uploadTime` INTEGER NOT NULL, `reserveInt_1` INTEGER NOT NULL, `reserveInt_2` INTEGER NOT NULL, `reserveInt_3` INTEGER NOT NULL, `reserveFloat_1` REAL NOT NULL, `reserveFloat_2` REAL NOT NULL, `reserveFloat_3` REAL NOT NULL)");
        // Track points store latitude, longitude, altitude, accuracy and speed as REAL, with heart
        // as the only measurement kept as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GpsPoint` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `curTime` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `heart` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `altitude` REAL NOT NULL, `accuracy` REAL NOT NULL)");
        // Room's bookkeeping table; its single row holds the schema hash that is checked each time
        // an existing file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, overwriting it on a rerun.
        // The hash written here is the one passed to RoomOpenHelper, so a file created by this
        // class passes the hash check on its next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a453017e6d3e5eacd092b46091582b85')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS makes each drop harmless when the table is absent, as in a file created with
        // an older schema that lacked it.
        _db.execSQL("DROP TABLE IF EXISTS `DevStepDay`");
        _db.execSQL("DROP TABLE IF EXISTS `DevStepHour`");
        _db.execSQL("DROP TABLE IF EXISTS `SleepData`");
        _db.execSQL("DROP TABLE IF EXISTS `SleepDayData`");
        _db.execSQL("DROP TABLE IF EXISTS `HeartData`");
        _db.execSQL("DROP TABLE IF EXISTS `HeartDayData`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodOxygen`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodOxygenDay`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodPressure`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodPressureDay`");
        _db.execSQL("DROP TABLE IF EXISTS `DevMixSport`");
        _db.execSQL("DROP TABLE IF EXISTS `GpsStepInfoPoint`");
        _db.execSQL("DROP TABLE IF EXISTS `GpsPoint`");
        // A null callback list is tolerated here and means no callback runs. The size is read once
        // before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are told after every table has been dropped and before the tables are
            // recreated, so at this point they see an empty schema.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The live connection is stored first, because the tracker setup on the next line and any
        // DAO work done from an onOpen callback go through it.
        mDatabase = _db;
        // Sets up the tracker's change-recording state on this connection. It must come before the
        // callbacks, so that writes made by those callbacks are seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers so that migrations which rename or drop tables are not
        // blocked by them. createAllTables creates no such triggers for this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized for the 21 DevStepDay columns. The TableInfo.Column arguments are name, declared
        // type, notNull flag, position in the primary key (1 for _id, 0 for every other column),
        // default value (null, as no CREATE statement declares one) and an origin marker.
        final HashMap<String, TableInfo.Column> _columnsDevStepDay = new HashMap<String, TableInfo.Column>(21);
        _columnsDevStepDay.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The identity TEXT columns are expected with notNull false, matching their nullable
        // declarations; declaring one NOT NULL in the CREATE statement alone would fail this
        // check.
        _columnsDevStepDay.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sportDay is expected as TEXT. A file in which it was created with an integer type would
        // be rejected at this table.
        _columnsDevStepDay.put("sportDay", new TableInfo.Column("sportDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("sportDayTime", new TableInfo.Column("sportDayTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("longTime", new TableInfo.Column("longTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("sportMonth", new TableInfo.Column("sportMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("sportYear", new TableInfo.Column("sportYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("walkSteps", new TableInfo.Column("walkSteps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("todayTarget", new TableInfo.Column("todayTarget", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("countSteps", new TableInfo.Column("countSteps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("countDistance", new TableInfo.Column("countDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("countCalories", new TableInfo.Column("countCalories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("countDuration", new TableInfo.Column("countDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepDay.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set means the file must also have none; adding a REFERENCES clause
        // in the CREATE statement alone would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevStepDay = new HashSet<TableInfo.ForeignKey>(0);
        // The index set is compared too, so an index created on this table in the file but not
        // listed here fails validation.
        final HashSet<TableInfo.Index> _indicesDevStepDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevStepDay = new TableInfo("DevStepDay", _columnsDevStepDay, _foreignKeysDevStepDay, _indicesDevStepDay);
        // Reads the table's actual columns, keys and indices from the open file. A missing table
        // yields an info object with no columns, which never equals the expected one.
        final TableInfo _existingDevStepDay = TableInfo.read(_db, "DevStepDay");
        // equals compares table name, column map, foreign keys and indices. Any difference ends
        // validation here, and the later tables are not checked.
        if (!_infoDevStepDay.equals(_existingDevStepDay)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts so that the differing column can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "DevStepDay(com.dordetec.smart.room.table.DevStepDayTb).\n"
                  + " Expected:\n" + _infoDevStepDay + "\n"
                  + " Found:\n" + _existingDevStepDay);
        }
        // DevStepHour expects 14 columns. It has no day, month, year, target or count* columns,
        // unlike DevStepDay, and adds startTime and devTime.
        final HashMap<String, TableInfo.Column> _columnsDevStepHour = new HashMap<String, TableInfo.Column>(14);
        _columnsDevStepHour.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepHour.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepHour.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepHour.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepHour.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepHour.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepHour.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepHour.put("longTime", new TableInfo.Column("longTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepHour.put("walkSteps", new TableInfo.Column("walkSteps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepHour.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepHour.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepHour.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // devTime is expected as NOT NULL INTEGER, like every non-identity column of this table.
        _columnsDevStepHour.put("devTime", new TableInfo.Column("devTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevStepHour.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevStepHour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevStepHour = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevStepHour = new TableInfo("DevStepHour", _columnsDevStepHour, _foreignKeysDevStepHour, _indicesDevStepHour);
        final TableInfo _existingDevStepHour = TableInfo.read(_db, "DevStepHour");
        // The same first-mismatch rule applies: DevStepHour is only reached when DevStepDay has
        // already matched.
        if (!_infoDevStepHour.equals(_existingDevStepHour)) {
          return new RoomOpenHelper.ValidationResult(false, "DevStepHour(com.dordetec.smart.room.table.DevStepHourTb).\n"
                  + " Expected:\n" + _infoDevStepHour + "\n"
                  + " Found:\n" + _existingDevStepHour);
        }
        // SleepData expects 26 columns, the same count as SleepDayData, but several names differ
        // (for example deepDuration versus deepTime), so the two maps cannot be shared.
        final HashMap<String, TableInfo.Column> _columnsSleepData = new HashMap<String, TableInfo.Column>(26);
        _columnsSleepData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("sleepDay", new TableInfo.Column("sleepDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("sleepTotalTime", new TableInfo.Column("sleepTotalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("deepDuration", new TableInfo.Column("deepDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("lightDuration", new TableInfo.Column("lightDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("remDuration", new TableInfo.Column("remDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("awakeningDuration", new TableInfo.Column("awakeningDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("reviveTimes", new TableInfo.Column("reviveTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sleepDetail is expected nullable TEXT, as in SleepDayData.
        _columnsSleepData.put("sleepDetail", new TableInfo.Column("sleepDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // rawData exists only in SleepData; it is expected nullable TEXT.
        _columnsSleepData.put("rawData", new TableInfo.Column("rawData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("countSleepTime", new TableInfo.Column("countSleepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("countDeepDuration", new TableInfo.Column("countDeepDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("countLightDuration", new TableInfo.Column("countLightDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("countRemDuration", new TableInfo.Column("countRemDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("countWakeupDuration", new TableInfo.Column("countWakeupDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepData.put("countReviveTimes", new TableInfo.Column("countReviveTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSleepData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSleepData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleepData = new TableInfo("SleepData", _columnsSleepData, _foreignKeysSleepData, _indicesSleepData);
        final TableInfo _existingSleepData = TableInfo.read(_db, "SleepData");
        // A mismatch here reports SleepData with its entity class; tables after it are not
        // inspected.
        if (!_infoSleepData.equals(_existingSleepData)) {
          return new RoomOpenHelper.ValidationResult(false, "SleepData(com.dordetec.smart.room.table.SleepDataTb).\n"
                  + " Expected:\n" + _infoSleepData + "\n"
                  + " Found:\n" + _existingSleepData);
        }
        // SleepDayData expects 26 columns, including sleepYear and sleepMonth, which SleepData
        // lacks.
        final HashMap<String, TableInfo.Column> _columnsSleepDayData = new HashMap<String, TableInfo.Column>(26);
        _columnsSleepDayData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("sleepDay", new TableInfo.Column("sleepDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("sleepTime", new TableInfo.Column("sleepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("deepTime", new TableInfo.Column("deepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("lightTime", new TableInfo.Column("lightTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key and the name inside Column both use the capitalised spelling RemTime, matching
        // the CREATE statement character for character.
        _columnsSleepDayData.put("RemTime", new TableInfo.Column("RemTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("wakeupTime", new TableInfo.Column("wakeupTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("reviveTimes", new TableInfo.Column("reviveTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("sleepDetail", new TableInfo.Column("sleepDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("sleepYear", new TableInfo.Column("sleepYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("sleepMonth", new TableInfo.Column("sleepMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("countSleepTime", new TableInfo.Column("countSleepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("countDeepTime", new TableInfo.Column("countDeepTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("countLightTime", new TableInfo.Column("countLightTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDayData.put("countWakeupTime", new TableInfo.Column("countWakeupTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // countReviveTimes closes the block of five count* columns; there is no countRemTime here,
        // while SleepData has countRemDuration.
        _columnsSleepDayData.put("countReviveTimes", new TableInfo.Column("countReviveTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSleepDayData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSleepDayData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleepDayData = new TableInfo("SleepDayData", _columnsSleepDayData, _foreignKeysSleepDayData, _indicesSleepDayData);
        final TableInfo _existingSleepDayData = TableInfo.read(_db, "SleepDayData");
        if (!_infoSleepDayData.equals(_existingSleepDayData)) {
          return new RoomOpenHelper.ValidationResult(false, "SleepDayData(com.dordetec.smart.room.table.SleepDayDataTb).\n"
                  + " Expected:\n" + _infoSleepDayData + "\n"
                  + " Found:\n" + _existingSleepDayData);
        }
        // HeartData expects 18 columns, from heartDay and heartDayHour through the min, max and
        // avg values, count and endTime.
        final HashMap<String, TableInfo.Column> _columnsHeartData = new HashMap<String, TableInfo.Column>(18);
        _columnsHeartData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("heartDay", new TableInfo.Column("heartDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("heartDayHour", new TableInfo.Column("heartDayHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("heartNumber", new TableInfo.Column("heartNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("sustainTime", new TableInfo.Column("sustainTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("heartType", new TableInfo.Column("heartType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("avgHeart", new TableInfo.Column("avgHeart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("maxHeart", new TableInfo.Column("maxHeart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("minHeart", new TableInfo.Column("minHeart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // count is expected as NOT NULL INTEGER, like the heart values around it.
        _columnsHeartData.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartData.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeartData = new TableInfo("HeartData", _columnsHeartData, _foreignKeysHeartData, _indicesHeartData);
        final TableInfo _existingHeartData = TableInfo.read(_db, "HeartData");
        if (!_infoHeartData.equals(_existingHeartData)) {
          return new RoomOpenHelper.ValidationResult(false, "HeartData(com.dordetec.smart.room.table.HeartDataTb).\n"
                  + " Expected:\n" + _infoHeartData + "\n"
                  + " Found:\n" + _existingHeartData);
        }
        // HeartDayData expects 17 columns and keys rows by heartDay plus heartYear and heartMonth.
        final HashMap<String, TableInfo.Column> _columnsHeartDayData = new HashMap<String, TableInfo.Column>(17);
        _columnsHeartDayData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("heartDay", new TableInfo.Column("heartDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("heartYear", new TableInfo.Column("heartYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("heartMonth", new TableInfo.Column("heartMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("avgHeart", new TableInfo.Column("avgHeart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("maxHeart", new TableInfo.Column("maxHeart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("minHeart", new TableInfo.Column("minHeart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("heartType", new TableInfo.Column("heartType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartDayData.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartDayData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartDayData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeartDayData = new TableInfo("HeartDayData", _columnsHeartDayData, _foreignKeysHeartDayData, _indicesHeartDayData);
        final TableInfo _existingHeartDayData = TableInfo.read(_db, "HeartDayData");
        // Failing here means every step and sleep table and HeartData have already matched.
        if (!_infoHeartDayData.equals(_existingHeartDayData)) {
          return new RoomOpenHelper.ValidationResult(false, "HeartDayData(com.dordetec.smart.room.table.HeartDayDataTb).\n"
                  + " Expected:\n" + _infoHeartDayData + "\n"
                  + " Found:\n" + _existingHeartDayData);
        }
        // BloodOxygen expects 14 columns, each non-identity one a NOT NULL INTEGER, including
        // boValue and its average, min and max.
        final HashMap<String, TableInfo.Column> _columnsBloodOxygen = new HashMap<String, TableInfo.Column>(14);
        _columnsBloodOxygen.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("boDate", new TableInfo.Column("boDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("boValue", new TableInfo.Column("boValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("boAverage", new TableInfo.Column("boAverage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("minBo", new TableInfo.Column("minBo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygen.put("maxBo", new TableInfo.Column("maxBo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodOxygen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodOxygen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodOxygen = new TableInfo("BloodOxygen", _columnsBloodOxygen, _foreignKeysBloodOxygen, _indicesBloodOxygen);
        final TableInfo _existingBloodOxygen = TableInfo.read(_db, "BloodOxygen");
        if (!_infoBloodOxygen.equals(_existingBloodOxygen)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodOxygen(com.dordetec.smart.room.table.BloodOxygenTb).\n"
                  + " Expected:\n" + _infoBloodOxygen + "\n"
                  + " Found:\n" + _existingBloodOxygen);
        }
        // BloodOxygenDay also expects 14 columns, but with boDay, boYear and boMonth in place of
        // boDate and startTime, and the value columns named minBoValue, maxBoValue and avgBoValue.
        final HashMap<String, TableInfo.Column> _columnsBloodOxygenDay = new HashMap<String, TableInfo.Column>(14);
        _columnsBloodOxygenDay.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("boDay", new TableInfo.Column("boDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("boYear", new TableInfo.Column("boYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("boMonth", new TableInfo.Column("boMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("minBoValue", new TableInfo.Column("minBoValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("maxBoValue", new TableInfo.Column("maxBoValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("avgBoValue", new TableInfo.Column("avgBoValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDay.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodOxygenDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodOxygenDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodOxygenDay = new TableInfo("BloodOxygenDay", _columnsBloodOxygenDay, _foreignKeysBloodOxygenDay, _indicesBloodOxygenDay);
        final TableInfo _existingBloodOxygenDay = TableInfo.read(_db, "BloodOxygenDay");
        if (!_infoBloodOxygenDay.equals(_existingBloodOxygenDay)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodOxygenDay(com.dordetec.smart.room.table.BloodOxygenDayTb).\n"
                  + " Expected:\n" + _infoBloodOxygenDay + "\n"
                  + " Found:\n" + _existingBloodOxygenDay);
        }
        // BloodPressure expects 18 columns: dateTime, startTime, the raw pair, upload and creation
        // times, then six min/max/avg columns.
        final HashMap<String, TableInfo.Column> _columnsBloodPressure = new HashMap<String, TableInfo.Column>(18);
        _columnsBloodPressure.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("diastolicPressure", new TableInfo.Column("diastolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("systolicPressure", new TableInfo.Column("systolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("minDiastolicPressure", new TableInfo.Column("minDiastolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("maxDiastolicPressure", new TableInfo.Column("maxDiastolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("avgDiastolicPressure", new TableInfo.Column("avgDiastolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("minSystolicPressure", new TableInfo.Column("minSystolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("maxSystolicPressure", new TableInfo.Column("maxSystolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("avgSystolicPressure", new TableInfo.Column("avgSystolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodPressure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodPressure = new TableInfo("BloodPressure", _columnsBloodPressure, _foreignKeysBloodPressure, _indicesBloodPressure);
        final TableInfo _existingBloodPressure = TableInfo.read(_db, "BloodPressure");
        if (!_infoBloodPressure.equals(_existingBloodPressure)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodPressure(com.dordetec.smart.room.table.BloodPressureTb).\n"
                  + " Expected:\n" + _infoBloodPressure + "\n"
                  + " Found:\n" + _existingBloodPressure);
        }
        // BloodPressureDay expects 17 columns: the same six min/max/avg columns keyed by bpDay,
        // bpYear and bpMonth.
        final HashMap<String, TableInfo.Column> _columnsBloodPressureDay = new HashMap<String, TableInfo.Column>(17);
        _columnsBloodPressureDay.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("bpDay", new TableInfo.Column("bpDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("bpYear", new TableInfo.Column("bpYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("bpMonth", new TableInfo.Column("bpMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("minDiastolicPressure", new TableInfo.Column("minDiastolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("maxDiastolicPressure", new TableInfo.Column("maxDiastolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("avgDiastolicPressure", new TableInfo.Column("avgDiastolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("minSystolicPressure", new TableInfo.Column("minSystolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("maxSystolicPressure", new TableInfo.Column("maxSystolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("avgSystolicPressure", new TableInfo.Column("avgSystolicPressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDay.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressureDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodPressureDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodPressureDay = new TableInfo("BloodPressureDay", _columnsBloodPressureDay, _foreignKeysBloodPressureDay, _indicesBloodPressureDay);
        final TableInfo _existingBloodPressureDay = TableInfo.read(_db, "BloodPressureDay");
        if (!_infoBloodPressureDay.equals(_existingBloodPressureDay)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodPressureDay(com.dordetec.smart.room.table.BloodPressureDayTb).\n"
                  + " Expected:\n" + _infoBloodPressureDay + "\n"
                  + " Found:\n" + _existingBloodPressureDay);
        }
        // DevMixSport is the widest table, with 33 columns; its REAL and INTEGER types below must
        // match the CREATE statement one for one.
        final HashMap<String, TableInfo.Column> _columnsDevMixSport = new HashMap<String, TableInfo.Column>(33);
        _columnsDevMixSport.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("sportType", new TableInfo.Column("sportType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("sportDate", new TableInfo.Column("sportDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // speed is expected as REAL; storing it under an integer type would fail the affinity
        // comparison.
        _columnsDevMixSport.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // avgHeart is INTEGER while maxHeart and minHeart on the next lines are REAL. Validation
        // holds the file to exactly this mix.
        _columnsDevMixSport.put("avgHeart", new TableInfo.Column("avgHeart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("maxHeart", new TableInfo.Column("maxHeart", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("minHeart", new TableInfo.Column("minHeart", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("maxSpeed", new TableInfo.Column("maxSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dataSources is a NOT NULL INTEGER like the pacing, cadence and count* columns that
        // follow it.
        _columnsDevMixSport.put("dataSources", new TableInfo.Column("dataSources", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("avgPacing", new TableInfo.Column("avgPacing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("maxPacing", new TableInfo.Column("maxPacing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("minPacing", new TableInfo.Column("minPacing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("avgCadence", new TableInfo.Column("avgCadence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("maxCadence", new TableInfo.Column("maxCadence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("minCadence", new TableInfo.Column("minCadence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("countDistance", new TableInfo.Column("countDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("countStep", new TableInfo.Column("countStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("countDuration", new TableInfo.Column("countDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("countCalorie", new TableInfo.Column("countCalorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("countSport", new TableInfo.Column("countSport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevMixSport.put("countDay", new TableInfo.Column("countDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevMixSport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevMixSport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevMixSport = new TableInfo("DevMixSport", _columnsDevMixSport, _foreignKeysDevMixSport, _indicesDevMixSport);
        final TableInfo _existingDevMixSport = TableInfo.read(_db, "DevMixSport");
        if (!_infoDevMixSport.equals(_existingDevMixSport)) {
          // The entity class named in this message ends in TB, spelled as it stands, unlike the Tb
          // suffix used by the other tables.
          return new RoomOpenHelper.ValidationResult(false, "DevMixSport(com.dordetec.smart.room.table.DevMixSportTB).\n"
                  + " Expected:\n" + _infoDevMixSport + "\n"
                  + " Found:\n" + _existingDevMixSport);
        }
        // GpsStepInfoPoint expects 18 columns, including the six reserve columns declared NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsGpsStepInfoPoint = new HashMap<String, TableInfo.Column>(18);
        _columnsGpsStepInfoPoint.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The columns time and type are plain NOT NULL integers; the backtick quoting in the
        // CREATE statement lets them be used as identifiers there.
        _columnsGpsStepInfoPoint.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("cadence", new TableInfo.Column("cadence", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("pace", new TableInfo.Column("pace", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("stride", new TableInfo.Column("stride", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The reserve columns are compared like any others, so dropping or retyping one requires
        // changing both the CREATE statement and these entries.
        _columnsGpsStepInfoPoint.put("reserveInt_1", new TableInfo.Column("reserveInt_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("reserveInt_2", new TableInfo.Column("reserveInt_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("reserveInt_3", new TableInfo.Column("reserveInt_3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("reserveFloat_1", new TableInfo.Column("reserveFloat_1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("reserveFloat_2", new TableInfo.Column("reserveFloat_2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsStepInfoPoint.put("reserveFloat_3", new TableInfo.Column("reserveFloat_3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsStepInfoPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsStepInfoPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsStepInfoPoint = new TableInfo("GpsStepInfoPoint", _columnsGpsStepInfoPoint, _foreignKeysGpsStepInfoPoint, _indicesGpsStepInfoPoint);
        final TableInfo _existingGpsStepInfoPoint = TableInfo.read(_db, "GpsStepInfoPoint");
        if (!_infoGpsStepInfoPoint.equals(_existingGpsStepInfoPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "GpsStepInfoPoint(com.dordetec.smart.room.table.GpsStepInfoPointTb).\n"
                  + " Expected:\n" + _infoGpsStepInfoPoint + "\n"
                  + " Found:\n" + _existingGpsStepInfoPoint);
        }
        // GpsPoint is the last table checked, with 14 columns: mostly REAL coordinates and motion
        // values, plus curTime and heart as integers.
        final HashMap<String, TableInfo.Column> _columnsGpsPoint = new HashMap<String, TableInfo.Column>(14);
        _columnsGpsPoint.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("curTime", new TableInfo.Column("curTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("heart", new TableInfo.Column("heart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsPoint.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsPoint = new TableInfo("GpsPoint", _columnsGpsPoint, _foreignKeysGpsPoint, _indicesGpsPoint);
        final TableInfo _existingGpsPoint = TableInfo.read(_db, "GpsPoint");
        // A mismatch in this final table is reported only after the twelve tables before it have
        // all matched.
        if (!_infoGpsPoint.equals(_existingGpsPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "GpsPoint(com.dordetec.smart.room.table.GpsPointTb).\n"
                  + " Expected:\n" + _infoGpsPoint + "\n"
                  + " Found:\n" + _existingGpsPoint);
        }
        // Reached only when all thirteen tables equal their expected layouts. The null message
        // goes with a successful result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a453017e6d3e5eacd092b46091582b85", "aa77a04656463fa6c36d563906c3fbf2");
    // The helper configuration carries the app context and the database name from the builder,
    // plus the RoomOpenHelper callback, so the framework helper routes create, upgrade and open
    // events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration. Creating the helper does not open the file;
    // that happens on the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, because the deletes and the VACUUM can take
    // noticeable time.
    super.assertNotMainThread();
    // The writable connection is fetched before the transaction starts, and the statements below
    // run on that connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All thirteen deletes share one transaction: either every table is emptied or, if one
      // statement throws, none is.
      super.beginTransaction();
      // DELETE FROM removes rows but leaves AUTOINCREMENT counters as they are. If DevStepDay last
      // issued _id 500, the next insert after clearing still gets 501.
      _db.execSQL("DELETE FROM `DevStepDay`");
      _db.execSQL("DELETE FROM `DevStepHour`");
      _db.execSQL("DELETE FROM `SleepData`");
      _db.execSQL("DELETE FROM `SleepDayData`");
      _db.execSQL("DELETE FROM `HeartData`");
      _db.execSQL("DELETE FROM `HeartDayData`");
      _db.execSQL("DELETE FROM `BloodOxygen`");
      _db.execSQL("DELETE FROM `BloodOxygenDay`");
      _db.execSQL("DELETE FROM `BloodPressure`");
      _db.execSQL("DELETE FROM `BloodPressureDay`");
      _db.execSQL("DELETE FROM `DevMixSport`");
      _db.execSQL("DELETE FROM `GpsStepInfoPoint`");
      // The thirteenth delete; the list must stay in step with the tables that createAllTables
      // creates.
      _db.execSQL("DELETE FROM `GpsPoint`");
      // Without this mark, endTransaction rolls back and every delete above is undone.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally makes a failing DELETE roll back and release the
      // transaction instead of leaving it open.
      super.endTransaction();
      // A full checkpoint copies logged pages into the main file before VACUUM. The cursor is
      // closed at once because only the side effect is wanted. This step also runs after a
      // rolled-back clear.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened an outer one, the
      // connection is still in it here and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the pages freed by the deletes are returned instead of being
        // kept for reuse.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BloodOxygenDao getBloodOxygenDao() {
    // Fast path: once set, the field is never reset, so this branch returns the same instance for
    // the life of the database.
    if (_bloodOxygenDao != null) {
      return _bloodOxygenDao;
    } else {
      // The lock is this database object, which all twelve getters share, so only one DAO is being
      // created at a time.
      synchronized(this) {
        // A thread that waited on the lock finds the field already set by the winner and reuses
        // that instance.
        if(_bloodOxygenDao == null) {
          // The DAO receives this database, so its queries and transactions run on the same helper
          // and are seen by the same tracker.
          _bloodOxygenDao = new BloodOxygenDao_Impl(this);
        }
        return _bloodOxygenDao;
      }
    }
  }

  @Override
  public BloodOxygenDayDao getBloodOxygenDayDao() {
    if (_bloodOxygenDayDao != null) {
      return _bloodOxygenDayDao;
    } else {
      synchronized(this) {
        if(_bloodOxygenDayDao == null) {
          _bloodOxygenDayDao = new BloodOxygenDayDao_Impl(this);
        }
        return _bloodOxygenDayDao;
      }
    }
  }

  @Override
  public BloodPressureDao getBloodPressureDao() {
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }

  @Override
  public BloodPressureDayDao getBloodPressureDayDao() {
    if (_bloodPressureDayDao != null) {
      return _bloodPressureDayDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDayDao == null) {
          _bloodPressureDayDao = new BloodPressureDayDao_Impl(this);
        }
        return _bloodPressureDayDao;
      }
    }
  }

  @Override
  public DevStepDayDao getDevStepDayDao() {
    if (_devStepDayDao != null) {
      return _devStepDayDao;
    } else {
      synchronized(this) {
        if(_devStepDayDao == null) {
          _devStepDayDao = new DevStepDayDao_Impl(this);
        }
        return _devStepDayDao;
      }
    }
  }

  @Override
  public DevStepHourDao getDevStepHourDao() {
    if (_devStepHourDao != null) {
      return _devStepHourDao;
    } else {
      synchronized(this) {
        if(_devStepHourDao == null) {
          _devStepHourDao = new DevStepHourDao_Impl(this);
        }
        return _devStepHourDao;
      }
    }
  }

  @Override
  public GpsMixSportDao getGpsMixSportDao() {
    if (_gpsMixSportDao != null) {
      return _gpsMixSportDao;
    } else {
      synchronized(this) {
        if(_gpsMixSportDao == null) {
          _gpsMixSportDao = new GpsMixSportDao_Impl(this);
        }
        return _gpsMixSportDao;
      }
    }
  }

  @Override
  public GpsPointDataDao getGpsPointDataDao() {
    if (_gpsPointDataDao != null) {
      return _gpsPointDataDao;
    } else {
      synchronized(this) {
        if(_gpsPointDataDao == null) {
          _gpsPointDataDao = new GpsPointDataDao_Impl(this);
        }
        return _gpsPointDataDao;
      }
    }
  }

  @Override
  public GpsStepInfoPointDao getGpsStepInfoPointDao() {
    if (_gpsStepInfoPointDao != null) {
      return _gpsStepInfoPointDao;
    } else {
      synchronized(this) {
        if(_gpsStepInfoPointDao == null) {
          _gpsStepInfoPointDao = new GpsStepInfoPointDao_Impl(this);
        }
        return _gpsStepInfoPointDao;
      }
    }
  }

  @Override
  public HeartDataDao getHeartDataDao() {
    if (_heartDataDao != null) {
      return _heartDataDao;
    } else {
      synchronized(this) {
        if(_heartDataDao == null) {
          _heartDataDao = new HeartDataDao_Impl(this);
        }
        return _heartDataDao;
      }
    }
  }

  @Override
  public HeartDayDataDao getHeartDayDataDao() {
    if (_heartDayDataDao != null) {
      return _heartDayDataDao;
    } else {
      synchronized(this) {
        if(_heartDayDataDao == null) {
          _heartDayDataDao = new HeartDayDataDao_Impl(this);
        }
        return _heartDayDataDao;
      }
    }
  }

  @Override
  public SleepDataDao getSleepDataDao() {
    if (_sleepDataDao != null) {
      return _sleepDataDao;
    } else {
      synchronized(this) {
        if(_sleepDataDao == null) {
          _sleepDataDao = new SleepDataDao_Impl(this);
        }
        return _sleepDataDao;
      }
    }
  }
}
