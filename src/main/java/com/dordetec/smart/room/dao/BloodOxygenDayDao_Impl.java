/*
 * Implements the method-less DAO by keeping the database handle it is given and defining no
 * operations.
 */
package com.dordetec.smart.room.dao;

import androidx.room.RoomDatabase;

public final class BloodOxygenDayDao_Impl implements BloodOxygenDayDao {
  private final RoomDatabase __db;

  public BloodOxygenDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
