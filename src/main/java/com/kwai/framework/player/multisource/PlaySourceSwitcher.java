/*
 * Describes how a player walks an ordered list of alternative play sources. A switcher exposes the
 * current index and whether another source exists, and fetches a source by index asynchronously as
 * an RxJava Single. Each PlaySource writes its settings into WayneBuildData and reports its
 * availability, index, extras and fetcher. Failures travel as PlaySourceSwitchException, which
 * keeps its error code both in a field and in the message.
 */
package com.kwai.framework.player.multisource;

import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;

import androidx.annotation.NonNull;

import source.CrashFileType;

import io.reactivex.Single;

import java.util.Map;

public interface PlaySourceSwitcher {

    int getCurrentIndex();
    boolean hasNext();
    @NonNull
    Single<PlaySource> fetchSource(int index);
    @NonNull
    default Single<PlaySource> fetchSourceWithReason(int index, FetchReason reason) { return fetchSource(index); }
    interface PlaySource {
        void applyBuildData(WayneBuildData buildData);

        @NonNull
        Map<String, Object> getExtras();

        boolean isAvailable();

        int getIndex();

        CrashFileType getFetcher();
    }

    PlaySourceSwitcher.PlaySource getCurrentSource();

    class PlaySourceSwitchException extends Exception {
        public static final long serialVersionUID = -4501796178810825126L;

        public int mErrorCode;

        public int getErrorCode() {
            return mErrorCode;
        }

        /**
         * The message is "error code " followed by the code, so code 3 gives "error code 3". The
         * other constructors add a space and the message text, and the last one also attaches the
         * cause.
         */
        public PlaySourceSwitchException(int errorCode) {
            super("error code " + errorCode);
            this.mErrorCode = errorCode;
        }

        public PlaySourceSwitchException(int errorCode, String message) {
            super("error code " + errorCode + " " + message);
            this.mErrorCode = errorCode;
        }

        public PlaySourceSwitchException(int errorCode, String message, Throwable cause) {
            super("error code " + errorCode + " " + message, cause);
            this.mErrorCode = errorCode;
        }
    }
}
