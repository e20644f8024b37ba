package model;

import album.AlbumViewListener;
import album.BadMediaChecker;

import com.velbeno.gifshow.album.IAlbumMainFragment;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem;

/**
 * What one album page was opened with: its limits, the page and the action it serves, and the
 * listeners told about the selection.
 */
public class AssetHolder {
    public final Config config = new Config();
    public final PageInfo pageInfo = new PageInfo();
    public final ActionInfo actionInfo = new ActionInfo();
    public final PreviewFlags previewFlags = new PreviewFlags();
    public final Settings settings = new Settings();
    public final List<IAlbumMainFragment.SelectListener> selectListeners = new ArrayList<>();
    public AlbumViewListener viewListener;
    public int defaultTabType;

    public Config getConfig() {
        return config;
    }

    public Config getOptions() {
        return config;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public ActionInfo getActionInfo() {
        return actionInfo;
    }

    public PreviewFlags getPreviewFlags() {
        return previewFlags;
    }

    public Settings getSettings() {
        return settings;
    }

    public List<IAlbumMainFragment.SelectListener> getSelectListeners() {
        return selectListeners;
    }

    public AlbumViewListener getViewListener() {
        return viewListener;
    }

    public int getDefaultTabType() {
        return defaultTabType;
    }

    public static class Config {
        public boolean previewEnabled = true;
        public int maxSelectCount = Integer.MAX_VALUE;
        public int minSelectedCount = 1;
        public long maxDuration = Long.MAX_VALUE;
        public String errorMessage;
        public boolean selectorDisabled;
        public boolean singleSelect;
        public BadMediaChecker badMediaChecker = new BadMediaChecker() {
            @Override
            public boolean isBadMediaInfo(MediaItem mediaItem) {
                return mediaItem.getPath() == null || mediaItem.getPath().isEmpty();
            }
        };

        public boolean isSingleSelect() {
            return singleSelect;
        }

        public boolean isPreviewEnabled() {
            return previewEnabled;
        }

        public int getMaxSelectCount() {
            return maxSelectCount;
        }

        public int getMinSelectedCount() {
            return minSelectedCount;
        }

        public long getMaxDuration() {
            return maxDuration;
        }

        public BadMediaChecker getBadMediaChecker() {
            return badMediaChecker;
        }
    }

    public static class PageInfo {
        public String pageId = "";
        public boolean enabled = true;
        public boolean removeAbsent;
        public boolean durationTolerant;

        public String getPageId() {
            return pageId;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isRemoveAbsent() {
            return removeAbsent;
        }

        public boolean isDurationTolerant() {
            return durationTolerant;
        }
    }

    public static class ActionInfo {
        public String sourceName;
        public String sourceType = "";
        public boolean finishOnConfirm;

        public String getSourceName() {
            return sourceName;
        }

        public String getSourceType() {
            return sourceType;
        }

        public boolean isFinishOnConfirm() {
            return finishOnConfirm;
        }
    }

    public static class PreviewFlags {
        public boolean supportsEditing;

        public boolean isSupportsEditing() {
            return supportsEditing;
        }
    }

    public static class Settings {
        public boolean fullScreen;
        public String defaultTitle;

        public boolean isFullScreen() {
            return fullScreen;
        }
    }
}
