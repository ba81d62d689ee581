/*
 * Generic callback that receives an item of type T and its integer position.
 */
package com.dordetec.smart.interfaces;

public interface OnAdapterItemClickListener<T> {

    void OnItemClick(T t, int pos);
}
