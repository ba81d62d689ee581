/*
 * Room data access for two sleep tables, both filtered by device address: SleepData rows with
 * their own start and end times, and SleepDayData rows with one summary per sleep day. SleepData
 * queries find an exact row by start and end time, list a day's rows or an end-time window, and
 * total a day's durations and wake counts into count-prefixed columns. SleepDayData queries fetch
 * the newest day, the newest day ending at or before a time, one given day, or a sorted range
 * chosen by day values or by year and month.
 */
package com.dordetec.smart.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dordetec.smart.room.table.SleepDataTb;
import com.dordetec.smart.room.table.SleepDayDataTb;

import java.util.List;

@Dao
public interface SleepDataDao {

    @Insert
    long insert(SleepDataTb data);

    @Update
    int update(SleepDataTb data);

    @Insert
    long insertSleepDay(SleepDayDataTb data);

    @Update
    int updateSleepDay(SleepDayDataTb data);

    @Query("SELECT * FROM SleepDayData WHERE devMac = :devMac ORDER BY endTime DESC Limit 1")
    SleepDayDataTb getLastSleepDayItem(String devMac);

    /**
     * 获取传入时间前的第一个睡眠日
     * @param time 结束時間
     */
    @Query("SELECT * FROM SleepDayData WHERE endTime <= :time AND devMac = :devMac ORDER BY endTime DESC Limit 1")
    SleepDayDataTb getTimeBeforeSleepDayItem(long time, String devMac);

    @Query("SELECT * FROM SleepDayData WHERE sleepDay = :sleepDay AND devMac = :devMac")
    SleepDayDataTb getSleepDayItem(long sleepDay,String devMac);

    /**
     * The sums cover every SleepData row of the day and land in the count-prefixed columns of one
     * returned row, whose other columns come from one of the grouped rows.
     */
    @Query("SELECT *, SUM(sleepTotalTime) AS countSleepTime ,SUM(deepDuration) AS countDeepDuration ,SUM(lightDuration) AS countLightDuration ,SUM(remDuration) AS countRemDuration ,SUM(awakeningDuration) AS countWakeupDuration ,SUM(reviveTimes) AS countReviveTimes FROM SleepData WHERE sleepDay = :sleepDay AND devMac = :devMac")
    SleepDataTb getSleepDataTotalByDay(long sleepDay,String devMac);

    @Query("SELECT * FROM SleepData WHERE startTime = :startTime AND endTime = :endTime AND devMac = :devMac")
    SleepDataTb getSleepDataItem(long startTime, long endTime,String devMac);

    @Query("SELECT * FROM SleepData WHERE sleepDay = :sleepDay AND devMac = :devMac")
    List<SleepDataTb> getSleepDayList(long sleepDay,String devMac);

    /**
     * The window is half-open on endTime: a row ending exactly at endTime falls into the next
     * window, so adjacent windows never share a row.
     */
    @Query("SELECT * FROM SleepData WHERE devMac = :devMac AND endTime >= :startTime AND endTime < :endTime ORDER BY endTime ASC")
    List<SleepDataTb> getSleepDataByTime(long startTime,long endTime,String devMac);

    /**
     * Both day bounds are inclusive, and GROUP BY sleepDay returns at most one row per day even if
     * a day was stored more than once.
     */
    @Query("SELECT * FROM SleepDayData WHERE devMac = :devMac AND sleepDay >= :startDay AND sleepDay <= :endDay GROUP BY sleepDay ORDER BY sleepDay ASC")
    List<SleepDayDataTb> getSleepWeekList(String devMac,long startDay,long endDay);

    @Query("SELECT * FROM SleepDayData WHERE sleepYear = :year AND sleepMonth = :month AND devMac = :devMac GROUP BY sleepDay ORDER BY sleepDay ASC")
    List<SleepDayDataTb> queryByMonthDayList(int year, int month, String devMac);

}
