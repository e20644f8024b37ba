package netconfig;

import params.RequestBlocker;

/**
 * What a network client's requests are built with: the processor that adds the common params,
 * headers and signature, and the sub-business the requests are counted under.
 */
public class RequestConfig {
    public RequestBlocker blocker;
    public String subBiz = "";
}
