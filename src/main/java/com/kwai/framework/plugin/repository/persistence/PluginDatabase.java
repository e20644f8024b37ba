/*
 * Room database type exposing one DAO; PluginDatabase_Impl supplies its implementation.
 */
package com.kwai.framework.plugin.repository.persistence;

import androidx.room.RoomDatabase;

import i41.PluginDao;

import org.jetbrains.annotations.NotNull;

public abstract class PluginDatabase extends RoomDatabase {
  @NotNull
  public abstract PluginDao getPluginDao();
}
