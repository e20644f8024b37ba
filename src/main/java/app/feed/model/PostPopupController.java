/*
 * Queries a post popup relies on: tag, anonymity, block, live and photo checks, observable text
 * pairs and visibility, and the current PostShowInfo, plus a like-state change that returns a
 * boolean.
 */
package app.feed.model;

import com.kuaishou.android.model.mix.PostShowInfo;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

public interface PostPopupController extends PopupMarker {
    boolean hasAllTags(@NotNull List<Integer> list);

    boolean isAnonymous();

    boolean isBlocked(@Nullable String str);

    boolean isLiveAvailable();

    boolean isPhotoValid();

    @NotNull
    Observable<Pair<String, String>> observeTexts();

    @NotNull
    Observable<Boolean> observeVisibility();

    @Nullable
    PostShowInfo getShowInfo();

    boolean tryChangeLikeState(@Nullable String str, boolean z);
}
