/*
 * Declares one boolean-returning method, and a nested callback type with no members of its own.
 */
package app.handler;

/**
 * A handler: a returns whether it handled obj. Implemented by NoOpHandler, built by HandlerFactory.
 */
public interface b_2 {

    boolean a(Object obj, a_2 callback);

    /** The callback handed to a. */
    interface a_2 {
    }
}
