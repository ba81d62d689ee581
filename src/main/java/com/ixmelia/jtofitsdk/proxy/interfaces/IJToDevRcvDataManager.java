package com.ixmelia.jtofitsdk.proxy.interfaces;

/**
 * 接收数据管理接口
 */
public interface IJToDevRcvDataManager {
    /**
     * 添加数据回调函数
     */
    public <M> void addBleDataResultListener(String key, JToBleDataResult<M> listener);
}
