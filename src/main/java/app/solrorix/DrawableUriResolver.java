package app.solrorix;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.collections.CollectionsKt;
import display.scale.DensityResources;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import image.ResourceUriResolver;
import kotlin.jvm.JvmStatic;
import text.KotlinStrings;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.jetbrains.annotations.NotNull;

public final class DrawableUriResolver {
    public static final DrawableUriResolver INSTANCE = new DrawableUriResolver();
    /**
     * Parallel to DENSITY_SCALES: the suffix at index i names the folder for the scale at index i,
     * e.g. 2.0 maps to xhdpi.
     */
    public static final List<String> DENSITY_SUFFIXES = CollectionsKt.listOf(new String[]{"ldpi", "mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi"});
    /**
     * Must stay ascending, because getClosestDensityFolder takes the first scale that is not below
     * the device density.
     */
    public static final List<Float> DENSITY_SCALES = CollectionsKt.listOf(new Float[]{0.75F, 1.0F, 1.5F, 2.0F, 3.0F, 4.0F});

    /**
     * Used for sources without a URI scheme or that fail to parse; resolveSourceUri compares the
     * result with Uri.EMPTY to decide whether to search files.
     */
    public final Uri getDrawableUri(Context context, String source) {
        Object object = PatchProxy.applyTwoRefs(context, source, this, DrawableUriResolver.class, "4");
        if (object != PatchProxyResult.class) {
            return (Uri) object;
        }
        return ResourceUriResolver.getInstance().getResourceUri(context, source);
    }

    @JvmStatic
    @NotNull
    public static final String resolveSourceUri(@NotNull Context context, @NotNull String source) {
        Object object = PatchProxy.applyTwoRefs(context, source, null, DrawableUriResolver.class, "1");
        if (object != PatchProxyResult.class) {
            return (String) object;
        }
        // Search root; TrueFileFilter as the directory filter makes the listing recurse into every
        // subdirectory.
        File file = new File(context.getFilesDir(), "react_native");
        DrawableUriResolver resolver = INSTANCE;
        // Patch hook for the parse step; without a patch the source is parsed and, if it has no
        // scheme or parsing throws, looked up as a drawable resource.
        Object parsed = PatchProxy.applyTwoRefs(context, source, resolver, DrawableUriResolver.class, "3");
        Uri uri;
        if (parsed != PatchProxyResult.class) {
            uri = (Uri) parsed;
        } else {
            try {
                uri = Uri.parse(source);
                if (uri.getScheme() == null) {
                    uri = resolver.getDrawableUri(context, source);
                }
            } catch (Exception exception) {
                uri = resolver.getDrawableUri(context, source);
            }
        }
        // Any non-empty URI means the source is usable as given, e.g. an https URL, so the
        // original string is returned rather than the URI.
        if (!Objects.equals(Uri.EMPTY, uri)) {
            return source;
        }
        SourceFileFilter filter = new SourceFileFilter(source);
        try {
            // Any exception from listing or choosing a file is caught, leaving the original source
            // as the result.
            List<File> files = (List<File>) FileUtils.listFiles(file, filter, TrueFileFilter.INSTANCE);
            String path = INSTANCE.findDensityFile(context, source, files);
            // An empty string from findDensityFile means the list held no files.
            if (path.length() > 0) {
                return path;
            }
        } catch (Exception exception) {
            // fall back to the original source
        }
        return source;
    }

    public final String findDensityFile(Context context, String source, List<? extends File> files) {
        Object object = PatchProxy.applyThreeRefs(context, source, files, this, DrawableUriResolver.class, "2");
        if (object != PatchProxyResult.class) {
            return (String) object;
        }
        // E.g. density 2.0 and source icon.png give drawable-xhdpi followed by the platform
        // separator and icon.png.
        String adaptedPath = this.getDeviceAdaptedPath(context, source);
        Iterator<? extends File> iterator = files.iterator();
        while (iterator.hasNext()) {
            File file = iterator.next();
            String absolutePath = file.getAbsolutePath();
            // First match in list order wins.
            if (KotlinStrings.matchesText(absolutePath, adaptedPath, false, 2, null)) {
                return "file://" + file.getAbsolutePath();
            }
        }
        if (!files.isEmpty()) {
            // otherwise take the file with the greatest absolute path
            Iterator<? extends File> candidates = files.iterator();
            File best;
            if (!candidates.hasNext()) {
                best = null;
            } else {
                best = candidates.next();
                if (candidates.hasNext()) {
                    String bestPath = best.getAbsolutePath();
                    do {
                        File candidate = candidates.next();
                        String candidatePath = candidate.getAbsolutePath();
                        // Plain String comparison; with equal parent folders,
                        // drawable-xxhdpi/a.png beats drawable-xhdpi/a.png because 'x' sorts after
                        // 'h'.
                        if (bestPath.compareTo(candidatePath) < 0) {
                            best = candidate;
                            bestPath = candidatePath;
                        }
                    } while (candidates.hasNext());
                }
            }
            return "file://" + (best != null ? best.getAbsolutePath() : null);
        }
        return "";
    }

    /**
     * Appends the source to the drawable folder chosen for the current display density.
     */
    private final String getDeviceAdaptedPath(Context context, String source) {
        Object object = PatchProxy.applyTwoRefs(context, source, this, DrawableUriResolver.class, "5");
        if (object != PatchProxyResult.class) {
            return (String) object;
        }
        Resources resources = context.getResources();
        float density = DensityResources.getDisplayMetricsCompat(resources).density;
        return this.getClosestDensityFolder(density) + File.separator + source;
    }

    /**
     * Maps a density to a drawable-<suffix> folder name through DENSITY_SCALES and
     * DENSITY_SUFFIXES.
     */
    private final String getClosestDensityFolder(float density) {
        Object object = PatchProxy.applyFloat(DrawableUriResolver.class, "7", this, density);
        if (object != PatchProxyResult.class) {
            return (String) object;
        }
        // Separate patch hook for choosing the scale alone.
        Object scaleResult = PatchProxy.applyFloat(DrawableUriResolver.class, "6", this, density);
        float scale;
        if (scaleResult == PatchProxyResult.class) {
            // smallest scale not below the density, else the largest one
            Iterator<Float> iterator = DENSITY_SCALES.iterator();
            // E.g. density 2.625 passes 0.75, 1.0, 1.5 and 2.0 and stops at 3.0 (xxhdpi); density
            // 5.0 exhausts the list and takes the last scale, 4.0 (xxxhdpi).
            do {
                if (!iterator.hasNext()) {
                    scale = ((Number) CollectionsKt.last(DENSITY_SCALES)).floatValue();
                    break;
                }
                scale = ((Number) iterator.next()).floatValue();
            } while (!(scale >= density));
        } else {
            scale = ((Number) scaleResult).floatValue();
        }
        Object suffixResult = PatchProxy.applyFloat(DrawableUriResolver.class, "8", this, scale);
        String suffix;
        if (suffixResult != PatchProxyResult.class) {
            suffix = (String) suffixResult;
        } else {
            // A scale taken from the list is always found; the mdpi default applies only when a
            // patched scale is not one of the listed values.
            int index = DENSITY_SCALES.indexOf(scale);
            suffix = index >= 0 ? DENSITY_SUFFIXES.get(index) : "mdpi";
        }
        return "drawable-" + suffix;
    }

    /**
     * Accepts regular files whose base name (name without folder and extension) equals the
     * source's, e.g. source icon.png accepts icon.webp, or whose name matches the source through
     * matchesText.
     */
    public static final class SourceFileFilter extends AbstractFileFilter {
        public final String source;

        @Override
        public boolean accept(@NotNull File file) {
            Object object = PatchProxy.applyOneRefs(file, this, SourceFileFilter.class, "1");
            if (object != PatchProxyResult.class) {
                return (Boolean) object;
            }
            // Directories are rejected, so only files reach the density choice.
            if (!file.isFile()) {
                return false;
            }
            String name = file.getName();
            if (!TextUtils.isEmpty(name)) {
                boolean sameBaseName = TextUtils.equals(FilenameUtils.getBaseName(this.source), FilenameUtils.getBaseName(name));
                if (!sameBaseName) {
                    return KotlinStrings.matchesText(name, this.source, false, 2, null);
                }
                return true;
            }
            return false;
        }

        public SourceFileFilter(@NotNull String source) {
            this.source = source;
        }
    }
}
