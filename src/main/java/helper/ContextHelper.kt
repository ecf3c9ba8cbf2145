package helper

/**
 * The type of BaseFragment's contextHelper property (declared there, never set or read).
 */
class ContextHelper
