package com.ixmelia.jtofitsdk.entity;

import java.io.Serializable;

/**
 * 描述: 数据抽象类
 */
public abstract class BaseData implements Serializable {

    /**
     * 数据具体内容
     */
    public abstract byte[] getSendByte();

    /**
     * 获取数据大小
     *
     * @return 数据长度
     */
    public abstract int getDataSize();

    /**
     * 转Protocol
     *
     * @return JToProtocolData
     */
    public abstract JToProtocolData toProtocolData();

}
