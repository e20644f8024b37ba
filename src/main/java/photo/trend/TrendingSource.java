/*
 * Index-based accessor for trending entries: info object, type, name and count per index.
 */
package photo.trend;

import com.velbeno.gifshow.entity.TrendingInfo;

public interface TrendingSource {
    TrendingInfo getTrendingInfo(int index);

    int getTrendingType(int index);

    String getTrendingName(int index);

    int getTrendingCount(int index);

}
