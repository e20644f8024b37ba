package response;

import java.io.Serializable;

/**
 * Body of an action request (bind, alias, teenage mode, code request) whose answer carries no data.
 */
public class BindClickResult implements Serializable {
}
