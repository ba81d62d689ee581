/*
 * Declares Room operations on the BloodPressure table, keyed by device MAC. They insert and update
 * whole rows, find one row by MAC and startTime, return the newest row, return the newest seven in
 * ascending time order, and return a page of rows with the newest first.
 */
package com.dordetec.smart.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dordetec.smart.room.table.BloodPressureTb;

import java.util.List;

@Dao
public interface BloodPressureDao {

    @Insert
    long insertItem(BloodPressureTb bloodPressureTb);

    @Update
    int updateItem(BloodPressureTb bloodPressureTb);

    @Query("SELECT * FROM BloodPressure WHERE devMac = :devMac AND startTime = :startTime")
    BloodPressureTb queryByTime(String devMac, long startTime);

    /**
     * The seven most recent readings, returned in ascending order of time.
     */
    @Query("SELECT * FROM (SELECT * FROM BloodPressure WHERE devMac = :devMac ORDER BY startTime DESC LIMIT 0,7) ORDER BY startTime ASC")
    List<BloodPressureTb> getLastSevenBPList(String devMac);

    @Query("SELECT * FROM BloodPressure WHERE devMac = :devMac ORDER BY startTime DESC LIMIT 1")
    BloodPressureTb getLastBOData(String devMac);

    /**
     * Skips index rows and returns at most count, ordered newest first; for example, index 0 with
     * count 10 gives the ten latest readings.
     */
    @Query("SELECT * FROM BloodPressure WHERE devMac = :devMac ORDER BY startTime DESC LIMIT :index,:count")
    List<BloodPressureTb> getBPRecord(String devMac, int index, int count);
}
