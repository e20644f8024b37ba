package icon;

/**
 * A skin icon as the resource config gives it (JSON), and what resolving it for a skin chose:
 * resultType 1 for a CDN url, 2 for a local resource, with its uri and tint colour.
 */
public class IconData {
    /** The local resource id, as text; empty or "0" for none. */
    public String file;
    /** The tint colour of the local resource on the normal skin. */
    public String normal;
    /** The tint colour of the local resource on the dark skin. */
    public String dark;
    public String normalUrl;
    public String darkUrl;

    public int resultType;
    public String resultUri;
    public String resultTintColor;
}
