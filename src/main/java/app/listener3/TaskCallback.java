/*
 * Callback pair for a task: onError receives an integer id with a message, and onComplete receives
 * the PageLoader plus nullable results and metadata.
 */
package app.listener3;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.paging.PageLoader;

public interface TaskCallback {

    void onError(int id, @NotNull String msg);

    void onComplete(@NotNull PageLoader loader, @Nullable ArrayList<Object> result, @Nullable String meta);
}
