/*
 * Declares a factory that builds a b_2 from a t3.a_2 callback and a flag.
 */
package app.handler;

import app.handler.b_2;

public interface HandlerFactory {

    b_2 create(t3.a_2 callback, boolean allowArgumentCaptures);
}
