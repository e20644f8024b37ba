/*
 * Contract for creating a ProxyFaceMagic bound to a given Android Context.
 */
package elrerix;

import android.content.Context;

import com.plugin.facemagic.ProxyFaceMagic;

public interface ElreRixProxyFactory {

    ProxyFaceMagic createProxy(Context context);
}
