/*
 * Base for parsers of incoming device packets. A subclass registers in its constructor one or more
 * numeric command types and a string key, which isDataType and isDataTypeStr let a caller match
 * against. parseData turns a payload into M, and preProcessResult forwards any non-null result
 * first to the optional listener and then to dispatchToApp.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.interfaces.JToBleDataResult;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseJToReceiveDataResult<M> {
    //分发给App数据
    public abstract boolean dispatchToApp(M data);
    //将接收到的表发送来的数据按照相应的格式解析。
    public abstract M parseData(int cmdType, int subCMD, byte[] data);

    /**
     * Created in the base constructor, so subclass constructors can call addDataType right after
     * super(proxy); duplicates do not change the lookup result.
     */
    private List<Integer> myDataType;
    //判断是不是当前接收到的数据类型。
    public boolean isDataType(int dataType){
        for (int myType: myDataType){
            if(dataType == myType){
                return true;
            }
        }
        return false;
    }

    public void addDataType(int dataType){
        myDataType.add(dataType);
    }

    private String dataTypeStr;
    public String getDataTypeStr() {
        return dataTypeStr;
    }

    /**
     * False when either side is null, so a receiver with no key never matches.
     */
    public boolean isDataTypeStr(String dataType){
        if (dataType == null){
            return false;
        }
        if (dataTypeStr == null){
            return false;
        }else{
            return dataTypeStr.equals(dataType);
        }
    }

    public void setDataTypeStr(String dataTypeStr) {
        this.dataTypeStr = dataTypeStr;
    }

    //数据后处理(分发给回调和应用层)
    public boolean preProcessResult(M data){
        // Null means nothing to deliver. The boolean results of the listener and of dispatchToApp
        // are ignored, so any non-null data returns true.
        if(data == null){
            return false;
        }
        //将数据分发给应用层。
        if (listener != null){
            listener.bleDataResult(data);
        }
        dispatchToApp(data);
        return true;
    }
    public JToBleDataResult<M> listener;

    public void setJToBleDataResult(JToBleDataResult<M> listener){
        this.listener = listener;
    }
    public BaseJToDevProxy proxy;
    private final String TAG = "BaseJToReceiveDataResult";
    public BaseJToReceiveDataResult(BaseJToDevProxy proxy) {
        this.proxy = proxy;
        this.myDataType = new ArrayList<>();
    }
}
