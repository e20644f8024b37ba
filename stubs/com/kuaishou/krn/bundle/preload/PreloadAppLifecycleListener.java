// Stands in for the KRN SDK's preload listener on the app lifecycle.
package com.kuaishou.krn.bundle.preload;

public class PreloadAppLifecycleListener {
}
