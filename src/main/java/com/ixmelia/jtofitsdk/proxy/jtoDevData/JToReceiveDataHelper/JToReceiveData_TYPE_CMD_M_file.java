/*
 * Handles file traffic for command 38 in both directions, branching on subCmd in parseData. For an
 * outgoing file, each subCmd 1 request from the device is answered by sendFile, which slices a
 * cached copy of the file and sends one piece. For an incoming file, a subCmd 3 header allocates
 * fileBuffer. Each subCmd 0 chunk is then copied in at its offset, and the next piece is requested
 * until countLen reaches the file size. At that point the buffer is written to disk and a subCMD 2
 * reply is sent. The fields carry state between calls, so a header must come before its chunks.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import android.text.TextUtils;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FILE;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.FileUtil;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.io.File;
import java.util.Arrays;

//文件接收
public class JToReceiveData_TYPE_CMD_M_file extends BaseJToReceiveDataResult {
    private final String TAG = "JToReceiveData_TYPE_CMD_M_file";
    /**
     * Loaded by sendFile only while null, so later requests reuse these bytes even if filePath
     * changes.
     */
    public byte[] fileBytes;// 要发送的文件字节
    /**
     * When empty, sendFile fills this from the proxy's file-transfer control before loading
     * fileBytes.
     */
    public String filePath;
    /**
     * Largest piece requested per chunk, set to the BLE MTU minus 9 when a header arrives; for
     * example, an MTU of 247 gives 238.
     */
    public int chunkSize;
    /**
     * Bytes of the incoming file not yet requested; it starts at the file size and is reduced by
     * requestFileData.
     */
    public int remainingLength;
    /**
     * Descriptor shared across calls: parseData replaces or updates it for each subCmd and returns
     * it, and requestFileData reads and sends it.
     */
    private JTo_DATA_TYPE_FILE jToDataTypeFile;
    /**
     * Payload bytes received for the current incoming file; reset when a header arrives and when
     * the file completes.
     */
    private int countLen;
    /**
     * Sized to the announced file size; chunks are copied in at their own offsets.
     */
    public byte[] fileBuffer;

    public JToReceiveData_TYPE_CMD_M_file(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(38);
        this.setDataTypeStr("RECEIVE_CMD_M_file");
    }

    /**
     * Trims the pending request to chunkSize and sends it. Trace with a 600-byte file and
     * chunkSize 238: 600 is cut to 238, leaving remainingLength at 362. Next, 362 is cut to 238,
     * leaving 124. Then 124 fits, so it is kept, and remainingLength drops by the whole file size.
     */
    private void requestFileData() {
        if (jToDataTypeFile.getRqFileLength() <= chunkSize) {
            jToDataTypeFile.setRqFileLength(jToDataTypeFile.getRqFileLength());
            remainingLength -= jToDataTypeFile.getFileSize();
        } else {
            jToDataTypeFile.setRqFileLength(chunkSize);
            remainingLength -= chunkSize;
        }
        // Sends whatever subCMD, file id and offset the descriptor already holds, so callers set
        // those first.
        proxy.sendData(jToDataTypeFile.toProtocolData());
    }

    @Override
    public Object parseData(int mainCmd, int subCmd, byte[] data) {
        // The device asks for a piece of the outgoing file: file id, a 4-byte offset and a 1-byte
        // length, so at most 255 bytes per request.
        if (subCmd == 1) {
            if (data == null || data.length < 6) {
                return new JTo_DATA_TYPE_FILE();
            }
            jToDataTypeFile = sendFile(data[0] & 0xff, ByteUtil.byteToInt(data[1], data[2], data[3], data[4]), data[5] & 0xff);
        } else if (subCmd == 2) {
            if (data == null || data.length < 2) {
                return new JTo_DATA_TYPE_FILE();
            }
            // A result report replaces the shared descriptor, dropping any transfer state it held.
            jToDataTypeFile = new JTo_DATA_TYPE_FILE();
            jToDataTypeFile.setFileId(data[0] & 0xff);
            jToDataTypeFile.setResult(data[1] & 0xff);
        } else if (subCmd == 3) {
            //先获取文件长度
            if (data == null || data.length < 9) {
                return new JTo_DATA_TYPE_FILE();
            }
            // Header layout: id at byte 0, size at bytes 1 to 4, purpose at byte 5, CRC16 at bytes
            // 6 to 7, name length at byte 8, and the name from byte 9 onward.
            byte[] sizeBytes = new byte[4];
            System.arraycopy(data, 1, sizeBytes, 0, 4);
            int fileSize = ByteUtil.byte4ToInt(sizeBytes);
            // A negative size would make the buffer allocation below throw, so it is rejected
            // here.
            if (fileSize < 0) {
                JToLog.e(TAG, "文件长度无效：" + fileSize);
                return new JTo_DATA_TYPE_FILE();
            }
            if (jToDataTypeFile == null) {
                jToDataTypeFile = new JTo_DATA_TYPE_FILE();
            }
            countLen = 0;
            jToDataTypeFile.setFileId(data[0]);
            jToDataTypeFile.setFileSize(fileSize);
            jToDataTypeFile.setDocPurpose(data[5]);
            byte[] crcBytes = new byte[2];
            System.arraycopy(data, 6, crcBytes, 0, 2);
            jToDataTypeFile.setCRC16(ByteUtil.byte2ToInt(crcBytes));
            jToDataTypeFile.setFileNameLength(data[8]);
            JToLog.i(TAG, "文件长度：" + jToDataTypeFile.getFileSize());
            //获取文件名
            StringBuilder sb = new StringBuilder();
            // Reads the name as 16-bit characters, high byte first, up to the end of the packet
            // rather than by the name length byte; a trailing odd byte is skipped.
            for (int i = 9; i + 1 < data.length; i = i + 2) {
                sb.append((char) (((data[i] & 0xff) << 8) | (data[i + 1] & 0xff)));
            }
            String s = sb.toString();
            jToDataTypeFile.setFileName(s);
            //准备开接收数据
            fileBuffer = new byte[jToDataTypeFile.getFileSize()];//装载完整的字节数组
            // Packets that requestFileData sends for this file go out as subCMD 1, starting at
            // offset 0 and asking for the whole file, which is then trimmed.
            jToDataTypeFile.setSubCMD(1);
            chunkSize = CEBlueSharedPreference.getInstance().getBleMtu() - 9;
            remainingLength = jToDataTypeFile.getFileSize();
            jToDataTypeFile.setFileOffset(0);
            jToDataTypeFile.setRqFileLength(remainingLength);
            requestFileData();
        } else if (subCmd == 0) {
            JToLog.e(TAG, Arrays.toString(data));
            if (data == null || data.length < 6) {
                return new JTo_DATA_TYPE_FILE();
            }
            // Chunk layout: id at byte 0, offset at bytes 1 to 4, a length byte at byte 5, and the
            // payload from byte 6. The copied length comes from the packet size, not from byte 5.
            byte[] offsetB = new byte[4];
            System.arraycopy(data, 1, offsetB, 0, 4);
            int fileOffset = ByteUtil.byte4ToInt(offsetB);
            int chunkLength = data.length - 6;
            // Written as offset > length - chunkLength so that offset + chunkLength cannot
            // overflow. It rejects chunks that arrive before any header or that would run past the
            // buffer.
            if (fileBuffer == null || fileOffset < 0 || fileOffset > fileBuffer.length - chunkLength) {
                JToLog.e(TAG, "文件数据偏移无效：" + fileOffset);
                return new JTo_DATA_TYPE_FILE();
            }
            if (jToDataTypeFile == null) {
                jToDataTypeFile = new JTo_DATA_TYPE_FILE();
            }
            jToDataTypeFile.setFileId(data[0]);
            jToDataTypeFile.setFileOffset(fileOffset);
            jToDataTypeFile.setRqFileLength(data[5]);
            System.arraycopy(data, 6, fileBuffer, jToDataTypeFile.getFileOffset(), data.length - 6);
            jToDataTypeFile.setFileData(fileBuffer);
            // Adds the actual payload size, so a repeated chunk counts again; completion is judged
            // by total bytes received.
            countLen += data.length - 6;
            if (countLen >= jToDataTypeFile.getFileSize()) {
                countLen = 0;
                try {
                    // Saved under log/watchlog/ in the app's external files dir, named with the
                    // current time and file id. Purpose 0x0d gets .bin, and every other purpose
                    // gets .txt.
                    if (jToDataTypeFile.getDocPurpose() == 0x0c) {
                        FileUtil.writeBytesToFile(fileBuffer,
                                new File(proxy.getContext().getExternalFilesDir("log/watchlog/"), "watchLog" + System.currentTimeMillis() + "_" + this.jToDataTypeFile.getFileId() + ".txt"));
                    } else if (jToDataTypeFile.getDocPurpose() == 0x0d) {
                        FileUtil.writeBytesToFile(fileBuffer,
                                new File(proxy.getContext().getExternalFilesDir("log/watchlog/"), "watchLog" + System.currentTimeMillis() + "_" + this.jToDataTypeFile.getFileId() + ".bin"));
                    } else {
                        FileUtil.writeBytesToFile(fileBuffer,
                                new File(proxy.getContext().getExternalFilesDir("log/watchlog/"), "watchLog" + System.currentTimeMillis() + "_" + this.jToDataTypeFile.getFileId() + ".txt"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Tells the device the file is finished: subCMD 2 with result 0.
                jToDataTypeFile.setSubCMD(2);
                jToDataTypeFile.setResult(0);
                proxy.sendData(jToDataTypeFile.toProtocolData());
            } else {
                // Each request starts chunkSize bytes past the last offset, for example 0, then
                // 238, then 476.
                jToDataTypeFile.setFileOffset(jToDataTypeFile.getFileOffset() + chunkSize);
                jToDataTypeFile.setRqFileLength(remainingLength);
                requestFileData();
            }
        } else {
            return new JTo_DATA_TYPE_FILE();
        }
        return jToDataTypeFile;
    }

    @Override
    public boolean dispatchToApp(Object data) {
        // Casts without checking, so any other non-null type throws ClassCastException here.
        JTo_DATA_TYPE_FILE jsonStr = (JTo_DATA_TYPE_FILE) data;
        //通知UI主线程
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), jsonStr));
        return false;
    }


    /**
     * Copies mLength bytes from offset out of the cached file and sends them as main command 38,
     * sub 0. For example, offset 480 with length 240 sends bytes 480 to 719. If the range is
     * invalid, the descriptor is still returned, but with no data and nothing sent.
     */
    public JTo_DATA_TYPE_FILE sendFile(int fileId, int offset, int mLength) {
        if (TextUtils.isEmpty(filePath)) {
            if (proxy != null && proxy.getFileTransControl() != null && !TextUtils.isEmpty(proxy.getFileTransControl().getFilePath())) {
                filePath = proxy.getFileTransControl().getFilePath();
            }
        }
        if (fileBytes == null && !TextUtils.isEmpty(filePath)) {
            fileBytes = ByteUtil.getFileBytes(filePath);//获取要传输的文件
        }
        JTo_DATA_TYPE_FILE jsonStr = new JTo_DATA_TYPE_FILE();
        jsonStr.setFileId(fileId);
        jsonStr.setSubCMD(0);
        jsonStr.setFileOffset(offset);
        jsonStr.setRqFileLength(mLength);
        // Also covers a file that could not be loaded; the subtraction form keeps offset + mLength
        // from overflowing.
        if (fileBytes == null || offset < 0 || mLength < 0 || offset > fileBytes.length - mLength) {
            JToLog.e(TAG, "文件请求范围无效：" + offset + "," + mLength);
            return jsonStr;
        }
        byte[] fileChunk = new byte[mLength];
        System.arraycopy(fileBytes, offset, fileChunk, 0, mLength);
        jsonStr.setFileData(fileChunk);

        int mMainCmd = 38;
        int mSubCmd = 0;
        //2.准备发送的字节包
        JToProtocolData mData;
        mData = new JToProtocolData();
        // Length is 9 plus the payload, the same 9 that is subtracted from the MTU for chunkSize.
        mData.setPackageLength(9 + mLength);
        mData.setMainCmd(mMainCmd);
        mData.setSubCmd(mSubCmd);

        byte[] mParam0_bytes = jsonStr.getBytesTo0();
        mData.setData(mParam0_bytes);

        //3.发送
        proxy.sendData(mData);

        return jsonStr;

    }
}
