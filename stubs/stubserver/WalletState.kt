// State and rules of the replacement wallet backend (users, sessions, accounts, balances, payments, withdraws, addresses, rewards, links, mails); every reply is computed from it.
package stubserver

import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import java.security.SecureRandom
import kotlin.math.ceil
import kotlin.math.roundToLong

/**
 * Lists are newest first and page with limit + ending_before=<id of the last item seen>. Amounts
 * are sats. [listeners] hear every document the real backend would write to Firestore
 * ("account/{id}/payments/{id}", "account/{id}/withdraws/{id}", "user/{id}") with its fields.
 */
class WalletState(private val base: () -> String) {

    class User(val id: String, var email: String, var password: String?, var firstName: String, var lastName: String,
               var country: String?, val signupMethod: String, var emailVerified: Boolean) {
        val created = now()
        var mfaEnabled = false
        var mfaCallingCode = ""
        var mfaPhone = ""
        var mfaVerified = false
        var nextOtp: String? = null
        val accountIds = mutableListOf<String>()
        val deviceTokens = mutableSetOf<String>()
    }

    class Account(val id: String, var name: String, val country: String, val ownerId: String) {
        val created = now()
        var modified = created
        var status = "Active"
        var balance = 0.0
        var spent = 0.0
        var points = 0L
        var closeOtp: String? = null
    }

    class Link(val id: String, val type: String, val email: String) {
        val created = now()
        var used = false
    }

    private class Otp(val userId: String, var code: String, var expiresAt: Long)

    val listeners = mutableListOf<(path: String, fields: Map<String, Any?>) -> Unit>()

    private val random = SecureRandom()
    private var seq = 0L
    private val users = linkedMapOf<String, User>()
    private val accounts = linkedMapOf<String, Account>()
    private val tokens = mutableMapOf<String, String>()
    private val sessions = mutableMapOf<String, String>()
    private val pendingMfa = mutableMapOf<String, Otp>()
    private val links = mutableMapOf<String, Link>()
    private val outbox = mutableListOf<Map<String, Any?>>()
    private val owner = mutableMapOf<String, String>()
    private val payments = mutableListOf<MutableMap<String, Any?>>()
    private val withdraws = mutableListOf<MutableMap<String, Any?>>()
    private val transactions = mutableListOf<MutableMap<String, Any?>>()
    private val addresses = mutableListOf<MutableMap<String, Any?>>()
    private val history = mutableListOf<MutableMap<String, Any?>>()
    private val lnurls = mutableMapOf<String, MutableMap<String, Any?>>()
    private val failedRequests = mutableListOf<Map<String, Any?>>()
    private val failNext = mutableMapOf<String, ApiError>()
    /** The market's bitcoin price per fiat currency; 0 when the market gives no quote. */
    private val prices = BTC_PRICE.toMutableMap()

    private fun newId(prefix: String) = "${prefix}_${++seq}${hex(4)}"
    private fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    private fun bech32(n: Int) = (1..n).joinToString("") { "qpzry9x8gf2tvdw0s3jn54khce6mua7l"[random.nextInt(32)].toString() }
    private fun otp() = (100000 + random.nextInt(900000)).toString()
    private fun fail(type: String, message: String, status: Int = 400): Nothing = throw ApiError(status, type, message)

    fun route(c: Call): Reply = synchronized(this) {
        val rest = c.path.drop(1)
        when (c.path.first()) {
            "v1" -> {
                failNext.remove(rest.joinToString("/"))?.let { throw it }
                Reply(200, api(c, rest))
            }
            "content" -> Reply(200, content(c, rest.joinToString("/")))
            "l" -> {
                val link = links[rest.firstOrNull()] ?: fail("not_found", "Unknown link", 404)
                Reply(302, null, "${base()}${link.type}?id=${link.id}&email=${link.email}")
            }
            "lnurl" -> Reply(200, lnurlCallback(c))
            "_test" -> Reply(200, world(c, rest.joinToString("/")))
            else -> fail("not_found", "Unknown path", 404)
        }
    }

    // ---------------------------------------------------------------- wallet API

    private fun api(c: Call, p: List<String>): Any? {
        val path = p.joinToString("/")
        when (c.method + " " + path) {
            "POST verify-user" -> {
                val u = users[c.need("email").lowercase()] ?: fail("login_failed", "No account is registered with this e-mail")
                return mapOf("first_name" to u.firstName, "last_name" to u.lastName, "signup_method" to u.signupMethod,
                    "profile_images" to emptyMap<String, Any>())
            }
            "POST signup" -> {
                val email = c.need("email").lowercase()
                if (email in users) fail("invalid_request", "An account with this e-mail already exists")
                val u = User(newId("usr"), email, c.need("password"), c.str("first_name").orEmpty(), c.str("last_name").orEmpty(),
                    c.str("country").orEmpty(), "email", false)
                users[email] = u
                mail(u.email, "verify-email")
                return emptyMap<String, Any>()
            }
            "POST signup/resend-verification-email" -> {
                val u = users[c.need("email").lowercase()] ?: fail("invalid_request", "No account is registered with this e-mail")
                if (u.emailVerified) fail("invalid_request", "This e-mail is already verified")
                mail(u.email, "verify-email")
                return emptyMap<String, Any>()
            }
            "POST verify-email" -> {
                val link = useLink(c.need("id"), "verify-email")
                val u = users.getValue(link.email)
                u.emailVerified = true
                return login(u)
            }
            "POST login" -> {
                val u = users[c.need("email").lowercase()]
                if (u == null || u.password != c.need("password")) fail("invalid_credentials", "Incorrect e-mail or password")
                if (!u.emailVerified) fail("email_not_verified", "Please verify your e-mail address first")
                return login(u)
            }
            "POST login/sso" -> {
                // The sign-in stand-in's id_token names the provider account: its e-mail address.
                val token = c.need("id_token")
                val email = (if ('@' in token) token else "$token@${c.need("signup_method")}.example").lowercase()
                val u = users.getOrPut(email) {
                    User(newId("usr"), email, null, c.str("first_name").orEmpty(), c.str("last_name").orEmpty(), null,
                        c.need("signup_method"), true)
                }
                if (u.signupMethod == "email") fail("invalid_request", "This e-mail signs in with a password")
                return login(u)
            }
            "POST login/mfa/phone-number" -> {
                val pending = pending(c)
                val u = userById(pending.userId)
                u.mfaCallingCode = c.need("mfa_calling_code")
                u.mfaPhone = c.need("mfa_phone_number")
                u.mfaVerified = false
                sendOtp(u, pending)
                return mfaConfiguration(u) + mapOf("session" to c.need("session"), "otp_ttl" to OTP_TTL, "otp_expires_at" to pending.expiresAt)
            }
            "POST login/mfa/phone-number/verify-otp", "POST login/mfa/phone-number/verify" -> {
                val pending = pending(c)
                if (pending.code != c.need("otp") || pending.expiresAt < now()) fail("invalid_otp", "The code is not valid")
                pendingMfa.remove(c.need("session"))
                val u = userById(pending.userId)
                if (path.endsWith("verify")) u.mfaVerified = true
                return tokens(u)
            }
            "POST login/mfa/phone-number/resend-otp", "POST login/mfa/phone-number/resend-verification-code" -> {
                val pending = pending(c)
                sendOtp(userById(pending.userId), pending)
                return mapOf("otp_ttl" to OTP_TTL, "otp_expires_at" to pending.expiresAt)
            }
            "GET countries" -> return page(COUNTRIES.map { it.toMap() }, c.query["limit"]?.toLong(), null)
            "GET currencies" -> return page(CURRENCIES.map { it.toMap() }, c.query["limit"]?.toLong(), null)
            "POST exchange-rate" -> {
                val fiat = c.need("currency")
                val price = prices[fiat] ?: fail("invalid_request", "No rate for $fiat")
                val perFiat = when (c.need("target_currency")) {
                    "SATS" -> SATS_PER_BTC / price
                    "BTC" -> 1.0 / price
                    else -> fail("invalid_request", "Unknown target currency")
                }.takeIf { price > 0 } ?: 0.0
                return mapOf("currency" to fiat, "target_currency" to c.need("target_currency"),
                    "target_lowest_rate" to perFiat * 0.995, "target_highest_rate" to perFiat * 1.005)
            }
            "GET account-fees" -> {
                val method = c.query["payment_method"].orEmpty()
                val fee = FEES[method] ?: fail("invalid_request", "Unknown payment method $method")
                return mapOf("fee_percentage" to fee, "transaction_code" to c.query["transaction_code"], "account_type" to "Wallet",
                    "target_currency" to c.query["target_currency"], "payment_method" to method)
            }
            "POST forgot-password" -> {
                val u = users[c.need("email").lowercase()] ?: fail("invalid_request", "No account is registered with this e-mail")
                mail(u.email, "new-password")
                return emptyMap<String, Any>()
            }
            "POST forgot-password/verify" -> {
                val link = useLink(c.need("verification_link"), "new-password")
                val u = users.getValue(link.email)
                u.password = c.need("password")
                signOutEverywhere(u)
                return emptyMap<String, Any>()
            }
        }
        if (c.method == "GET" && p.size == 2 && p[0] == "links") {
            val link = links[p[1]] ?: fail("invalid_request", "This link is not valid")
            if (link.used) fail("invalid_request", "This link has already been used")
            return mapOf("id" to link.id, "object" to "link", "type" to link.type, "is_used" to link.used,
                "new_email" to link.email, "reference_id" to users[link.email]?.id, "livemode" to false,
                "created" to link.created, "modified" to link.created)
        }
        return authenticated(c, p, path)
    }

    private fun authenticated(c: Call, p: List<String>, path: String): Any? {
        val u = c.token?.let { tokens[it] }?.let { userById(it) }
            ?: fail("CUSTOM_FORCE_LOGOUT", "Your session has ended. Please sign in again.", 401)
        when (c.method + " " + path) {
            "POST logout" -> {
                tokens.remove(c.token)
                sessions.remove(c.str("session"))
                return emptyMap<String, Any>()
            }
            "GET user" -> return userJson(u)
            "PUT user" -> {
                u.firstName = c.need("first_name"); u.lastName = c.need("last_name"); u.country = c.need("country")
                return userJson(u)
            }
            "POST accounts" -> {
                val a = Account(newId("acct"), c.need("name"), c.need("country"), u.id)
                accounts[a.id] = a
                u.accountIds += a.id
                return accountDetails(a)
            }
            "POST change-password" -> {
                if (u.password != c.need("old_password")) fail("invalid_request", "The current password is not correct")
                u.password = c.need("new_password")
                signOutEverywhere(u)
                return emptyMap<String, Any>()
            }
            "POST verify-password" -> {
                if (u.password != c.need("password")) fail("invalid_password", "The password is not correct")
                return emptyMap<String, Any>()
            }
            "GET firebase-token" -> return mapOf("firebase_token" to FirebaseAuth.createCustomToken(u.id))
            "POST device-token" -> {
                u.deviceTokens += c.need("device_token")
                return mapOf("topics" to listOf("user_${u.id}") + u.accountIds.map { "account_$it" })
            }
        }
        val a = u.accountIds.map { accounts.getValue(it) }.firstOrNull() ?: fail("invalid_request", "Create a wallet account first")
        when (c.method + " " + path) {
            "PUT account" -> { a.name = c.need("name"); a.modified = now(); return accountJson(a) }
            "POST account/close/send-otp" -> {
                a.closeOtp = u.nextOtp ?: otp()
                u.nextOtp = null
                outbox += mapOf("to" to u.email, "type" to "close-account", "otp" to a.closeOtp)
                return mapOf("otp_ttl" to OTP_TTL, "otp_expires_at" to now() + OTP_TTL, "email_sent" to true, "object" to "otp")
            }
            "POST account/close/verify-otp" -> {
                if (a.closeOtp == null || a.closeOtp != c.need("otp")) fail("invalid_otp", "The code is not valid")
                a.closeOtp = null
                return emptyMap<String, Any>()
            }
            "POST account/close" -> {
                if (mine(withdraws, a).any { it["status"] == "unpaid" }) fail("PAYMENT_DELAYED", "A payment you sent has not settled yet; close the account once it has")
                a.status = "Closure in progress"; a.modified = now(); return accountJson(a)
            }
            "POST account/close/revoke" -> { a.status = "Active"; a.modified = now(); return accountJson(a) }
            "GET balances" -> return mapOf("object" to "balance", "available" to listOf(mapOf("amount" to a.balance, "target_currency" to "SATS")))
            "POST balance-transactions/filter" -> {
                val currencies = c.body.getAsJsonObject("target_currency")?.getAsJsonArray("in")?.map { it.asString }.orEmpty()
                val types = c.body.getAsJsonObject("type")?.getAsJsonArray("in")?.map { it.asString }.orEmpty()
                val from = c.body.getAsJsonObject("created")?.get("gte")?.asLong ?: 0L
                val to = c.body.getAsJsonObject("created")?.get("lte")?.takeIf { !it.isJsonNull }?.asLong ?: Long.MAX_VALUE
                val list = mine(transactions, a).filter {
                    (currencies.isEmpty() || it["target_currency"] in currencies) && (types.isEmpty() || it["type"] in types) &&
                        (it["created"] as Long) in from..to
                }
                return page(list, c.body.get("limit")?.asLong, c.str("ending_before"))
            }
            // The app listens to the document of a payment it asks for from its creation on (an invoice issued for a
            // Lightning address is first written when paid).
            "POST payments" -> return createPayment(a, c.body).also { notifyPayment(it) }
            "POST payments/filter" -> return filter(mine(payments, a), c)
            "POST withdraws/filter" -> return filter(mine(withdraws, a), c, byConfirmations = false)
            "GET payment-addresses" -> return page(mine(addresses, a), c.query["limit"]?.toLong(), null)
            "POST payment-addresses" -> {
                val username = c.need("username").lowercase()
                if (!USERNAME.matches(username)) fail("invalid_request", "A username has 3 to 32 letters, digits, dots or dashes")
                if (addresses.any { it["username"] == username }) fail("invalid_request", "This username is taken")
                mine(addresses, a).forEach { it["status"] = "inactive" }
                val address = mutableMapOf<String, Any?>("id" to newId("pa"), "object" to "payment_address", "status" to "active",
                    "currency" to "SATS", "username" to username, "domain" to LN_DOMAIN, "address" to "$username@$LN_DOMAIN",
                    "payment_request" to newLnurl("payRequest", a.id, 1.0, 10_000_000.0), "statement_descriptor" to a.name,
                    "success_message" to "Thanks for the payment", "created" to now(), "modified" to now())
                add(addresses, address, a)
                return address
            }
            "POST payment-addresses/validate" -> {
                val username = c.need("username").lowercase()
                return mapOf("is_available" to (USERNAME.matches(username) && addresses.none { it["username"] == username }))
            }
            "POST withdraws/decode" -> return decode(c.need("withdraw_request").trim())
            "POST withdraws/estimate" -> {
                val destinations = c.body.getAsJsonObject("address_with_amount")?.entrySet().orEmpty()
                if (destinations.isEmpty()) fail("invalid_request", "address_with_amount is required")
                destinations.forEach { if (!ONCHAIN.matches(it.key)) fail("invalid_request", "${it.key} is not a bitcoin address") }
                val satPerVbyte = satPerVbyte(c.body.get("target_confirmation")?.asInt ?: 2)
                val fee = (110 + 31 * destinations.size) * satPerVbyte
                val total = destinations.sumOf { it.value.asString.toDouble() }
                return mapOf("fee" to fee.toDouble(), "sat_per_vbyte" to satPerVbyte, "est_ppm" to (fee * 1_000_000 / total.coerceAtLeast(1.0)).toInt())
            }
            "GET withdraws/lightning-max-amount" -> return mapOf("amount" to (a.balance - lightningFee(a.balance)).coerceAtLeast(0.0))
            "POST withdraws" -> return withdraw(a, c.need("withdraw_method"), c.need("withdraw_request"),
                c.body.get("amount")?.asDouble ?: 0.0, c.str("address"))
            "POST withdraws/lnurl-pay" -> {
                val target = payTarget(c.need("request"))
                val amount = c.body.get("amount")?.asDouble ?: 0.0
                if (amount < (target["min"] as Double) || amount > (target["max"] as Double)) fail("invalid_request", "The amount is out of the payee's range")
                val invoice = target["account"]?.let { lightningRequest(createPayment(accounts.getValue(it as String), payBody(amount))) }
                    ?: "lnbc${(amount * 10).roundToLong()}n1p${bech32(50)}"
                return withdraw(a, "lightning", invoice, amount, c.str("address"))
            }
            "POST withdraws/failed-request" -> {
                failedRequests += mapOf("source" to c.need("source"), "data" to c.str("data"), "method" to c.str("method"), "account" to a.id)
                return mapOf("message" to "Request ${failedRequests.size} recorded")
            }
            "GET rewards/account-tier" -> return mapOf("asset_uuid" to c.query["asset"], "balance" to a.points,
                "total_asset_spent" to a.spent, "tier" to tierOf(a))
            "GET rewards/tiers" -> return mapOf("object" to "list", "has_more" to false, "data" to TIERS.map { it.toMap() })
            "GET rewards/history" -> return page(mine(history, a), c.query["limit"]?.toLong(), c.query["ending_before"])
            "POST rewards/redeem" -> {
                val points = c.body.get("reward_points")?.asLong ?: 0L
                if (points <= 0 || points > a.points) fail("invalid_request", "You have ${a.points} points to redeem")
                val tier = tierOf(a)
                a.points -= points
                // What the app promises for these points: one sat per tier divider of points.
                val sats = (points / (tier["tier_divider"] as Int)).toDouble()
                val redemption = "rr_${++seq}"
                move(a, sats, "Reward Redemption", redemption)
                addHistory(a, -points, "debit", "Redeemed for $sats SATS", tier, sats, redemption)
                return emptyMap<String, Any>()
            }
        }
        if (c.method == "GET" && p.size == 2 && p[0] == "payments") return mine(payments, a).find { it["id"] == p[1] } ?: fail("not_found", "No such payment", 404)
        if (c.method == "GET" && p.size == 2 && p[0] == "withdraws") return mine(withdraws, a).find { it["id"] == p[1] } ?: fail("not_found", "No such withdraw", 404)
        fail("not_found", "Unknown endpoint ${c.method} $path", 404)
    }

    // ---------------------------------------------------------------- users and sessions

    private fun userById(id: String) = users.values.first { it.id == id }

    private fun login(u: User): Map<String, Any?> {
        if (!u.mfaEnabled) return tokens(u)
        val session = newId("mfa")
        val pending = Otp(u.id, "", 0)
        pendingMfa[session] = pending
        if (u.mfaVerified) sendOtp(u, pending)
        return mapOf("access_token" to "", "id_token" to "", "session" to session, "mfa_enabled" to true,
            "mfa_configurations" to if (u.mfaVerified) listOf(mfaConfiguration(u) + mapOf("session" to session)) else emptyList(),
            "otp_ttl" to OTP_TTL, "otp_expires_at" to pending.expiresAt)
    }

    private fun tokens(u: User): Map<String, Any?> {
        val access = "at_${hex(16)}"
        val session = newId("sess")
        tokens[access] = u.id
        sessions[session] = u.id
        return mapOf("access_token" to access, "id_token" to "it_${hex(16)}", "refresh_token" to "rt_${hex(16)}",
            "firebase_token" to FirebaseAuth.createCustomToken(u.id), "session" to session, "mfa_enabled" to false, "mfa_configurations" to emptyList<Any>())
    }

    private fun pending(c: Call) = pendingMfa[c.need("session")] ?: fail("invalid_request", "The sign-in session has ended. Please sign in again.")

    private fun sendOtp(u: User, pending: Otp) {
        pending.code = u.nextOtp ?: otp()
        pending.expiresAt = now() + OTP_TTL
        u.nextOtp = null
        outbox += mapOf("to" to "+${u.mfaCallingCode}${u.mfaPhone}", "type" to "otp", "otp" to pending.code, "email" to u.email)
    }

    private fun mfaConfiguration(u: User) = mapOf("id" to "mfa_${u.id}", "object" to "mfa_configuration", "mfa_type" to "sms",
        "is_preferred_mfa" to true, "mfa_calling_code" to u.mfaCallingCode, "mfa_phone_number" to u.mfaPhone,
        "is_mfa_phone_number_verified" to u.mfaVerified, "created" to u.created, "modified" to now())

    private fun signOutEverywhere(u: User) {
        tokens.values.removeAll { it == u.id }
        sessions.values.removeAll { it == u.id }
        notify("user/${u.id}", mapOf("global_sign_out_timestamp" to now(), "token_updated_timestamp" to now()))
    }

    private fun mail(email: String, type: String) {
        val link = Link(newId("lnk"), type, email)
        links[link.id] = link
        outbox += mapOf("to" to email, "type" to type, "link" to "${base()}l/${link.id}")
    }

    private fun useLink(id: String, type: String): Link {
        val link = links[id]?.takeIf { it.type == type } ?: fail("invalid_request", "This link is not valid")
        if (link.used) fail("invalid_request", "This link has already been used")
        link.used = true
        return link
    }

    private fun userJson(u: User) = mapOf("id" to u.id, "object" to "user", "first_name" to u.firstName, "last_name" to u.lastName,
        "email" to u.email, "is_email_verified" to u.emailVerified, "country" to u.country, "signup_method" to u.signupMethod,
        "phone_number" to u.mfaPhone, "calling_code" to u.mfaCallingCode, "language" to "en", "date_format" to "dd/MM/yyyy",
        "created" to u.created, "modified" to now(), "last_login" to now(), "profile_images" to emptyMap<String, Any>(),
        "accounts_details" to u.accountIds.map { accountDetails(accounts.getValue(it)) })

    private fun accountJson(a: Account) = mapOf("id" to a.id, "object" to "account", "name" to a.name, "account_type" to "Wallet",
        "country" to a.country, "status" to a.status, "is_account_mfa_enabled" to false, "created" to a.created, "modified" to a.modified)

    private fun accountDetails(a: Account) = mapOf("created" to a.created, "modified" to a.modified, "account" to accountJson(a),
        "role" to mapOf("id" to "role_owner", "object" to "role", "role_name" to "Owner", "description" to "Owner"),
        "is_last_viewed_livemode" to false, "last_viewed" to now())

    // ---------------------------------------------------------------- money

    private fun mine(list: List<MutableMap<String, Any?>>, a: Account) = list.filter { owner[it["id"]] == a.id }

    private fun add(list: MutableList<MutableMap<String, Any?>>, item: MutableMap<String, Any?>, a: Account) {
        owner[item["id"] as String] = a.id
        list.add(0, item)
    }

    private fun page(items: List<Map<String, Any?>>, limit: Long?, endingBefore: String?): Map<String, Any?> {
        val start = if (endingBefore.isNullOrEmpty()) 0 else items.indexOfFirst { it["id"] == endingBefore } + 1
        if (start == 0 && !endingBefore.isNullOrEmpty()) fail("invalid_request", "Unknown ending_before $endingBefore")
        val size = (limit ?: 10).toInt().let { if (it <= 0) 10 else it }
        val rest = items.drop(start)
        return mapOf("object" to "list", "has_more" to (rest.size > size), "data" to rest.take(size))
    }

    private fun filter(list: List<MutableMap<String, Any?>>, c: Call, byConfirmations: Boolean = true): Map<String, Any?> {
        val status = c.body.getAsJsonArray("status")?.map { it.asString }.orEmpty()
        val confirmations = if (byConfirmations) c.body.getAsJsonObject("confirmations")?.get("eq")?.asInt else null
        return page(list.filter { (status.isEmpty() || it["status"] in status) && (confirmations == null || it["confirmations"] == confirmations) },
            c.body.get("limit")?.asLong, c.str("ending_before"))
    }

    private fun toSats(amount: Double, currency: String) = when (currency) {
        "SATS" -> amount
        "BTC" -> amount * SATS_PER_BTC
        else -> amount * SATS_PER_BTC / (prices[currency]?.takeIf { it > 0 } ?: fail("invalid_request", "No rate for $currency"))
    }

    private fun payBody(sats: Double) = JsonObject().apply { addProperty("amount", sats); addProperty("currency", "SATS") }

    private fun lightningRequest(payment: Map<String, Any?>) =
        ((payment["payment_method_options"] as Map<*, *>)["lightning"] as Map<*, *>)["payment_request"] as String

    private fun createPayment(a: Account, b: JsonObject): MutableMap<String, Any?> {
        val currency = b.get("currency")?.asString ?: "SATS"
        val amount = b.get("amount")?.asDouble ?: 0.0
        if (amount < 0) fail("invalid_request", "The amount must not be negative")
        val sats = toSats(amount, currency).roundToLong().toDouble()
        val methods = b.getAsJsonArray("payment_methods")?.map { it.asString } ?: listOf("lightning")
        val id = newId("pi")
        val options = mutableMapOf<String, Any?>()
        // The invoice only looks like BOLT11: its amount is sats times 10 with the n multiplier
        // (10 sats gives lnbc100n1p…), followed by random bech32 characters with no signature,
        // payment hash or checksum, so a real Lightning node cannot decode it.
        if ("lightning" in methods) options["lightning"] = mapOf("id" to newId("ln"), "payment_request" to "lnbc${(sats * 10).roundToLong()}n1p${bech32(50)}")
        // A bc1q address with 38 random bech32 characters, so its checksum is random and it is not
        // a real address.
        if ("onchain" in methods) options["on_chain"] = mapOf("id" to newId("oc"), "address" to "bc1q${bech32(38)}")
        if (options.isEmpty()) fail("invalid_request", "payment_methods must name lightning or onchain")
        val ttl = b.get("ttl")?.asLong ?: 86400L
        val payment = mutableMapOf<String, Any?>("id" to id, "object" to "payment", "status" to "unpaid", "currency" to currency,
            "amount" to amount, "exchange_rate" to sats / amount.coerceAtLeast(1e-12), "target_currency" to "SATS", "target_amount" to sats,
            "target_amount_paid" to 0.0, "confirmations" to 0, "payment_methods" to methods, "payment_method_options" to options,
            "speed_fee" to mapOf("amount" to 0.0, "percentage" to 0.0), "ttl" to ttl, "expires_at" to now() + ttl * 1000,
            "description" to b.get("description")?.asString, "statement_descriptor" to b.get("statement_descriptor")?.asString,
            "metadata" to b.getAsJsonObject("metadata")?.let { m -> m.entrySet().associate { it.key to it.value.asString } },
            "created" to now(), "modified" to now())
        add(payments, payment, a)
        return payment
    }

    /** Pays an invoice or address of one of the accounts from outside (or from another account). */
    private fun payIncoming(request: String, amount: Double?): MutableMap<String, Any?> {
        val payment = payments.find { p ->
            val options = p["payment_method_options"] as Map<*, *>
            ((options["lightning"] as Map<*, *>?)?.get("payment_request") as String?).equals(request, true) ||
                (options["on_chain"] as Map<*, *>?)?.get("address") == request
        } ?: fail("not_found", "No payment waits for $request", 404)
        if (payment["status"] == "paid") fail("invalid_request", "This payment is already paid")
        if ((payment["expires_at"] as Long) < now()) fail("invalid_request", "This payment has expired")
        val sats = (payment["target_amount"] as Double).takeIf { it > 0 } ?: amount ?: fail("invalid_request", "amount is required")
        val options = payment["payment_method_options"] as Map<*, *>
        val onchain = (options["on_chain"] as Map<*, *>?)?.get("address") == request
        payment["status"] = "paid"
        payment["target_amount_paid"] = sats
        payment["target_amount_paid_at"] = now()
        // The option that was paid (its id), and the method it was paid by.
        payment["target_amount_paid_by"] = (options[if (onchain) "on_chain" else "lightning"] as Map<*, *>)["id"]
        payment["withdraw_method"] = if (onchain) "onchain" else "lightning"
        payment["confirmations"] = if (onchain) 0 else 1
        payment["modified"] = now()
        if (!onchain) move(accounts.getValue(owner.getValue(payment["id"] as String)), sats, "Payment", payment["id"] as String)
        notifyPayment(payment)
        return payment
    }

    private fun confirm(id: String): Map<String, Any?> {
        payments.find { it["id"] == id }?.let { p ->
            if (p["status"] != "paid" || p["confirmations"] != 0) fail("invalid_request", "Nothing to confirm")
            p["confirmations"] = 1; p["modified"] = now()
            move(accounts.getValue(owner.getValue(id)), p["target_amount_paid"] as Double, "Payment", id)
            notifyPayment(p)
            return p
        }
        val w = withdraws.find { it["id"] == id && it["status"] == "unpaid" } ?: fail("not_found", "Nothing to confirm", 404)
        settle(w, paid = true, reason = null)
        return w
    }

    private fun withdraw(a: Account, method: String, request: String, amount: Double, address: String?): MutableMap<String, Any?> {
        val decoded = decode(request)
        if (decoded["withdraw_method"] != method) fail("invalid_request", "The request is not a $method request")
        val sats = ((decoded["amount"] as Double?)?.takeIf { it > 0 } ?: amount).roundToLong().toDouble()
        if (sats <= 0) fail("invalid_request", "The amount must be positive")
        val internal = method == "lightning" && payments.any {
            it["status"] == "unpaid" && ((it["payment_method_options"] as Map<*, *>)["lightning"] as Map<*, *>?)?.get("payment_request") == request
        }
        val fee = when {
            internal -> 0.0
            method == "lightning" -> lightningFee(sats)
            else -> ((110 + 31) * satPerVbyte(2)).toDouble()
        }
        if (sats + fee > a.balance) fail("invalid_request", "Insufficient balance: ${a.balance.roundToLong()} SATS available")
        val w = mutableMapOf<String, Any?>("id" to newId("wi"), "object" to "withdraw", "status" to "unpaid", "amount" to sats,
            "currency" to "SATS", "fees" to fee, "est_fees" to fee, "exchange_rate" to 1.0, "conversion" to 1.0, "target_amount" to sats,
            "target_currency" to "SATS", "target_amount_paid" to 0.0, "withdraw_method" to method, "withdraw_request" to request,
            "statement_descriptor" to (address ?: decoded["description"]), "created" to now(), "modified" to now())
        add(withdraws, w, a)
        move(a, -sats, "Withdraw", w["id"] as String)
        if (fee > 0) move(a, -fee, "Network Fees", w["id"] as String)
        if (internal) payIncoming(request, sats)
        if (method == "lightning") settle(w, paid = true, reason = null) else notifyWithdraw(w)
        return w
    }

    private fun settle(w: MutableMap<String, Any?>, paid: Boolean, reason: String?) {
        val a = accounts.getValue(owner.getValue(w["id"] as String))
        w["modified"] = now()
        if (paid) {
            w["status"] = "paid"
            w["target_amount_paid"] = w["amount"]
            w["target_amount_paid_at"] = now()
            w["payment_preimage"] = hex(32)
            if (w["withdraw_method"] == "onchain") w["on_chain_tx_explorer_link"] = "${base()}tx/${hex(32)}"
            val sats = w["amount"] as Double
            a.spent += sats
            val tier = tierOf(a)
            val points = (sats / (tier["tier_asset_per_point"] as Int) * (tier["tier_multiplier"] as Int)).toLong()
            if (points > 0) { a.points += points; addHistory(a, points, "credit", "Points for sending $sats SATS", tier, sats, w["id"] as String) }
        } else {
            w["status"] = "failed"
            w["failure_reason"] = reason ?: "FAILURE_REASON_ERROR"
            move(a, w["amount"] as Double, "Withdraw Reversal", w["id"] as String)
            if ((w["fees"] as Double) > 0) move(a, w["fees"] as Double, "Network Fees Reversal", w["id"] as String)
        }
        notifyWithdraw(w)
    }

    private fun move(a: Account, sats: Double, type: String, source: String) {
        a.balance += sats
        val t = mutableMapOf<String, Any?>("id" to newId("txn"), "object" to "balance_transaction", "amount" to kotlin.math.abs(sats),
            "fee" to 0.0, "net" to kotlin.math.abs(sats), "target_currency" to "SATS", "type" to type,
            "transaction_type" to if (sats >= 0) "credit" else "debit", "source" to source, "created" to now())
        add(transactions, t, a)
    }

    private fun lightningFee(sats: Double) = ceil(sats * 0.001)

    private fun satPerVbyte(targetConfirmation: Int) = when {
        targetConfirmation <= 1 -> 20
        targetConfirmation == 2 -> 10
        else -> 4
    }

    private fun decode(raw: String): Map<String, Any?> {
        val request = raw.substringAfter("lightning:").substringAfter("bitcoin:").substringBefore('?')
        val invoice = INVOICE.matchEntire(request.lowercase())
        return when {
            invoice != null -> {
                val sats = invoice.groupValues[1].toDoubleOrNull()?.div(10) ?: 0.0
                val payment = payments.find { ((it["payment_method_options"] as Map<*, *>)["lightning"] as Map<*, *>?)?.get("payment_request") == request }
                mapOf("withdraw_method" to "lightning", "withdraw_request" to request, "type" to "bolt11", "network" to "bitcoin",
                    "amount" to sats, "description" to payment?.get("description"), "payee" to payment?.let { owner[it["id"]] },
                    "created" to (payment?.get("created") ?: now()), "ttl" to (payment?.get("ttl") ?: 86400L),
                    "expires_at" to (payment?.get("expires_at") ?: now() + 86_400_000L))
            }
            ONCHAIN.matches(request) -> mapOf("withdraw_method" to "onchain", "withdraw_request" to request, "type" to "address",
                "network" to "bitcoin", "amount" to raw.substringAfter("amount=", "").substringBefore('&').toDoubleOrNull()?.times(SATS_PER_BTC))
            else -> {
                val target = payTarget(request)
                mapOf("withdraw_method" to if (target["tag"] == "payRequest") "lnurl_pay" else "lnurl_withdraw", "withdraw_request" to request, "type" to "lnurl", "tag" to target["tag"],
                    "callback" to "${base()}lnurl/callback", "k1" to target["k1"], "min_sendable" to target["min"], "max_sendable" to target["max"],
                    "min_withdrawable" to target["min"], "max_withdrawable" to target["max"], "default_description" to target["description"],
                    "description" to target["description"], "comment_allowed" to 0)
            }
        }
    }

    /** An LNURL code issued here or a Lightning address of an account. */
    private fun payTarget(request: String): Map<String, Any?> {
        lnurls[request.lowercase()]?.let { return it }
        val address = addresses.find { it["address"] == request.lowercase() && it["status"] == "active" }
            ?: fail("invalid_request", "The payment request is not recognised")
        return lnurls.getValue((address["payment_request"] as String).lowercase())
    }

    private fun newLnurl(tag: String, accountId: String?, min: Double, max: Double, description: String = "Payment"): String {
        // A real LNURL is the bech32 encoding of the service's URL; this code is random characters
        // after lnurl1 that only key the lnurls map, so only this server can resolve it.
        val code = "lnurl1${bech32(60)}"
        lnurls[code] = mutableMapOf("tag" to tag, "k1" to hex(16), "min" to min, "max" to max, "account" to accountId,
            "description" to description, "used" to false)
        return code
    }

    /** The LNURL-withdraw service's callback (k1 + the invoice to pay), answering as LNURL services do. */
    private fun lnurlCallback(c: Call): Map<String, Any?> {
        val code = lnurls.values.find { it["k1"] == c.query["k1"] && it["tag"] == "withdrawRequest" }
            ?: return mapOf("status" to "ERROR", "reason" to "Unknown k1")
        if (code["used"] == true) return mapOf("status" to "ERROR", "reason" to "This code has already been used")
        val invoice = c.query["pr"] ?: return mapOf("status" to "ERROR", "reason" to "pr is required")
        val sats = INVOICE.matchEntire(invoice.lowercase())?.groupValues?.get(1)?.toDoubleOrNull()?.div(10)
            ?: return mapOf("status" to "ERROR", "reason" to "pr is not an invoice")
        if (sats < code["min"] as Double || sats > code["max"] as Double) return mapOf("status" to "ERROR", "reason" to "Amount out of range")
        // The invoice is paid before the reply, where an LNURL-withdraw service under the spec
        // answers OK first and pays afterwards.
        return try {
            payIncoming(invoice, sats)
            code["used"] = true
            mapOf("status" to "OK")
        } catch (e: ApiError) {
            mapOf("status" to "ERROR", "reason" to e.message)
        }
    }

    // ---------------------------------------------------------------- rewards and content

    private fun tierOf(a: Account) = TIERS.last { a.spent >= it.min }.toMap()

    /** A points row: [sats] sent (credit) or credited (debit, a redemption), [reference] the withdraw or the redemption. */
    private fun addHistory(a: Account, points: Long, type: String, description: String, tier: Map<String, Any?>, sats: Double, reference: String) {
        add(history, mutableMapOf("id" to newId("rp"), "reward_points" to kotlin.math.abs(points), "tier_id" to tier["tier_id"],
            "tier_divider" to tier["tier_divider"], "tier_multiplier" to tier["tier_multiplier"], "asset_uuid" to "SATS",
            "transaction_type" to type, "description" to description, "reference_id" to reference, "target_amount" to sats.toLong(),
            "expires_at" to now() + 365L * 86_400_000, "created" to now(), "modified" to now()), a)
    }

    private fun content(c: Call, page: String): Map<String, Any?> {
        // The tier images are Lottie animations: an empty composition.
        if (page.endsWith(".json")) return mapOf("v" to "5.7.4", "fr" to 30, "ip" to 0, "op" to 30, "w" to 100, "h" to 100, "layers" to emptyList<Any>())
        if (c.query["locale"] != "en") fail("not_found", "No content for locale ${c.query["locale"]}", 404)
        return when (page) {
            "tier-rewards" -> mapOf("data" to TIERS.mapIndexed { i, t ->
                mapOf("id" to i + 1, "title" to t.name, "subtitle" to "From ${t.min.toLong()} SATS sent",
                    "description" to "{{CURRENT_TIER_NAME}}: ${t.multiplier} points for every ${t.assetPerPoint} SATS you send.",
                    "unlocked_description" to "You have reached {{CURRENT_TIER_NAME}}, the top tier.",
                    "footer" to if (i < TIERS.lastIndex) "Next tier: {{NEXT_TIER_NAME}}, from {{NEXT_TIER_MIN_CRYPTO_LIMIT}} sent." else "{{CURRENT_TIER_NAME}} is the top tier.", "image" to "${base()}content/tier${i + 1}.json",
                    "locale" to "en", "reference_id" to t.id, "tier_order" to i + 1, "benefits" to benefits(t),
                    "createdAt" to "2024-01-01T00:00:00Z", "updatedAt" to "2024-01-01T00:00:00Z", "publishedAt" to "2024-01-01T00:00:00Z")
            })
            "reward-redeem" -> mapOf("data" to mapOf("id" to 1, "title" to "Redeem your points",
                "subtitle" to "Turn the points you collect into SATS", "description" to "Every ${TIERS.first().divider} points redeem for 1 SATS.",
                "image" to "${base()}content/redeem.json", "locale" to "en", "benefits" to listOf(
                    benefit(1, "Earn points", "Points for every ${TIERS.first().assetPerPoint} SATS you send"),
                    benefit(2, "Redeem for SATS", "${TIERS.first().divider} points redeem for 1 SATS"),
                    benefit(3, "Climb the tiers", "Higher tiers earn more points for the same SATS"))))
            "tier-terms-condition" -> mapOf("data" to mapOf("title" to "Tier terms and conditions", "description" to
                "<p>Tiers follow the SATS you have sent:</p><ul>" + TIERS.joinToString("") {
                    "<li>${it.name}: from ${it.min.toLong()} SATS, ${it.multiplier} point(s) per ${it.assetPerPoint} SATS sent; ${it.divider} points redeem for 1 SATS</li>"
                } + "</ul>"))
            else -> fail("not_found", "No page $page", 404)
        }
    }

    /** A tier's benefits in the order the app fills their placeholders: earning, the tier, the maximum reward. */
    private fun benefits(t: Tier) = listOf(
        benefit(1, "{{CURRENT_TIER_SPEED_POINT}}x points for every {{CURRENT_TIER_ASSET_PER_POINT}} sent", "${t.divider} points redeem for 1 SATS"),
        benefit(2, "{{CURRENT_TIER_NAME}} tier", "${t.gracePeriod} days grace period"),
        benefit(3, "Maximum reward", "Up to {{CURRENT_TIER_MAX_REWARD_POINT}} points, {{CURRENT_TIER_MAX_CRYPTO_AMOUNT}} ({{CURRENT_TIER_MAX_FIAT_AMOUNT}})"))

    private fun benefit(id: Int, title: String, subtitle: String) = mapOf("id" to id, "title" to title, "subtitle" to subtitle, "image" to null)

    // ---------------------------------------------------------------- the outside world

    private fun world(c: Call, action: String): Any? = when (action) {
        "pay" -> {
            // An LN address is paid as an LNURL-pay payer does: its account issues an invoice for the amount, then it is paid.
            val address = addresses.find { it["address"] == c.need("request") }
            val invoice = address?.let { lightningRequest(createPayment(accounts.getValue(owner.getValue(it["id"] as String)), payBody(c.body.get("amount").asDouble))) }
            payIncoming(invoice ?: c.need("request"), c.body.get("amount")?.asDouble)
        }
        "confirm" -> confirm(c.need("id"))
        "fail-withdraw" -> (withdraws.find { it["id"] == c.need("id") && it["status"] == "unpaid" } ?: fail("not_found", "No unpaid withdraw", 404))
            .also { settle(it, paid = false, reason = c.str("reason")) }
        "lnurl-withdraw" -> mapOf("lnurl" to newLnurl("withdrawRequest", null, c.body.get("min")?.asDouble ?: 1.0,
            c.body.get("max")?.asDouble ?: 100_000.0, c.str("description") ?: "Withdraw"))
        "lnurl-pay" -> mapOf("lnurl" to newLnurl("payRequest", null, c.body.get("min")?.asDouble ?: 1.0,
            c.body.get("max")?.asDouble ?: 1_000_000.0, c.str("description") ?: "Payment"))
        "outbox" -> mapOf("data" to outbox.filter { c.query["to"] == null || it["to"] == c.query["to"] || it["email"] == c.query["to"] })
        "otp" -> users[c.need("email").lowercase()]?.let { it.nextOtp = c.need("otp"); emptyMap<String, Any>() } ?: fail("not_found", "No such user", 404)
        "mfa" -> users[c.need("email").lowercase()]?.let { it.mfaEnabled = c.body.get("enabled")?.asBoolean ?: true; emptyMap<String, Any>() }
            ?: fail("not_found", "No such user", 404)
        "fail-next" -> {
            failNext[c.need("path")] = ApiError(c.body.get("status")?.asInt ?: 500, c.need("type"), c.need("message"))
            emptyMap<String, Any>()
        }
        "price" -> emptyMap<String, Any>().also { prices[c.need("currency")] = c.body.get("price").asDouble }
        "failed-requests" -> mapOf("data" to failedRequests)
        else -> fail("not_found", "Unknown action $action", 404)
    }

    private fun notifyPayment(p: Map<String, Any?>) = notify("account/${owner[p["id"]]}/payments/${p["id"]}", p)
    private fun notifyWithdraw(w: Map<String, Any?>) = notify("account/${owner[w["id"]]}/withdraws/${w["id"]}", w)
    private fun notify(path: String, fields: Map<String, Any?>) = listeners.toList().forEach { it(path, HashMap(fields)) }

    // ---------------------------------------------------------------- reference data

    class Country(val iso2: String, val name: String, val flag: String, val callingCode: String, val currency: String) {
        fun toMap() = mapOf("id" to iso2.hashCode().toLong(), "short_name" to name, "country_flag" to flag, "iso2" to iso2,
            "calling_code" to callingCode, "currency_code" to currency, "preferred_currency_code" to currency)
    }

    class Currency(val code: String, val name: String, val symbol: String, val country: String?) {
        fun toMap() = mapOf("id" to "cur_$code", "currency_name" to name, "currency_symbol" to symbol, "currency_code" to code,
            "language_code" to "en", "country_code" to country)
    }

    /** [assetPerPoint]: the SATS sent that earn one point before the [multiplier]; [divider]: the points that redeem for one SAT. */
    class Tier(val id: String, val name: String, val min: Double, val max: Double, val multiplier: Int, val divider: Int,
               val assetPerPoint: Int, val gracePeriod: Int) {
        fun toMap() = mapOf("tier_id" to id, "tier_name" to name, "tier_min_amount" to min, "tier_max_amount" to max,
            "tier_multiplier" to multiplier, "tier_divider" to divider, "tier_asset_per_point" to assetPerPoint,
            "tier_asset_uuid" to "SATS", "tier_grace_period" to gracePeriod, "tier_grace_period_unit" to "days")
    }

    companion object {
        /** The life of an SMS or e-mail code, in milliseconds (as the app counts it down). */
        const val OTP_TTL = 120_000L
        const val SATS_PER_BTC = 100_000_000.0
        const val LN_DOMAIN = "lnwallet.example"
        private val USERNAME = Regex("[a-z0-9][a-z0-9.-]{2,31}")
        /**
         * Checks only the prefix, the character set and the length; real addresses also carry a
         * bech32 or Base58Check checksum, which is not tested here.
         */
        private val ONCHAIN = Regex("(bc1|tb1|bcrt1)[qpzry9x8gf2tvdw0s3jn54khce6mua7l]{20,90}|[13mn2][a-km-zA-HJ-NP-Z1-9]{25,34}")
        /**
         * Only the n multiplier or none is read, and the digits are always divided by 10
         * (lnbc100n1p… gives 10 sats, an invoice without digits gives 0), whereas in BOLT11 bare
         * digits are whole bitcoin and the m, u and p multipliers also occur; invoices with those
         * fail this match and end in payTarget's refusal.
         */
        private val INVOICE = Regex("ln(?:bc|tb|bcrt)(\\d*)n?1p[a-z0-9]+")
        private fun now() = System.currentTimeMillis()

        val BTC_PRICE = mapOf("USD" to 60_000.0, "EUR" to 55_000.0, "GBP" to 47_000.0, "INR" to 5_000_000.0, "CAD" to 82_000.0, "JPY" to 9_000_000.0)
        val FEES = mapOf("lightning" to 0.5, "onchain" to 1.0)
        val COUNTRIES = listOf(
            Country("US", "United States", "🇺🇸", "1", "USD"), Country("GB", "United Kingdom", "🇬🇧", "44", "GBP"),
            Country("DE", "Germany", "🇩🇪", "49", "EUR"), Country("FR", "France", "🇫🇷", "33", "EUR"),
            Country("IN", "India", "🇮🇳", "91", "INR"), Country("CA", "Canada", "🇨🇦", "1", "CAD"),
            Country("JP", "Japan", "🇯🇵", "81", "JPY"))
        val CURRENCIES = listOf(Currency("SATS", "Satoshi", "sats", null), Currency("BTC", "Bitcoin", "₿", null),
            Currency("USD", "US Dollar", "$", "US"), Currency("EUR", "Euro", "€", "DE"), Currency("GBP", "Pound Sterling", "£", "GB"),
            Currency("INR", "Indian Rupee", "₹", "IN"), Currency("CAD", "Canadian Dollar", "CA$", "CA"), Currency("JPY", "Yen", "¥", "JP"))
        val TIERS = listOf(
            Tier("tier_1", "Bronze", 0.0, 100_000.0, 1, 4, 1000, 30), Tier("tier_2", "Silver", 100_000.0, 1_000_000.0, 2, 4, 1000, 30),
            Tier("tier_3", "Gold", 1_000_000.0, 10_000_000.0, 3, 4, 1000, 60), Tier("tier_4", "Platinum", 10_000_000.0, 100_000_000.0, 4, 4, 1000, 60),
            Tier("tier_5", "Diamond", 100_000_000.0, 1_000_000_000.0, 5, 4, 1000, 90))
    }
}
