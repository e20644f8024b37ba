package app.refresh2;

import org.jetbrains.annotations.NotNull;

import score.ScoreInput;

public interface Scorer<Config> {
    @NotNull
    ScoreInput getInput();

    /**
     * Maps the input and a config to an integer score.
     */
    int score(@NotNull ScoreInput input, Config config);
}
