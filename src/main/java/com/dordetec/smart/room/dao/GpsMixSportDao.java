/*
 * Declares Room access to DevMixSport sessions for one user: insert and update, exact lookup by
 * source, type and start time, newest and paged lists, and aggregate totals.
 */
package com.dordetec.smart.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dordetec.smart.room.table.DevMixSportTB;

import java.util.List;

@Dao
public interface GpsMixSportDao {

    @Insert
    long insertMixSport(DevMixSportTB devMixSport);

    @Update
    int updateMixSport(DevMixSportTB devMixSport);

    //通过开始时间查询独一无二的GPS运动数据
    @Query("SELECT * FROM DevMixSport WHERE dataSources = :dataSources and userId = :userId and sportType = :sportType and startTime = :startTime")
    DevMixSportTB queryMixSport(int dataSources,long startTime,int sportType,String userId);

    /**
     * LIMIT 0,1 skips nothing and takes one row, so this gives the newest session with totalTime
     * of at least 60, or null.
     */
    @Query("SELECT * FROM DevMixSport WHERE userId = :userId AND totalTime >= 60 ORDER BY startTime DESC LIMIT 0,1")
    DevMixSportTB getLastMixSportData(String userId);

    /**
     * index is a row offset, not a page number: index 20 with count 10 returns the 21st to 30th
     * newest rows.
     */
    @Query("SELECT * FROM DevMixSport WHERE userId = :userId ORDER BY startTime DESC LIMIT :index,:count")
    List<DevMixSportTB> queryMixSportByPage(String userId, int index,int count);

    @Query("SELECT *,"
            + "SUM(totalTime) AS countDuration,"
            + "COUNT(*) AS countSport ,"
            + "SUM(calorie) AS countCalorie "
            + "FROM DevMixSport WHERE userId = :userId ")
    DevMixSportTB queryMixSportByAllCount(String userId);

    @Query("SELECT *,"
            + "COUNT(*) AS countDay "
            + "FROM DevMixSport WHERE userId = :userId GROUP BY sportDate ")
    List<DevMixSportTB> queryMixSportGroupBySportDate(String userId);
}
