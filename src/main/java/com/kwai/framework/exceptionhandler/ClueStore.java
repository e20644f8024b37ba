package com.kwai.framework.exceptionhandler;

/**
 * The store of the clues kept for exception reports.
 */
public final class ClueStore {
}
