package t3;

/**
 * The callback type that app.handler.HandlerFactory builds its handlers for; its callers use it only as a type.
 */
public interface a_2 {
}
