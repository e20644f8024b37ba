// Stands in for the Eve SDK's Gson type of the task upload ratio map.
package com.kwai.sdk.eve

import com.google.gson.reflect.TypeToken

class UploadRatioType : TypeToken<Map<String, Float>>()
