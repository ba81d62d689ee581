/*
 * Builds a file request descriptor with sub-command 0x04, the given purpose and the file name,
 * then hands it to the device send manager. setData must run before sendReceiveFile, which
 * otherwise passes null.
 */
package com.ixmelia.jtofitsdk.fileTransmission;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FILE;
import com.ixmelia.jtofitsdk.proxy.JToDevProxy;

public class FileReceiveControl {
    private String fileName;
    private JToDevProxy jToDevProxy;

    public FileReceiveControl(JToDevProxy proxy, String fileName) {
        this.fileName = fileName;
        this.jToDevProxy = proxy;
    }

    private JTo_DATA_TYPE_FILE jToDataTypeFile;


    public void sendReceiveFile() {
        jToDevProxy.getJToDevSendDataManager().sendReceiveFile(jToDataTypeFile);
    }

    public void setData(int purpose) {
        jToDataTypeFile = new JTo_DATA_TYPE_FILE();
        jToDataTypeFile.setSubCMD(0x04);
        jToDataTypeFile.setDocPurpose(purpose);
        jToDataTypeFile.setFileName(fileName);
        // The length is the String's char count, not an encoded byte count.
        jToDataTypeFile.setFileNameLength(fileName.length());

    }
}
