package app.callback12;

import kotlin.e_2;

import org.jetbrains.annotations.NotNull;

@e_2
public interface UserChangeListener {
    void onUserChange(@NotNull String oldUserId, @NotNull String newUserId);
}
