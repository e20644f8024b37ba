package registry;

// Stands in for the Tachikoma script engine's base of every native export that its registries hold by name (components,
// modules and features); T is the native class the export creates.
public interface Component<T> {
    String getVersion();
}
