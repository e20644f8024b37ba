package app.home;

import ag.c_2;

import hometab.HomeTabStruct;

import java.io.Serializable;

/**
 * Serializing this also serializes mHomeTabStruct, so that type must be serializable unless null.
 */
public class HomeTabHolder implements Serializable {
  @c_2("homeTabStruct")
  public HomeTabStruct mHomeTabStruct;
}
