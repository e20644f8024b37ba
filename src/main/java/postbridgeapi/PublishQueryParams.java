package postbridgeapi;

import java.io.Serializable;

/** The page's parameters of the post module's call that takes them; the post plugin reads them, this module only hands them on. */
public class PublishQueryParams implements Serializable {
}
