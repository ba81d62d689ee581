/*
 * Frames messages as a one-byte length, main command, sub command and payload, and parses the same
 * layout back; main command -100 is sent unframed.
 */
package com.ixmelia.jtofitsdk.queue;

import com.ixmelia.jtofitsdk.entity.JToProtocolData;

public class JToProtocol extends BaseJToProtocol {

    private final String TAG="JToProtocol";
    @Override
    public byte[] getSendData(JToProtocolData jToProtocolData) {
        if(jToProtocolData.getMainCmd()==-100){
            return jToProtocolData.getData();
        }
        // The length field counts the whole frame, header included: length 5, main 0x10, sub 0x02
        // and data {a, b} give {5, 0x10, 0x02, a, b}. The cast keeps only the low 8 bits.
        byte[] data=new byte[jToProtocolData.getPackageLength()];
        data[0] = (byte) (jToProtocolData.getPackageLength());
        data[1] =(byte) jToProtocolData.getMainCmd();
        data[2] = (byte) jToProtocolData.getSubCmd();
        if (jToProtocolData.getData() != null){
            // The payload must hold at least length minus 3 bytes; with null data the payload
            // bytes stay zero.
            System.arraycopy(jToProtocolData.getData(), 0, data, 3, jToProtocolData.getPackageLength()-3);
        }
        return data;
    }

    @Override
    public JToProtocolData Analysis(byte[] data) {
        if (data == null || data.length < 3) {
            return null;
        }
        int packageLength = data[0] & 0xff;
        // Trailing bytes past the length are ignored: {6, 1, 2, 9, 8, 7, 0, 0} yields main 1, sub
        // 2 and data {9, 8, 7}.
        if (packageLength < 3 || packageLength > data.length) {
            return null;
        }
        JToProtocolData jToProtocolData = new JToProtocolData();
        jToProtocolData.setPackageLength(data[0]&0xff);
        // Masked to 0–255, so a parsed main command is never -100.
        jToProtocolData.setMainCmd(data[1]&0xff);
        jToProtocolData.setSubCmd(data[2]&0xff);
        byte[] bleBytes=new byte[jToProtocolData.getPackageLength()-3];
        System.arraycopy(data,3,bleBytes,0,jToProtocolData.getPackageLength()-3);
        jToProtocolData.setData(bleBytes);
        return jToProtocolData;

    }


}
