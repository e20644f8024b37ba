/*
 * Contract for self-typed config objects that load from, or merge in, another instance of the same
 * type.
 */
package app.update.config;

@kotlin.Metadata
public abstract interface ConfigItem<T extends ConfigItem<T>> {
    
    public abstract void initFrom(@org.jetbrains.annotations.NotNull
    T other);
    
    public abstract void updateFrom(@org.jetbrains.annotations.NotNull
    T other);
}
