/*
 * Contract for turning protocol messages into outgoing bytes and parsing incoming device bytes
 * back into messages.
 */
package com.ixmelia.jtofitsdk.queue;

import com.ixmelia.jtofitsdk.entity.JToProtocolData;

public abstract class BaseJToProtocol {

     public abstract byte[] getSendData(JToProtocolData data);

     //解析设备数据为协议数据
     public  abstract JToProtocolData Analysis(byte[] data);

}
