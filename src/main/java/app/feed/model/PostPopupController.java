package app.feed.model;

import com.kuaishou.android.model.mix.PostShowInfo;

import hm3.t_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.lazy2.j0_2;

/**
 * Post-level state and actions that popup builders consult through their controller.
 */
public interface PostPopupController extends PopupMarker {
    boolean hasAllTags(@NotNull List<Integer> list);

    boolean isAnonymous();

    boolean isBlocked(@Nullable String str);

    boolean isLiveAvailable();

    boolean isPhotoValid();

    @NotNull
    t_2<j0_2<String, String>> observeTexts();

    @NotNull
    t_2<Boolean> observeVisibility();

    @Nullable
    PostShowInfo getShowInfo();

    /**
     * Takes the nullable string and the requested like state, and returns a boolean result.
     */
    boolean tryChangeLikeState(@Nullable String str, boolean z);
}
