// Stands in for the Eve SDK's Gson type of the pack manager upload ratio map.
package com.kwai.sdk.eve

import com.google.gson.reflect.TypeToken

class PackRatioType : TypeToken<Map<String, Float>>()
