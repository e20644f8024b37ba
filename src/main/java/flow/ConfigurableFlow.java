package flow;

public interface ConfigurableFlow<T extends ConfigurableFlow<T>> {
}
