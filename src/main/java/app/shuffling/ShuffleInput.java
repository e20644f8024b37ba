package app.shuffling;

public class ShuffleInput {
}
