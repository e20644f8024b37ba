/*
 * Callbacks for a tag on a feed being selected, shown or hidden; each one receives the feed, a
 * BradeRa and a string, all non-null.
 */
package detail;

import com.kuaishou.android.model.mix.BradeRa;
import com.kwai.framework.model.feed.BaseFeed;

import androidx.annotation.NonNull;

public interface FeedTagListener {
     void onTagSelected(@NonNull BaseFeed baseFeed, @NonNull BradeRa bradeRa, @NonNull String str);

     void onTagShown(@NonNull BaseFeed baseFeed, @NonNull BradeRa bradeRa, @NonNull String str);

     void onTagHidden(@NonNull BaseFeed baseFeed, @NonNull BradeRa bradeRa, @NonNull String str);
}
