package detail;

import com.kuaishou.android.model.mix.BradeRa;
import com.kwai.framework.model.feed.BaseFeed;

import annotations.Required;

/**
 * Tag callbacks for a feed item; every argument, the string included, must be non-null.
 */
public interface FeedTagListener {
     void onTagSelected(@Required BaseFeed baseFeed, @Required BradeRa bradeRa, @Required String str);

     void onTagShown(@Required BaseFeed baseFeed, @Required BradeRa bradeRa, @Required String str);

     void onTagHidden(@Required BaseFeed baseFeed, @Required BradeRa bradeRa, @Required String str);
}
