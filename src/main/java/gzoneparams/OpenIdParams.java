package gzoneparams;

import java.io.Serializable;

/**
 * Bridge params of obtainOpenId (game zone bridge).
 */
public class OpenIdParams implements Serializable {
}
