package app.shot.detect;

import org.jetbrains.annotations.Nullable;

/**
 * Serialized under short keys: cs, t, n and fm.
 */
public final class ViewInfo {
    @ag.c_2("cs")
    @Nullable
    public String viewClass;
    @ag.c_2("t")
    @Nullable
    public String textContent;
    @ag.c_2("n")
    @Nullable
    public String imageName;
    @ag.c_2("fm")
    @Nullable
    public String frame;

    /**
     * Argument order (viewClass, frame, textContent, imageName) differs from field order, so
     * swapped strings compile silently.
     */
    public ViewInfo(@Nullable String viewClass, @Nullable String frame, @Nullable String textContent, @Nullable String imageName) {
        super();
        this.viewClass = viewClass;
        this.frame = frame;
        this.textContent = textContent;
        this.imageName = imageName;
    }
}
