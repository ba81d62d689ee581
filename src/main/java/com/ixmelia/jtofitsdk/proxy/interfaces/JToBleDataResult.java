/*
 * Generic callback handed one parsed result of type M, returning a boolean flag.
 */
package com.ixmelia.jtofitsdk.proxy.interfaces;

public interface JToBleDataResult<M> {
    /**
     * 数据结果回调
     */
    public boolean bleDataResult(M data);
}
