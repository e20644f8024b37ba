package jsparams;

import java.io.Serializable;

/**
 * The payload of the IM bridge call; the bridge decodes it from the page's JSON.
 */
public class JoinGroupParams implements Serializable {
}
