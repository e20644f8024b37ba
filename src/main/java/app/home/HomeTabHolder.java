/*
 * Serializable wrapper whose single field Gson maps from the JSON key homeTabStruct.
 */
package app.home;

import com.google.gson.annotations.SerializedName;

import hometab.HomeTabStruct;

import java.io.Serializable;

public class HomeTabHolder implements Serializable {
  @SerializedName("homeTabStruct")
  public HomeTabStruct mHomeTabStruct;
}
