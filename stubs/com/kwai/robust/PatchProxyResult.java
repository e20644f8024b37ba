// Stand-in for the Robust hot-patch SDK's marker class: PatchProxy.apply* answers PatchProxyResult.class when no patch
// handled the call, and the caller then runs its own body.
package com.kwai.robust;

public final class PatchProxyResult {
    private PatchProxyResult() {
    }
}
