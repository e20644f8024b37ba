/*
 * Contract for a photo detail controller. Callers reach the player session and its id and notify
 * the controller as photos are selected, bound and updated. They drive playback through seekTo,
 * start, pause, resume, stop and release, and attach logging fields, tags and URL reports.
 * DetailStateListener objects are added and removed through the paired listener methods. The photo
 * passed to onPhotoBound and onPhotoUpdated, and updateTag's tag, are declared @NonNull.
 */
package photodetail2;

import androidx.annotation.NonNull;

import bridge.BridgeModuleManager;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.BitSet;

import player.source2.MultiSourcePlayer;
import player.source2.PlayerWithCallbacks;

public interface PhotoDetailController {
    PlayerWithCallbacks getSession();
    String getSessionId();
    void prepare();
    void onPhotoSelected(QPhoto photo);
    void onPhotoBound(@NonNull QPhoto photo);
    void onPhotoUpdated(@NonNull QPhoto photo);
    void onPageChanged(int state);
    void setVisibleItems(BitSet items);
    int getCurrentIndex();
    void addListener(DetailStateListener listener);
    void setLogger(PhotoDetailLoggerFieldProvider logger);
    MultiSourcePlayer getStats();
    BridgeModuleManager getPhotoInfo();
    void updateTag(@NonNull String tag, String value);
    void seekTo(int pos);
    void start();
    void pause();
    void resume();
    void stop();
    void setVolume(int volume);
    void setState(int state);
    void setMode(int mode);
    void setDuration(long duration);
    void clear();
    void release();
    void reportUrl(String h265, ClientEvent.UrlPackage url);
    void removeListener(DetailStateListener listener);
}
