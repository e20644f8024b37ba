package com.kwai.framework.player.gotham.impl;

import java.util.concurrent.atomic.AtomicInteger;

import datasource.PlayerSource;

import org.jetbrains.annotations.NotNull;

import sessionkey.SessionKey;

/**
 * Gives each player source the key of its session. Every generator has its own id, so keys that a
 * scene builds from the same content stay apart between two generators.
 */
public abstract class KwaiSessionKeyGenerator {
  private static final AtomicInteger sNextId = new AtomicInteger();

  private final int desId = sNextId.incrementAndGet();

  @NotNull
  public abstract SessionKey getSessionKey(@NotNull PlayerSource playerSource);

  public int getDesId() {
    return desId;
  }
}
