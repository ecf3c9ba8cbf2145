// Replacement for Firebase Auth (not served): signs in only with the custom tokens that the replacement backend issued through FirebaseAuth.createCustomToken(uid); any other token fails.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

val Firebase.auth: FirebaseAuth get() = FirebaseAuth.getInstance()

class AuthResult internal constructor(val uid: String)

class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseException(message)

class FirebaseAuth private constructor() {
    /** The uid signed in with the last accepted token, or null. */
    @Volatile
    var uid: String? = null
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        // Only tokens from createCustomToken pass, and they never expire, whereas a real custom
        // token is a signed JWT valid for one hour.
        val user = issuedTokens[token]
            ?: return Tasks.forException(FirebaseAuthInvalidCredentialsException("The custom token format is incorrect."))
        uid = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        uid = null
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }
        private val issuedTokens = ConcurrentHashMap<String, String>()

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared

        /** The backend's side: a new token that signs [uid] in. */
        @JvmStatic
        fun createCustomToken(uid: String): String =
            UUID.randomUUID().toString().also { issuedTokens[it] = uid }
    }
}
