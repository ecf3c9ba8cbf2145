/*
 * Passes user-document JSON from FirestoreListeners.listenUser to the most recently added
 * UserListener still registered, reading the list at each delivery. An empty string means the
 * document is missing.
 */
package app.firestore

object UserListeners {
    private var userListeners: MutableList<UserListener>? = null

    interface UserListener {
        fun onUserData(data: String)
    }

    fun addListener(listener: UserListener) {
        if (userListeners == null) {
            userListeners = mutableListOf()
        }
        userListeners?.add(listener)
    }

    fun listenUser(userId: String) {
        FirestoreListeners.listenUser(userId) { user ->
            if (userListeners?.isNotEmpty() == true) {
                userListeners?.last()?.onUserData(user)
            }
        }
    }

    fun removeListener(listener: UserListener) {
        userListeners?.remove(listener)
    }
}
