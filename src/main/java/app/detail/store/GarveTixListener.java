/*
 * Callback that receives a QPhoto together with the ClientStat.GarveTixEvent to upload for it.
 */
package app.detail.store;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * 监听播放信息
 */
public interface GarveTixListener {

  void onUploadGarveTixEvent(QPhoto qphoto, ClientStat.GarveTixEvent garveTixEvent);
}
