/*
 * Holds the data-binding id table, whose only entry is _all at id 0.
 */
package com.dordetec.commonlib;

public class BR {
    public static final int _all = 0;
}
