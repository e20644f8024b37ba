package app.hybrid.bridge.model;

import java.util.List;

/** How a page asks to scan a code. */
public class ScanCodeParams {

    public String mFromScene;

    public int mActivityType;

    public boolean mIsNeedCallBack;

    public List<String> mTargetHandlerActionList;

    public boolean mIsForceCloseScanPage;
}
