/*
 * A page that bridge code can dismiss, exposing an Android lifecycle through LifecycleOwner.
 */
package live.jsbridge;

import androidx.lifecycle.LifecycleOwner;

public interface LiveJsPage extends LifecycleOwner {
    // 解散页面
    void dismiss();
}
