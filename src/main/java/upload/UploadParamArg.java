package upload;

import java.io.Serializable;

/**
 * The upload arguments handed to the publish flow; the publish params carry it as a value.
 */
public class UploadParamArg implements Serializable {
    public static final long serialVersionUID = 1L;
}
