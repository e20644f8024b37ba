package eve.inference;

/** Eve's inference manager; native processors of a task live in InferenceProcessors. */
public class InferenceManager {
}
