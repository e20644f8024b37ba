package plugin;

import plugin3.Service2;

public interface Plugin extends Service2 {
    @Override
    default boolean isAvailable() {
        return true;
    }
}
