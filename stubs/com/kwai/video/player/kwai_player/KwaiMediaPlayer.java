// Stands in for the Kwai player engine's media player: only its HDR probe of a file, made with the platform's
// MediaExtractor: a file is HDR when a video track's colour transfer is PQ (ST 2084) or HLG; a file that can't be read is not.
package com.kwai.video.player.kwai_player;

import android.media.MediaExtractor;
import android.media.MediaFormat;

public class KwaiMediaPlayer {
    public static boolean isHdrFile(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_COLOR_TRANSFER)) {
                    int transfer = format.getInteger(MediaFormat.KEY_COLOR_TRANSFER);
                    if (transfer == MediaFormat.COLOR_TRANSFER_ST2084 || transfer == MediaFormat.COLOR_TRANSFER_HLG) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            extractor.release();
        }
    }
}
