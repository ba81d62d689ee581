package com.dordetec.smart;

/**
 * DataBinding lookup table for resources.
 */
public class BR {
  /**
   * Id 0 is the only binding id here and matches the "_all" entry in
   * DataBinderMapperImpl.InnerBrLookup.
   */
  public static final int _all = 0;
}
