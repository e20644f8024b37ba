package app.model6;

import java.io.Serializable;

/**
 * Where to go after a post, as the post config gives it. It is stored as JSON and read back
 * whole; its callers read none of its fields.
 */
public class JumpInfo implements Serializable {
}
