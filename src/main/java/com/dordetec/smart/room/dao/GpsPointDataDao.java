/*
 * Declares Room access to a user's stored GPS points: range and full listings by time, an exact
 * lookup by time and position, and single or list inserts and updates.
 */
package com.dordetec.smart.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dordetec.smart.room.table.GpsPointTb;

import java.util.List;

@Dao
public interface GpsPointDataDao {

    /**
     * Half-open range: a point at exactly endTime is left out.
     */
    @Query("SELECT * FROM GpsPoint WHERE curTime >= :startTime AND curTime < :endTime AND userId = :userId ORDER BY curTime ASC")
    List<GpsPointTb> queryGpsPoints(long startTime, long endTime, String userId);

    /**
     * Coordinates match only when they equal the stored doubles exactly.
     */
    @Query("SELECT * FROM GpsPoint WHERE userId = :userId AND curTime = :time AND latitude = :latitude AND longitude = :longitude")
    GpsPointTb queryGpsPointByTimeAndLocation(String userId, long time, double latitude, double longitude);

    @Query("SELECT * FROM GpsPoint WHERE userId = :userId ORDER BY curTime DESC")
    List<GpsPointTb> queryGpsPointAll(String userId);

    @Update
    int update(GpsPointTb gpsPoint);

    @Insert
    void insert(GpsPointTb gpsPoint);

    @Insert
    void insertList(List<GpsPointTb> gpsPoints);
}
