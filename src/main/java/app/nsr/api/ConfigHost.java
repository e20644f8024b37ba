/*
 * Extends VideoEntry with access to its BaseInitModule through getInitConfig.
 */
package app.nsr.api;

import app.base2.VideoEntry;

import com.kwai.framework.init.BaseInitModule;

public interface ConfigHost extends VideoEntry {
    BaseInitModule getInitConfig();
}
