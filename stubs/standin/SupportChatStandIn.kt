// Stand-in for the customer-support chat service (no chat SDK in this build): one in-memory conversation per signed-in user; opening it reads the support team's replies, a filled-in message is sent, a pushed reply comes in unread, and reply() plays the support team.
package standin

import android.app.Application
import com.app.speedwallet.model.intercom.IntercomNotification
import session.SupportChat

object SupportChatStandIn : SupportChat {

    data class Message(val fromUser: Boolean, val text: String)

    var userId: String? = null
        private set
    val messages = mutableListOf<Message>()
    private var read = 0

    override fun initialize(application: Application) = Unit

    override fun login(userId: String, email: String, name: String) {
        if (this.userId != userId) logout()
        this.userId = userId
    }

    override fun logout() {
        userId = null
        messages.clear()
        read = 0
    }

    override fun open(message: String?) {
        if (!message.isNullOrBlank()) messages += Message(true, message)
        read = messages.size
    }

    override fun unreadCount(): Int = messages.size - read

    /** A reply pushed while the chat is closed comes in as unread. */
    override fun handlePush(push: IntercomNotification) {
        if (userId != null) reply(push.body.orEmpty().ifEmpty { push.message.orEmpty() })
    }

    /** The support team answers. */
    fun reply(text: String) {
        messages += Message(false, text)
    }
}
