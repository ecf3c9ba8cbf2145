/*
 * One callback with no arguments, so the listener learns only that drawing happened.
 */
package frames

/** Told when the scanner view has drawn its frame. */
interface FrameDrawnListener {
    fun onDrawn()
}
