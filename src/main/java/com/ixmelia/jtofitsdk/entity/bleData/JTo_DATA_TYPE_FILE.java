/*
 * Builds the packets for transferring a file or image to the device under main command 38, with
 * subCMD selecting one of five payload layouts. Each getBytesToN method writes the layout for
 * sub-command N. Sub-command 3 announces a file with its id, size, purpose, checksum byte and
 * name, and 4 sends the name in UTF-16BE. Sub-commands 1 and 0 carry an id, a 4-byte offset and a
 * length byte, with 0 adding the file data, and 2 carries an id and a result. toProtocolData
 * builds the matching layout and sets the package length to 3 plus the payload length; fileName
 * must be set before sub-command 3, and fileNameLength before 4.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.nio.charset.StandardCharsets;

/**
 * @annotation 文件升级 数据类型
 */

public class JTo_DATA_TYPE_FILE extends BaseData {
    // 文件升级 图片升级 通用
    private int subCMD;
    // 文件id
    private int fileId;
    // 升级结果
    private int result;
    // 文件size
    private int fileSize;
    /**
     * Held as an int, but only its low byte is written, at index 6 of the sub-command 3 payload;
     * setting it also logs the value.
     */
    private int CRC16;
    // 文件名长度
    private int fileNameLength;
    // 文件名称
    private String fileName;
    // 资源文件的用途
    private int docPurpose;
    // 文件 <下载偏移> -- 文件开始的 位置
    private int fileOffset;
    // 当前发送的数据包的大小
    private int rqFileLength;

    /**
     * Chunk of file content for sub-command 0, copied whole after a 6-byte prefix; it must be
     * non-null when that packet is built.
     */
    private byte[] fileDatas;


    /**
     * @annotation 文件图片升级
     *             subCmd 1
     */
    public byte[] getBytesTo1() {
        byte[] bytes = new byte[getDataSize()];
        bytes[0] = (byte) fileId;
        byte[] offsetBytes = new byte[4];
        // ByteUtil.intToByte4 supplies the four offset bytes placed at indexes 1 to 4, in whatever
        // byte order that helper uses.
        System.arraycopy(ByteUtil.intToByte4(fileOffset), 0, offsetBytes, 0, 4);
        System.arraycopy(offsetBytes, 0, bytes, 1, 4);

        // Only the low 8 bits of rqFileLength reach the device; e.g. 300 is sent as 44.
        bytes[5] = (byte) rqFileLength;
        return bytes;
    }

    /**
     * @annotation 文件图片的校验
     *             subCmd 2
     */
    public byte[] getBytesTo2() {
        byte[] bytes = new byte[getDataSize()];
        bytes[0] = (byte) fileId;
        bytes[1] = (byte) result;
        return bytes;
    }


    /**
     * @annotation 文件开始升级
     *             subCmd 3
     */
    public byte[] getBytesTo3() {
        byte[] bytes = new byte[getDataSize()];
        bytes[0] = (byte) fileId;

        byte[] sizeBytes = new byte[4];
        System.arraycopy(ByteUtil.intToByte4(fileSize), 0, sizeBytes, 0, 4);
        System.arraycopy(sizeBytes, 0, bytes, 1, 4);

        bytes[5] = (byte) docPurpose;

        // The cast keeps only the low 8 bits of the stored checksum.
        bytes[6] = (byte) CRC16;

        // The length byte is the fileNameLength field as set, not recomputed here; the name bytes
        // follow the 8 fixed bytes from index 8.
        bytes[7] = (byte) fileNameLength;
        byte[] nameBytes = fileName.getBytes();
        System.arraycopy(nameBytes, 0, bytes, 8, nameBytes.length);

        return bytes;
    }

    /**
     * @annotation 文件名信息
     *             subCmd 4
     */
    public byte[] getBytesTo4() {
        byte[] bytes = new byte[getDataSize()];
        bytes[0] = (byte) docPurpose;
        bytes[1] = (byte) fileNameLength;
        // UTF-16BE gives 2 bytes per character in the basic range, matching getDataSize's
        // 2+fileNameLength*2 when fileNameLength is the character count; a 5-character name yields
        // a 12-byte payload.
        byte[] nameBytes = fileName.getBytes(StandardCharsets.UTF_16BE);
        System.arraycopy(nameBytes, 0, bytes, 2, nameBytes.length);

        return bytes;
    }

    /**
     * @annotation 文件数据包
     * subCmd 0
     */
    public byte[] getBytesTo0() {
        // Sized from the chunk rather than from getDataSize: 6 prefix bytes plus the data, so a
        // 200-byte chunk gives 206 bytes and a package length of 209.
        byte[] bytes = new byte[6 + fileDatas.length];
        bytes[0] = (byte) getFileId();//文件id

        byte[] bytes4 = new byte[4];
        System.arraycopy(ByteUtil.intToByte4(fileOffset), 0, bytes4, 0, 4);
        System.arraycopy(bytes4, 0, bytes, 1, 4);

        bytes[5] = (byte) rqFileLength;
        System.arraycopy(fileDatas, 0, bytes, 6, fileDatas.length);
        return bytes;
    }


    @Override
    public byte[] getSendByte() {
        // Returns an empty array; packets for this type are built only through the getBytesToN
        // methods that toProtocolData calls.
        return new byte[0];
    }

    public int getSubCMD() {
        return subCMD;
    }

    public void setSubCMD(int subCMD) {
        this.subCMD = subCMD;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public int getFileOffset() {
        return fileOffset;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getCRC16() {
        return CRC16;
    }

    public void setCRC16(int CRC16) {
        this.CRC16 = CRC16;
        JToLog.i("CRC16", "校验码：" + CRC16);
    }

    public int getFileNameLength() {
        return fileNameLength;
    }

    public void setFileNameLength(int fileNameLength) {
        this.fileNameLength = fileNameLength;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getDocPurpose() {
        return docPurpose;
    }

    public void setDocPurpose(int docPurpose) {
        this.docPurpose = docPurpose;
    }

    public byte[] getFileDatas() {
        return fileDatas;
    }

    public void setFileData(byte[] fileDatas) {
        this.fileDatas = fileDatas;
    }

    public void setFileOffset(int fileOffset) {
        this.fileOffset = fileOffset;
    }

    @Override
    public int getDataSize() {
        int size = 0;
        if (subCMD == 0x04) {
            size = 2 + fileNameLength * 2;
        } else if (subCMD == 0x01) {
            // Id byte, four offset bytes and one length byte.
            size = 2 + 4;
        } else if (subCMD == 0x02) {
            size = 2;
        } else {
            // Covers sub-command 3 and any other value: 8 fixed bytes plus the UTF-8 length of the
            // name, e.g. "a.bin" gives 13; fileName must be non-null here.
            size = 8 + fileName.getBytes(StandardCharsets.UTF_8).length;
        }
        return size;
    }

    public void setRqFileLength(int rqFileLength) {
        this.rqFileLength = rqFileLength;
    }

    public int getRqFileLength() {
        return rqFileLength;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData = new JToProtocolData();
        if (subCMD == 0x03) {
            // Each branch builds the payload twice, once for the length and once for the data, and
            // both calls rebuild from the current fields.
            int len = 3 + getBytesTo3().length;
            jToProtocolData.setPackageLength(len);
            jToProtocolData.setMainCmd(38);
            jToProtocolData.setSubCmd(3);
            jToProtocolData.setData(getBytesTo3());
        } else if (subCMD == 0x00) {
            int len = 3 + getBytesTo0().length;
            jToProtocolData.setPackageLength(len);
            jToProtocolData.setMainCmd(38);
            jToProtocolData.setSubCmd(0);
            jToProtocolData.setData(getBytesTo0());
        } else if (subCMD == 0x04) {
            int len = 3 + getBytesTo4().length;
            jToProtocolData.setPackageLength(len);
            jToProtocolData.setMainCmd(38);
            jToProtocolData.setSubCmd(4);
            jToProtocolData.setData(getBytesTo4());
        } else if (subCMD == 0x01) {
            int len = 3 + getBytesTo1().length;
            jToProtocolData.setPackageLength(len);
            jToProtocolData.setMainCmd(38);
            jToProtocolData.setSubCmd(1);
            jToProtocolData.setData(getBytesTo1());
        } else if (subCMD == 0x02) {
            int len = 3 + getBytesTo2().length;
            jToProtocolData.setPackageLength(len);
            jToProtocolData.setMainCmd(38);
            jToProtocolData.setSubCmd(2);
            jToProtocolData.setData(getBytesTo2());
        }
        // For sub-command values outside 0 to 4, no length, command or data is set.
        return jToProtocolData;
    }
}
