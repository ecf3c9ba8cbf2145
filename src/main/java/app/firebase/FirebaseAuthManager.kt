/*
 * Keeps one FirebaseAuth instance and signs in with a custom token, running the caller's callback
 * only after sign-in succeeds. initAuth must run first; until then auth is null and both signOut
 * and signInWithToken do nothing.
 */
package app.firebase

import androidx.appcompat.app.AppCompatActivity
import logging.Logger
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth

class FirebaseAuthManager {

    var auth: FirebaseAuth? = null

    fun initAuth() {
        auth = Firebase.auth
    }

    fun signOut() {
        auth?.signOut()
    }

    fun signInWithToken(
        activity: AppCompatActivity,
        token: String?,
        accountAuthSuccess: () -> Unit
    ) {
        // A null or empty token skips sign-in entirely, so neither the callback nor any log line
        // runs.
        if (!token.isNullOrEmpty()) {
            auth?.signInWithCustomToken(token)?.addOnCompleteListener(activity) { task ->
                handleSignInResult(accountAuthSuccess, task)
            }
        }
    }

    companion object {
        private fun handleSignInResult(
            accountAuthSuccess: () -> Unit,
            task: Task<AuthResult>
        ) {
            if (task.isSuccessful) {
                Logger.sink.info("Firebase Auth Success.")
                accountAuthSuccess()
            } else {
                Logger.sink.info("Firebase Auth Failure.")
            }
        }
    }
}
