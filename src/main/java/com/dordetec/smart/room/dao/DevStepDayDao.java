/*
 * Declares Room access to daily step rows in DevStepDay: insert and update of a DevStepDayTb,
 * one-day lookups by device MAC or by user, and month or date-range lists for one user.
 */
package com.dordetec.smart.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dordetec.smart.room.table.DevStepDayTb;

import java.util.List;

@Dao
public interface DevStepDayDao {

    @Insert
    long insertItem(DevStepDayTb devStepHour);

    @Update
    int updateItem(DevStepDayTb devStepHour);

    //根据目标时间查找对应的数据
    @Query("SELECT * FROM DevStepDay WHERE sportDayTime == :dayTime AND devMac = :devMac")
    DevStepDayTb queryStepByDay(String devMac, long dayTime);

    /**
     * GROUP BY sportDay keeps at most one row per day, returned in ascending day order.
     */
    @Query("SELECT * FROM DevStepDay WHERE sportYear = :year AND sportMonth = :month AND userId = :userId GROUP BY sportDay ORDER BY sportDay ASC")
    List<DevStepDayTb> queryMonthDataList(int year, int month, String userId);

    @Query("SELECT * FROM DevStepDay WHERE sportDayTime = :dayTime AND userId = :userId")
    DevStepDayTb queryStepByDay(long dayTime,String userId);
    /**
     * Both bounds are inclusive, so the startDate and endDate days are both returned.
     */
    @Query("SELECT * FROM DevStepDay WHERE sportDay >= :startDate AND sportDay <= :endDate AND userId = :userId GROUP BY sportDay ORDER BY sportDay ASC")
    List<DevStepDayTb> queryWeekDataList(String startDate,String endDate, String userId);
}
