package com.dordetec.smart.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dordetec.smart.room.table.GpsStepInfoPointTb;

import java.util.List;

@Dao
public interface GpsStepInfoPointDao {

    /**
     * All points are inserted in one transaction, so a failure stores none of them.
     */
    @Insert
    void insert(List<GpsStepInfoPointTb> list);

    /**
     * Points of one type (1 cadence and stride, 2 pace) in a half-open time window, start
     * inclusive, end exclusive, oldest first.
     */
    @Query("SELECT * FROM GpsStepInfoPoint WHERE time >= :startTime AND time < :endTime AND type = :type AND userId = :userId ORDER BY time ASC")
    List<GpsStepInfoPointTb> queryDataList(long startTime, long endTime, int type, String userId);
}
