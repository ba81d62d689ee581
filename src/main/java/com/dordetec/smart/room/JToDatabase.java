/*
 * Defines the Room database that stores health and sport records from the watch: daily and hourly
 * steps, sleep, heart rate, blood oxygen, blood pressure, outdoor sports and GPS track points, in
 * thirteen entity tables at schema version 15. getInstance builds one shared instance on first use
 * and hands it to every caller. Callers then ask it for a DAO through one of the twelve abstract
 * getters, and Room generates their code. Because no migrations are registered, changing the
 * schema version wipes the stored data.
 */
package com.dordetec.smart.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dordetec.smart.room.dao.BloodOxygenDao;
import com.dordetec.smart.room.dao.BloodOxygenDayDao;
import com.dordetec.smart.room.dao.BloodPressureDao;
import com.dordetec.smart.room.dao.BloodPressureDayDao;
import com.dordetec.smart.room.dao.DevStepDayDao;
import com.dordetec.smart.room.dao.DevStepHourDao;
import com.dordetec.smart.room.dao.GpsMixSportDao;
import com.dordetec.smart.room.dao.GpsPointDataDao;
import com.dordetec.smart.room.dao.GpsStepInfoPointDao;
import com.dordetec.smart.room.dao.HeartDataDao;
import com.dordetec.smart.room.dao.HeartDayDataDao;
import com.dordetec.smart.room.dao.SleepDataDao;
import com.dordetec.smart.room.table.BloodOxygenDayTb;
import com.dordetec.smart.room.table.BloodOxygenTb;
import com.dordetec.smart.room.table.BloodPressureDayTb;
import com.dordetec.smart.room.table.BloodPressureTb;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.dordetec.smart.room.table.DevStepDayTb;
import com.dordetec.smart.room.table.DevStepHourTb;
import com.dordetec.smart.room.table.GpsPointTb;
import com.dordetec.smart.room.table.GpsStepInfoPointTb;
import com.dordetec.smart.room.table.HeartDataTb;
import com.dordetec.smart.room.table.HeartDayDataTb;
import com.dordetec.smart.room.table.SleepDataTb;
import com.dordetec.smart.room.table.SleepDayDataTb;

import java.io.File;

/**
 * @Description: 小V数据库
 */

@Database(entities = {
        DevStepDayTb.class,
        DevStepHourTb.class,
        SleepDataTb.class,
        SleepDayDataTb.class,
        HeartDataTb.class,
        HeartDayDataTb.class,
        BloodOxygenTb.class,
        BloodOxygenDayTb.class,
        BloodPressureTb.class,
        BloodPressureDayTb.class,
        DevMixSportTB.class,
        GpsStepInfoPointTb.class,
        GpsPointTb.class,
}, version = 15, exportSchema = true)
public abstract class JToDatabase extends RoomDatabase {

        // Used as the last path segment, so the database file sits in a "database" folder under
        // the app's external files directory instead of Room's default location.
        private final static String DATABASE_NAME = "jtofit.db";
        // The one shared instance; it is set only inside the synchronized getInstance and then
        // reused.
        private static JToDatabase mInstance;

        // Synchronized on the class, so two threads calling at once cannot build two databases;
        // every later call still takes the lock before it returns.
        public static synchronized JToDatabase getInstance(Context applicationContext) {
                // Only the first call builds the database, and the Context passed on later calls
                // is ignored.
                if (mInstance == null) {
                        // Uses the application context so the instance holds no Activity.
                        // allowMainThreadQueries lets DAO calls run on the UI thread. Because
                        // addMigrations() is given no migrations, fallbackToDestructiveMigration
                        // drops and recreates every table when the file's stored version differs
                        // from 15, so upgrading from 14 to 15 loses all saved records.
                        mInstance = Room.databaseBuilder(applicationContext.getApplicationContext(),
                                        JToDatabase.class, applicationContext.getExternalFilesDir("database") + File.separator + DATABASE_NAME).allowMainThreadQueries()
                                .addMigrations()
                                .fallbackToDestructiveMigration()
                                .build();
                }
                // Every caller gets this same object for the life of the process.
                return mInstance;
        }

        /**
         * 天步数表
         */
        public abstract DevStepDayDao getDevStepDayDao();

        /**
         * 每小时步数表
         */
        public abstract DevStepHourDao getDevStepHourDao();

        /**
         * 睡眠数据表
         */
        public abstract SleepDataDao getSleepDataDao();
        /**
         * 心率日数据表
         */
        public abstract HeartDayDataDao getHeartDayDataDao();

        /**
         * 心率数据表
         */
        public abstract HeartDataDao getHeartDataDao();

        /**
         * 血氧数据表
         */
        public abstract BloodOxygenDao getBloodOxygenDao();

        /**
         * 血氧日数据表
         */
        public abstract BloodOxygenDayDao getBloodOxygenDayDao();

        /**
         * 血压数据表
         */
        public abstract BloodPressureDao getBloodPressureDao();

        /**
         * 血压日数据表
         */
        public abstract BloodPressureDayDao getBloodPressureDayDao();

        /**
         * 室外运动数据表
         */
        public abstract GpsMixSportDao getGpsMixSportDao();

        /**
         * 轨迹的数据表
         */
        public abstract GpsPointDataDao getGpsPointDataDao();

        /**
         * 轨迹的每秒运动数据
         */
        public abstract GpsStepInfoPointDao getGpsStepInfoPointDao();


}
