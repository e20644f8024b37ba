package emotioneditor;

import android.os.SystemClock;

import com.kuaishou.client.log.content.packages.nano.ClientContent;

import sticker.EmotionItem;

/** Times the emoji panel of one editor session and builds the sticker packages sent with the text. */
public class EmojiLogger {
    public long sessionStartMillis;
    public long panelShownMillis;
    public int panelShowCount;

    public void startSession() {
        sessionStartMillis = SystemClock.elapsedRealtime();
        panelShowCount = 0;
    }

    public void markPanelShown() {
        panelShownMillis = SystemClock.elapsedRealtime();
        panelShowCount++;
    }

    public ClientContent.StickerInfoPackage toStickerInfoPackage(EmotionItem item) {
        ClientContent.StickerInfoPackage stickerInfo = new ClientContent.StickerInfoPackage();
        stickerInfo.id = item.sticker.mId != null ? item.sticker.mId : "";
        stickerInfo.packId = item.sticker.mEmotionPackageId != null ? item.sticker.mEmotionPackageId : "";
        return stickerInfo;
    }
}
