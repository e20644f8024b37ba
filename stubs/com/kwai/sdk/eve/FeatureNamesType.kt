// Stands in for the Eve SDK's Gson type of a task name list.
package com.kwai.sdk.eve

import com.google.gson.reflect.TypeToken

class FeatureNamesType : TypeToken<List<String>>()
