package plugin;

public interface Plugin {
}
