// Stand-in for the KGI SDK's init module: nothing of the SDK is here to set up, so it runs the base steps only.
package com.kwai.framework.kgi.sdk.internal.init;

import com.kwai.framework.init.BaseInitModule;

public class KgiInitModule extends BaseInitModule {
}
