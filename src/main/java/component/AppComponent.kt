/*
 * Casts the running application to SpeedWallet and its generated component to
 * SpeedWalletApplicationComponent, then hands the application to that component's c method.
 */
package component

import app.di.SpeedWalletApplicationComponent
import com.app.speedwallet.SpeedWallet

/**
 * Starts the application component: the first generatedComponent() call builds it (see
 * InjectableApplication), then the application itself is injected.
 */
class AppComponent {
    fun start() {
        val application = SpeedWallet.instance as SpeedWallet
        (application.generatedComponent() as SpeedWalletApplicationComponent).c(application)
    }
}
