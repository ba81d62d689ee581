/*
 * Declares a Room DAO with no methods, so its generated implementation only holds the database.
 */
package com.dordetec.smart.room.dao;

import androidx.room.Dao;

@Dao
public interface BloodOxygenDayDao {
}
