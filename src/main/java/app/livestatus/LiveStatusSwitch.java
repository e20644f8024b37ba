/*
 * Reads the enableQueryLiveStatusOnBufferStart switch from SwitchConfigManager, defaulting to
 * false. A patch result, when present, replaces the switch value.
 */
package app.livestatus;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class LiveStatusSwitch {
  // 缓冲开始时是否查询直播状态的开关
  public static boolean isLiveStatusQueryOnBufferStart() {
	  Object result = PatchProxy.apply(null, LiveStatusSwitch.class, "1");
	  if (result != PatchProxyResult.class) {
		  return ((Boolean) result).booleanValue();
	  }
	  return com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance()
        .getBooleanValue("enableQueryLiveStatusOnBufferStart", false);
  }
}
