/*
 * Declares no members of its own, so the activity's calls on it resolve through BaseViewModel.
 */
package com.app.speedwallet.screens.main.settings.advancesettings

import com.app.speedwallet.retrofit.APIRepository
import com.app.speedwallet.screens.base.BaseViewModel
import javax.inject.Inject

class AdvanceSettingsViewModel @Inject constructor(apiRepository: APIRepository) :
    BaseViewModel(apiRepository) {

}
