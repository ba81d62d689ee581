/*
 * Marks an empty interface as a Room DAO; it declares no methods.
 */
package com.dordetec.smart.room.dao;

import androidx.room.Dao;

@Dao
public interface BloodPressureDayDao {
}
