/*
 * Declares a Room data access interface with no query methods.
 */
package com.dordetec.smart.room.dao;

import androidx.room.Dao;

@Dao
public interface HeartDayDataDao {


}
