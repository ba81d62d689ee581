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

    @Insert
    long insertItem(BloodOxygenTb bloodOxygenTb);

    @Update
    int updateItem(BloodOxygenTb bloodOxygenTb);

    /**
     * 获得血氧的数据的最后一个数据
     */
    @Query("SELECT * FROM BloodOxygen WHERE devMac = :devMac ORDER BY startTime DESC LIMIT 1")
    BloodOxygenTb getLastBOData(String devMac);

    /**
     * Ascending order with offset 0 returns the seven oldest rows for the device.
     */
    @Query("SELECT * FROM BloodOxygen WHERE devMac = :devMac ORDER BY startTime ASC LIMIT 0,7")
    List<BloodOxygenTb> getLastSevenBOList(String devMac);

    /**
     * index is the row offset and count the maximum rows; index 14, count 7 returns rows 15 to 21.
     */
    @Query("SELECT * FROM BloodOxygen WHERE devMac = :devMac ORDER BY startTime ASC LIMIT :index,:count")
    List<BloodOxygenTb> getBORecord(String devMac, int index, int count);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM BloodOxygen WHERE devMac = :devMac and startTime = :startTime")
    BloodOxygenTb queryByTime(long startTime, String devMac);
}
