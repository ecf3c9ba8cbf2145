// Stand-in for the device's Google account service (no Play services here): signs a Google account in on the device, as the account chooser would, so GoogleSignIn.getLastSignedInAccount returns it with its ID token.
package standin

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import org.json.JSONArray
import org.json.JSONObject

object GoogleAccountStandIn {

    fun signIn(context: Context, email: String, displayName: String, idToken: String) {
        // The ID token is stored as given, whereas a real Google sign-in yields a signed JWT.
        val account = GoogleSignInAccount.zab(
            JSONObject()
                .put("id", email)
                .put("tokenId", idToken)
                .put("email", email)
                .put("displayName", displayName)
                .put("expirationTime", Long.MAX_VALUE / 1000)
                .put("obfuscatedIdentifier", email)
                .put("grantedScopes", JSONArray().put("email").put("profile").put("openid"))
                .toString()
        )!!
        // Through the library's sign-in store, which keeps the account in memory as well as in its Storage.
        zbn.zbc(context).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
    }
}
