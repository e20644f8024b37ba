/*
 * Holds the tab setup for the scan screen, namely which tab is selected by default and a list of
 * items, each with an index, a type, a display window, text and a model key. Gson maps each field
 * from the JSON key named in its SerializedName, and the class is both Serializable and annotated
 * for Parceler.
 */
package com.velbeno.plugin.qrcode.api.startup;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class QRCodeScanTabConfig implements Serializable {

    /*
    扫码Fragment V2的配置文件
     */

    /*
    默认选中的Tab
     */
    @SerializedName("defaultSelect")
    public String mDefaultSelect;


    /*
    Tab的配置项
     */
    @SerializedName("configs")
    public List<TabConfigItem> mConfigs;


    /**
     * Builds an item with only index and type set; startTime and endTime keep the constructor's
     * -1, and text and modelKey stay null. Example: createConfig(1, t) yields index 1, type t,
     * startTime -1, endTime -1. Passing null as type replaces the "NORMAL" default with null.
     */
    public static TabConfigItem createConfig(int index, String type) {

        Object apply = PatchProxy.applyIntObject(QRCodeScanTabConfig.class, "1", null, index, type);
        if (apply != PatchProxyResult.class) {
            return (TabConfigItem) apply;
        }
        TabConfigItem item = new TabConfigItem();
        item.mIndex = index;
        item.mType = type;
        return item;
    }

    public static class TabConfigItem implements Serializable {

        public TabConfigItem() {
            if (PatchProxy.applyVoid(this, TabConfigItem.class, "1")) {
                return;
            }
            this.mStartTime = -1;
            this.mEndTime = -1;
            this.mType = "NORMAL";
        }


        @SerializedName("index")
        public int mIndex;


        @SerializedName("type")
        public String mType;

        /*
        延迟显示
        -1 表示不延迟
         */
        @SerializedName("startTime")
        public long mStartTime;

        /*
        结束时间
        -1 表示一直显示
         */
        @SerializedName("endTime")
        public long mEndTime;


        /*
        Tab上的文案
         */
        @SerializedName("text")
        public String mText;


        /*
        Model-Key， 具体与 type 有关
         */
        @SerializedName("modelKey")
        public String mModelKey;
    }

    /**
     * A fixed id keeps serialized instances readable for as long as it stays unchanged.
     */
    public static final long serialVersionUID = -6372172867524698927L;
}
