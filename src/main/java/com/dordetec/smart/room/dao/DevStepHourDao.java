/*
 * Declares the hourly step access: insert and update of a DevStepHourTb row, lookup of one hour by
 * device MAC and start time, and a user's hours within a time range.
 */
package com.dordetec.smart.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dordetec.smart.room.table.DevStepHourTb;

import java.util.List;

@Dao
public interface DevStepHourDao {

    @Insert
    long insertItem(DevStepHourTb devStepHour);

    @Update
    int updateItem(DevStepHourTb devStepHour);

    //根据目标时间查找对应的数据
    @Query("SELECT * FROM DevStepHour WHERE startTime = :startTime AND devMac = :devMac ORDER BY startTime ASC")
    DevStepHourTb queryStepByTime(String devMac, long startTime);

    //查询一天内的步数数据(按小时)
    @Query("SELECT * FROM DevStepHour WHERE startTime >= :startTime AND startTime < :endTime AND userId = :userId ORDER BY startTime ASC")
    List<DevStepHourTb> getDayDetailList(String userId, long startTime, long endTime);
}
