/*
 * Supplies a b_2 whose a method ignores its arguments and returns false. Its factory hands every
 * caller that one shared instance.
 */
package app.handler;

import app.handler.b_2;

public class NoOpHandler implements b_2 {

    public static final NoOpHandler INSTANCE;

    public static final HandlerFactory FACTORY;

    static {
        INSTANCE = new NoOpHandler();
        FACTORY = new NoOpHandlerFactory();
    }

    public static HandlerFactory getFactory() {
        return FACTORY;
    }

    @Override
    public boolean a(final Object obj, final b_2.a_2 callback) {
        return false;
    }

    public static class NoOpHandlerFactory implements HandlerFactory {

        @Override
        public b_2 create(final t3.a_2 callback, final boolean propagates) {
            // Ignores both arguments and returns the same INSTANCE on every call, never a new
            // object.
            return INSTANCE;
        }
    }
}
