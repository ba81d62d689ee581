/*
 * Room data access for the HeartData table, with every read filtered by device address: single-row
 * insert and update, one exact lookup by start time and heart type, the newest one, seven or a
 * page of rows, hourly averages for one day, and whole-history statistics.
 */
package com.dordetec.smart.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dordetec.smart.room.table.HeartDataTb;

import java.util.List;

@Dao
public interface HeartDataDao {

    @Insert
    long insertItem(HeartDataTb data);

    @Update
    int updateItem(HeartDataTb data);

    @Query("SELECT * FROM HeartData WHERE startTime = :startTime and heartType = :heartType and devMac = :devMac ")
    HeartDataTb queryByTime(long startTime,int heartType,String devMac);

    @Query("SELECT *,AVG(heartNumber) AS avgHeart FROM HeartData WHERE heartDay =:heartDay AND devMac = :devMac GROUP BY heartDayHour ORDER BY heartDayHour ASC ")
    List<HeartDataTb> getAvgHeartByHour(long heartDay,String devMac);

    @Query("SELECT * FROM HeartData WHERE devMac = :devMac ORDER BY startTime DESC LIMIT 1")
    HeartDataTb getLastHeartData(String devMac);

    @Query("SELECT * FROM HeartData WHERE devMac = :devMac ORDER BY startTime DESC LIMIT 0,7")
    List<HeartDataTb> getLastSevenHeartList(String devMac);

    /**
     * index is a row offset, not a page number: index 14 with count 7 skips the newest 14 rows and
     * returns the next 7.
     */
    @Query("SELECT * FROM HeartData WHERE devMac = :devMac ORDER BY startTime DESC LIMIT :index,:count")
    List<HeartDataTb> getHeartRecord(String devMac,int index,int count);

    /**
     * Without GROUP BY this yields one row over all of the device's readings, with the results in
     * minHeart, maxHeart and avgHeart.
     */
    @Query("SELECT *,MIN(heartNumber) AS minHeart, MAX(heartNumber) AS maxHeart , AVG(heartNumber) AS avgHeart FROM HeartData WHERE devMac = :devMac")
    HeartDataTb getStatisticsHeart(String devMac);

}
