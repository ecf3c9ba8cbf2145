package com.app.speedwallet.screens.base

/**
 * One-off message a view model posts for its screen: InfoMessage as a snackbar, ErrorMessage as an
 * error toast, MessageState as an info toast (see BaseActivity/BaseFragment.observeEvents).
 */
sealed class UiEvent(open val message: String) {
    data class InfoMessage(override val message: String) : UiEvent(message)
    data class ErrorMessage(override val message: String) : UiEvent(message)
    data class MessageState(override val message: String) : UiEvent(message)
}
