/*
 * Walks a view tree depth-first, looking for a view that counts as content, and records a ViewInfo
 * for each visited view. remainingDepth is one budget shared by the whole walk, not a depth per
 * level. Each visited view that does not end the scan spends one unit, and once the budget reaches
 * zero every further call returns false. A view whose simple class name is absent from
 * excludedClasses counts as content, and a view below the minimum size also ends the scan with
 * true. Use one scanner per walk, because the budget and the collected list are never reset.
 */
package ixvetix;

import android.view.View;
import android.view.ViewGroup;

import app.callback13.Logger2;
import app.callback13.ViewTextProvider;
import fileutil.FileUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.shot.detect.ViewInfo;
import app.solnetec.BackgroundColorProbe;

import java.util.ArrayList;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContentViewScanner {
    public static final Companion Companion = new Companion(null);
    /**
     * Simple class names that do not count as content. When this is null, the class check never
     * ends the scan.
     */
    public final HashSet<String> excludedClasses;
    public final BackgroundColorProbe bgColorProvider;
    public final Logger2 logger;
    @NotNull
    public final ArrayList<ViewInfo> viewInfos;
    /**
     * Number of views the walk may still spend, shared across the recursive calls.
     */
    public int remainingDepth;
    public final boolean allowDetect;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ContentViewScanner(int maxDepth, @Nullable HashSet<String> excludedClasses, @NotNull Logger2 mLogger, @NotNull BackgroundColorProbe mBackgroundColorProvider, boolean allowDetect) {
        this.remainingDepth = maxDepth;
        this.excludedClasses = excludedClasses;
        this.logger = mLogger;
        this.bgColorProvider = mBackgroundColorProvider;
        this.allowDetect = allowDetect;
        this.viewInfos = new ArrayList<>();
    }

    public final boolean hasContentView(@NotNull View view, @NotNull ViewTextProvider viewTextProvider) {
        if (this.remainingDepth <= 0) {
            return false;
        }
        int width = view.getWidth();
        // With minSize 2, a view that is 1 pixel wide stops the whole walk and reports content,
        // and its info is not recorded.
        if (width < ViewShotDetector.Companion.getMinSize() || view.getHeight() < ViewShotDetector.Companion.getMinSize()) {
            this.logger.info("detectAsync: give up for size too small");
            return true;
        }
        String primaryText = viewTextProvider.getPrimaryText(view);
        boolean hasPrimaryText = primaryText.length() > 0;
        String imageName = "";
        if (hasPrimaryText) {
            // For example, "Hello" is reduced to "Ho", so the recorded text keeps only its two
            // ends.
            if (primaryText.length() != 0) {
                // Keep only the first and the last character of the text
                primaryText = String.valueOf(StringsKt.first(primaryText)) + StringsKt.last(primaryText);
            }
        } else {
            primaryText = "";
        }
        String secondaryText = viewTextProvider.getSecondaryText(view);
        if (secondaryText.length() > 0) {
            // Only the file-name part of the secondary text is kept as the image name.
            imageName = FileUtils.getName(secondaryText);
        }
        ArrayList<ViewInfo> arrayList = this.viewInfos;
        String simpleName = view.getClass().getSimpleName();
        // The bounds string is x,y,width,height, with x and y truncated to int; for example,
        // "10,20,300,40".
        StringBuilder sb = new StringBuilder();
        sb.append((int) view.getX());
        sb.append(',');
        sb.append((int) view.getY());
        sb.append(',');
        sb.append(view.getWidth());
        sb.append(',');
        sb.append(view.getHeight());
        arrayList.add(new ViewInfo(simpleName, sb.toString(), primaryText, imageName));
        String simpleName2 = view.getClass().getSimpleName();
        HashSet<String> hashSet = this.excludedClasses;
        // A view of a non-excluded class returns true after its info has been recorded, so it is
        // the last entry in viewInfos.
        if (hashSet != null && !hashSet.contains(simpleName2)) {
            this.logger.debug("ScanContentViewsTask hasContentViews: got content view: " + simpleName2);
            return true;
        }
        // Budget example: with maxDepth 3 and every view excluded, the root and two descendants
        // are recorded, and the fourth call returns false at once.
        this.remainingDepth--;
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        int childCount = ((ViewGroup) view).getChildCount();
        // Children are checked in index order, null children are skipped, and the search stops at
        // the first child that reports content.
        for (int i = 0; i < childCount; i++) {
            View childAt = ((ViewGroup) view).getChildAt(i);
            if (childAt != null && hasContentView(childAt, viewTextProvider)) {
                return true;
            }
        }
        return false;
    }
}
