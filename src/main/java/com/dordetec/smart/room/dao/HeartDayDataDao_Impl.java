/*
 * Implements the empty heart-day interface, keeping only the Room database passed to its
 * constructor.
 */
package com.dordetec.smart.room.dao;

import androidx.room.RoomDatabase;

public final class HeartDayDataDao_Impl implements HeartDayDataDao {
  private final RoomDatabase __db;

  public HeartDayDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
