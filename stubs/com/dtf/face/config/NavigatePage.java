// Stand-in for the DTF face SDK's guide page settings (com.dtf.face.config.NavigatePage).
package com.dtf.face.config;

public class NavigatePage {
    public String url;
    public boolean enable;
    public boolean needRareCharUi;

    public String getUrl() {
        return url;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isNeedRareCharUi() {
        return needRareCharUi;
    }
}
