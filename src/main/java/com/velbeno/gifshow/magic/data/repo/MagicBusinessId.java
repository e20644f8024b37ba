package com.velbeno.gifshow.magic.data.repo;

/**
 * The business a magic face request is made for.
 */
public enum MagicBusinessId {
    VIDEO
}
