/*
 * Captures DiffMetaInfo as a Gson Type so readDiffFiles can deserialize the meta file.
 */
package com.kwai.yoda.offline.v2diff;

import com.google.gson.reflect.TypeToken;

import od2.DiffMetaInfo;

public final class DiffMetaTypeToken extends TypeToken<DiffMetaInfo> {
}
