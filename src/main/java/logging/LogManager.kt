package logging

/**
 * The logger handle injected into every screen (no member is called on it; logging goes through
 * [Logger] and [AppLogger], which hand on to Timber).
 */
class LogManager
