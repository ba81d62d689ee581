/*
 * A command object with no payload. getSendByte returns an empty array, getDataSize reports 0 and
 * toProtocolData returns null, so it yields no protocol packet.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

public class JTo_DATA_TYPE_SETBLEDISCON extends BaseData {

    public JTo_DATA_TYPE_SETBLEDISCON(){


    }

    @Override
    public byte[] getSendByte() {
        return new byte[0];
    }

    @Override
    public JToProtocolData toProtocolData() {
        return null;
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
