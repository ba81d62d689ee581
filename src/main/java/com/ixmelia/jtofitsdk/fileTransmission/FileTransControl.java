/*
 * Prepares and sends a file-transfer descriptor for a local file. setData reads the file and fills
 * in sub-command 0x03, a random id, the size, purpose 0x0A, the name and a CRC16. sendFiles passes
 * the descriptor to the device send manager only when setData produced one.
 */
package com.ixmelia.jtofitsdk.fileTransmission;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FILE;
import com.ixmelia.jtofitsdk.proxy.JToDevProxy;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.Random;

public class FileTransControl {
    private String filePath;
    private JToDevProxy jToDevProxy;

    public FileTransControl(JToDevProxy proxy, String path) {
        filePath = path;
        jToDevProxy = proxy;
    }

    private JTo_DATA_TYPE_FILE jToDataTypeFile;

    public String getFilePath() {
        return filePath;
    }

    public void sendFiles() {
        if (jToDataTypeFile == null) {
            JToLog.i("", "文件不存在");
            return;
        }
        jToDevProxy.getJToDevSendDataManager().sendTransferFile(jToDataTypeFile);
    }

    public void setData() {

        // On a missing file the data is cleared, so sendFiles then sends nothing.
        byte[] content = ByteUtil.getFileBytes(filePath);
        if (content == null) {
            jToDataTypeFile = null;
            JToLog.i("", "文件不存在");
            return;
        }

        jToDataTypeFile = new JTo_DATA_TYPE_FILE();
        jToDataTypeFile.setSubCMD(0x03);
        Random random = new Random();
        // nextInt(120) yields 0 to 119, so the id ranges from 1 to 120.
        int id = random.nextInt(120) + 1;
        jToDataTypeFile.setFileId(id);
        jToDataTypeFile.setFileSize(content.length);
        jToDataTypeFile.setDocPurpose(0x0A);
        // The name keeps the last '/' itself, so "/sdcard/a.bin" gives "/a.bin" with length 6. A
        // path without '/' makes lastIndexOf return -1, and substring then throws.
        jToDataTypeFile.setFileNameLength(filePath.substring(filePath.lastIndexOf("/")).length());
        jToDataTypeFile.setFileName((filePath.substring(filePath.lastIndexOf("/"))));
        // The CRC16 covers the whole file content and starts from 0xFFFF.
        jToDataTypeFile.setCRC16(ByteUtil.crc16_compute(content, content.length, 0xFFFF));


    }
}
