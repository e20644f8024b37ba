package accountmodel;

import java.io.Serializable;

/** What AccountApi.takePuid answers. */
public class CrashFileType implements Serializable {
}
