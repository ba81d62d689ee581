/*
 * Holds the RoomDatabase given to its constructor and defines no queries.
 */
package com.dordetec.smart.room.dao;

import androidx.room.RoomDatabase;

public final class BloodPressureDayDao_Impl implements BloodPressureDayDao {
  private final RoomDatabase __db;

  public BloodPressureDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
