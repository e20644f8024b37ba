package app.model.payload;

/**
 * 空值
 */
public class EmptyPayload {
}
