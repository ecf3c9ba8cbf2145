/*
 * SessionManager calls initialize once with the Application, then login or logout, open with a
 * prefilled message or null, and unreadCount; handlePush takes an IntercomNotification.
 */
package session

import android.app.Application
import com.app.speedwallet.model.intercom.IntercomNotification

/**
 * The customer-support chat behind [SessionManager]; the chat integration sets
 * [SessionManager.supportChat].
 */
interface SupportChat {
    fun initialize(application: Application)
    fun login(userId: String, email: String, name: String)
    fun logout()
    fun open(message: String?)
    fun unreadCount(): Int
    fun handlePush(push: IntercomNotification)
}
