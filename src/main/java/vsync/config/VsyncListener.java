/*
 * Extends TaskPoster for a Task subtype without adding methods; the nested Placeholder class is
 * empty.
 */
package vsync.config;

import tasks.Task;
import tasks.TaskPoster;

public interface VsyncListener<T extends Task> extends TaskPoster<T> {

    public static final class Placeholder {
    }
}
