package app.kxb3;

public final class BundleDependency {
    public final BundleInfo owner;
    public final String name;
    public boolean loaded;
    public int refCount;

    public BundleDependency(BundleInfo owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
