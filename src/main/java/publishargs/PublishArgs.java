package publishargs;

import com.kuaishou.android.model.mix.Location;

import challenge.ChallengeInfo;
import upload.UploadParamArg;

/**
 * The publish page's arguments that have no field of their own on the params: each one is a
 * holder that the params' constructor fills from its builder and the page reads back.
 */
public class PublishArgs {

    /**
     * One argument: the value last set, or null before any set.
     */
    public static class Arg<T> {
        private T value;

        public void set(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }

    private final Arg<Boolean> hideAICutEntrance = new Arg<>();
    private final Arg<Boolean> hideSmartAlbumEntrance = new Arg<>();
    private final Arg<Boolean> clipShowFullVideo = new Arg<>();
    private final Arg<Location> publishLocation = new Arg<>();
    private final Arg<String> shareInitCaption = new Arg<>();
    private final Arg<Boolean> disableShareCaptionEdit = new Arg<>();
    private final Arg<String> disableShareCaptionEditToast = new Arg<>();
    private final Arg<UploadParamArg> uploadParamArg = new Arg<>();
    private final Arg<Integer> uploadMockFeedOption = new Arg<>();
    private final Arg<Integer> uploadStrictMode = new Arg<>();
    private final Arg<Boolean> uploadNoSystemNotification = new Arg<>();
    private final Arg<Integer> uploadPage = new Arg<>();
    private final Arg<int[]> albumTab = new Arg<>();
    private final Arg<Integer> interactiveStickerType = new Arg<>();
    private final Arg<ChallengeInfo> challengeStickerInfo = new Arg<>();

    public Arg<Boolean> getHideAICutEntrance() {
        return hideAICutEntrance;
    }

    public Arg<Boolean> getHideSmartAlbumEntrance() {
        return hideSmartAlbumEntrance;
    }

    public Arg<Boolean> getClipShowFullVideo() {
        return clipShowFullVideo;
    }

    public Arg<Location> getPublishLocation() {
        return publishLocation;
    }

    public Arg<String> getShareInitCaption() {
        return shareInitCaption;
    }

    public Arg<Boolean> getDisableShareCaptionEdit() {
        return disableShareCaptionEdit;
    }

    public Arg<String> getDisableShareCaptionEditToast() {
        return disableShareCaptionEditToast;
    }

    public Arg<UploadParamArg> getUploadParamArg() {
        return uploadParamArg;
    }

    public Arg<Integer> getUploadMockFeedOption() {
        return uploadMockFeedOption;
    }

    public Arg<Integer> getUploadStrictMode() {
        return uploadStrictMode;
    }

    public Arg<Boolean> getUploadNoSystemNotification() {
        return uploadNoSystemNotification;
    }

    public Arg<Integer> getUploadPage() {
        return uploadPage;
    }

    public Arg<int[]> getAlbumTab() {
        return albumTab;
    }

    public Arg<Integer> getInteractiveStickerType() {
        return interactiveStickerType;
    }

    public Arg<ChallengeInfo> getChallengeStickerInfo() {
        return challengeStickerInfo;
    }
}
