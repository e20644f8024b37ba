package albumoption;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.regex.Pattern;

/** What the album lets the user pick: count, duration, size and dimension limits, with the alert shown for each. */
public class AlbumFilterParams {
    public boolean videoOnly;
    public int maxCount;
    public String maxCountAlert;
    public long maxDuration;
    public String maxDurationAlert;
    public int minDuration;
    public String minDurationAlert;
    public long maxFileSize;
    public String maxSizeAlert;
    public long minFileSize;
    public int minWidth;
    public int minHeight;
    public String minSizeAlert;
    public String minHeightWidthAlert;
    public ArrayList<Pattern> limitPatterns = new ArrayList<>();

    public void writeToBundle(Bundle bundle) {
        bundle.putBoolean("album_video_only", videoOnly);
        bundle.putInt("album_max_count", maxCount);
        bundle.putString("album_max_count_alert", maxCountAlert);
        bundle.putLong("album_max_duration", maxDuration);
        bundle.putString("album_max_duration_alert", maxDurationAlert);
        bundle.putInt("album_min_duration", minDuration);
        bundle.putString("album_min_duration_alert", minDurationAlert);
        bundle.putLong("album_max_file_size", maxFileSize);
        bundle.putString("album_max_size_alert", maxSizeAlert);
        bundle.putLong("album_min_file_size", minFileSize);
        bundle.putInt("album_min_width", minWidth);
        bundle.putInt("album_min_height", minHeight);
        bundle.putString("album_min_size_alert", minSizeAlert);
        bundle.putString("album_min_height_width_alert", minHeightWidthAlert);
        ArrayList<String> patterns = new ArrayList<>();
        for (Pattern pattern : limitPatterns) {
            patterns.add(pattern.pattern());
        }
        bundle.putStringArrayList("album_limit_patterns", patterns);
    }

    public static class Builder {
        public boolean videoOnly;
        public int maxCount = Integer.MAX_VALUE;
        public String maxCountAlert;
        public long maxDuration = Long.MAX_VALUE;
        public String maxDurationAlert;
        public int minDuration;
        public String minDurationAlert;
        public long maxFileSize = Long.MAX_VALUE;
        public String maxSizeAlert;
        public long minFileSize;
        public int minWidth;
        public int minHeight;
        public String minSizeAlert;
        public String minHeightWidthAlert;
        public ArrayList<Pattern> limitPatterns = new ArrayList<>();

        public Builder setVideoOnly(boolean videoOnly) {
            this.videoOnly = videoOnly;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setMaxCountAlert(String alert) {
            this.maxCountAlert = alert;
            return this;
        }

        public Builder setMaxDuration(long maxDuration) {
            this.maxDuration = maxDuration;
            return this;
        }

        public Builder setMaxDurationAlert(String alert) {
            this.maxDurationAlert = alert;
            return this;
        }

        public Builder setMinDuration(int minDuration) {
            this.minDuration = minDuration;
            return this;
        }

        public Builder setMinDurationAlert(String alert) {
            this.minDurationAlert = alert;
            return this;
        }

        public Builder setLimitPatterns(ArrayList<Pattern> patterns) {
            this.limitPatterns = patterns;
            return this;
        }

        public AlbumFilterParams build() {
            AlbumFilterParams params = new AlbumFilterParams();
            params.videoOnly = videoOnly;
            params.maxCount = maxCount;
            params.maxCountAlert = maxCountAlert;
            params.maxDuration = maxDuration;
            params.maxDurationAlert = maxDurationAlert;
            params.minDuration = minDuration;
            params.minDurationAlert = minDurationAlert;
            params.maxFileSize = maxFileSize;
            params.maxSizeAlert = maxSizeAlert;
            params.minFileSize = minFileSize;
            params.minWidth = minWidth;
            params.minHeight = minHeight;
            params.minSizeAlert = minSizeAlert;
            params.minHeightWidthAlert = minHeightWidthAlert;
            params.limitPatterns = limitPatterns;
            return params;
        }
    }
}
