package app.feed;

/** Filter set on a ContentPackager. */
public interface PackageFilter {
}
