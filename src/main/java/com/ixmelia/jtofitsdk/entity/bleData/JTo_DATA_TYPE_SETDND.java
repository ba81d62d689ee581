/*
 * Builds a fixed seven-byte do-not-disturb payload for main command 0x0c with sub-command 0. The
 * payload holds the switch status, two constant bytes, then the start hour and minute and end hour
 * and minute of the first Disturb window in list. Any later windows are ignored. With a null or
 * empty list, bytes 3 to 6 stay zero. The number and repeat fields are stored for callers but
 * never written into the payload.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

import java.io.Serializable;
import java.util.ArrayList;

public class JTo_DATA_TYPE_SETDND extends BaseData {

    private int switchStatus;
    private int number;
    private int repeat;
    /**
     * Only the entry at index 0 reaches the device; extra entries are kept but not sent.
     */
    private ArrayList<Disturb> list;


    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public JTo_DATA_TYPE_SETDND(){
    }



    @Override
    public byte[] getSendByte() {
        byte[] bytes = new byte[getDataSize()];
        // The status is cut to one byte, as are the hour and minute fields below.
        bytes[0] = (byte)switchStatus;
        // Bytes 1 and 2 are always 0xff and 0x01, whatever number and repeat hold.
        bytes[1] = (byte)0xff;
        bytes[2] = (byte)0x01;
        // Without a window, the zero-filled array is sent as it is, so the times read as 00:00 to
        // 00:00.
        if(list != null && list.size() > 0){
            bytes[3] = (byte)list.get(0).getStartHour();
            bytes[4] = (byte)list.get(0).getStartMin();
            bytes[5] = (byte)list.get(0).getEndHour();
            bytes[6] = (byte)list.get(0).getEndMin();
        }
        return bytes;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData protocolData = new JToProtocolData();
        // The payload is always 7 bytes, so the package length is 7 + CMD_HEAD_LENGTH.
        int datasize = getDataSize() + JToAction.CMD_HEAD_LENGTH;
        protocolData.setPackageLength(datasize);
        protocolData.setMainCmd((byte)0x0c);
        protocolData.setSubCmd((byte)0x0);
        protocolData.setData(getSendByte());
        return protocolData;
    }

    @Override
    public int getDataSize() {
        return 7;
    }

    public ArrayList<Disturb> getList(){
        return list;
    }

    public void setList(ArrayList<Disturb> list){
        this.list = list;
    }

    /**
     * One quiet-hours window as start and end hour and minute; no range or ordering check is made,
     * and the values are written as single bytes.
     */
    public static class Disturb implements Serializable {
        private int startHour;
        private int startMin;
        private int endHour;
        private int endMin;

        public Disturb(){

        }
        public Disturb(int startHour, int startMin, int endHour, int endMin) {
            this.startHour = startHour;
            this.startMin = startMin;
            this.endHour = endHour;
            this.endMin = endMin;
        }

        public int getEndHour() {
            return endHour;
        }

        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }

        public int getEndMin() {
            return endMin;
        }

        public void setEndMin(int endMin) {
            this.endMin = endMin;
        }

        public int getStartHour() {
            return startHour;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public int getStartMin() {
            return startMin;
        }

        public void setStartMin(int startMin) {
            this.startMin = startMin;
        }
    }
}
