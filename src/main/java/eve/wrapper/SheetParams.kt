package eve.wrapper

import com.google.gson.reflect.TypeToken

/** Gson type of the stored task upload ratios, e.g. {"feed":0.5}. */
class SheetParams : TypeToken<Map<String, Float>>()
