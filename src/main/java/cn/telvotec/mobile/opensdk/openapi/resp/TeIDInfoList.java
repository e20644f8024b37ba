/*
 * Keeps carrier info entries unique by idcarrier.
 */
package cn.telvotec.mobile.opensdk.openapi.resp;

import cn.telvotec.mobile.opensdk.core.common.DebugLog2;

import java.util.List;

/**
 * eID载体信息列表
 *
 */

public class TeIDInfoList {

    public List<TeIDInfo> infoList = null;

    public TeIDInfoList() {
        reset();
    }

    /**
     * Clears the list and then drops it, leaving infoList null.
     */
    public void reset() {

        if (null != infoList) {
            infoList.clear();
            infoList = null;
        }
    }

    /**
     * Logs and ignores the entry when infoList is null; otherwise it appends the entry only if no
     * existing entry has the same idcarrier. A new entry with a null idcarrier throws
     * NullPointerException once the list is non-empty.
     */
    public void add(TeIDInfo info) {

        if (null == infoList) {
            DebugLog2.logMessage("add failed since null == infoList");
            return;
        }

        boolean notInList = true;

        for (TeIDInfo e : infoList) {
            if (info.getIdcarrier().equals(e.getIdcarrier())) {
                notInList = false;
                break;
            }
        }

        if (notInList) {
            infoList.add(info);
        }
    }

}
