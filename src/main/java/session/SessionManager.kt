/*
 * Every operation forwards to the replaceable supportChat, so assigning that property redirects
 * all later calls; register initializes the chat before refresh logs in.
 */
package session

import android.app.Application
import app.prefs.AppPreferences

/**
 * The signed-in user's support session: signs the user in and out of the support chat, opens it,
 * and reports its unread count.
 */
object SessionManager {
    val instance get() = this

    /**
     * Starts with a default implementation; setting it to null makes every call a no-op, and
     * getSupportCount then returns null.
     */
    var supportChat: SupportChat? = standin.SupportChatStandIn

    fun register(application: Application) {
        supportChat?.initialize(application)
        refresh()
    }

    /** Signs the stored user (if any) in to the support chat. */
    fun refresh() {
        val user = AppPreferences.getAllAccountsDetails() ?: return
        // trim drops the space left by an empty name part: first name "Ada" with an empty last
        // name gives "Ada".
        supportChat?.login(user.id, user.email, "${user.firstName} ${user.lastName}".trim())
    }

    fun clear() {
        supportChat?.logout()
    }

    fun openSupport() {
        supportChat?.open(null)
    }

    /** Opens the support chat with [message] filled in. */
    fun reportIssue(message: String) {
        supportChat?.open(message)
    }

    fun getSupportCount(): Int? = supportChat?.unreadCount()
}
