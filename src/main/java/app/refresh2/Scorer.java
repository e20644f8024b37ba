package app.refresh2;

import org.jetbrains.annotations.NotNull;

import app.view.layout.SheetParams;

public interface Scorer<Config> {
    @NotNull
    SheetParams getInput();

    /**
     * Maps the sheet input and a config to an integer score.
     */
    int score(@NotNull SheetParams input, Config config);
}
