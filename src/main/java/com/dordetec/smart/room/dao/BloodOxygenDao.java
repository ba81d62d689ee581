/*
 * Room DAO for the BloodOxygen table, in which every lookup is scoped by devMac so rows from
 * different watches stay apart, and rows are ordered by startTime.
 */
package com.dordetec.smart.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dordetec.smart.room.table.BloodOxygenTb;

import java.util.List;

/**
 * @Description: 血氧数据表
 */
@Dao
public interface BloodOxygenDao {

    /**
     * Returns the new row's rowid.
     */
    @Insert
    long insertItem(BloodOxygenTb bloodOxygenTb);

    /**
     * Matches the row by its primary key and returns how many rows changed, which is 0 if none
     * matched.
     */
    @Update
    int updateItem(BloodOxygenTb bloodOxygenTb);

    /**
     * 获得血氧的数据的最后一个数据
     */
    @Query("SELECT * FROM BloodOxygen WHERE devMac = :devMac ORDER BY startTime DESC LIMIT 1")
    BloodOxygenTb getLastBOData(String devMac);

    /**
     * The seven most recent rows for the device, returned in ascending order of time.
     */
    @Query("SELECT * FROM (SELECT * FROM BloodOxygen WHERE devMac = :devMac ORDER BY startTime DESC LIMIT 0,7) ORDER BY startTime ASC")
    List<BloodOxygenTb> getLastSevenBOList(String devMac);

    /**
     * Pages oldest-first, with index as the offset and count as the page size; index 14 with count
     * 7 returns the 15th to 21st oldest rows.
     */
    @Query("SELECT * FROM BloodOxygen WHERE devMac = :devMac ORDER BY startTime ASC LIMIT :index,:count")
    List<BloodOxygenTb> getBORecord(String devMac, int index, int count);

    /**
     * Takes startTime first, unlike the other queries, and returns null when no row matches.
     */
    @Query("SELECT * FROM BloodOxygen WHERE devMac = :devMac and startTime = :startTime")
    BloodOxygenTb queryByTime(long startTime, String devMac);
}
