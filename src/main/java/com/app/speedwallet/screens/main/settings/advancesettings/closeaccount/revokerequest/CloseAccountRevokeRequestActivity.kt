package com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest

import android.os.Bundle
import androidx.activity.viewModels
import com.app.speedwallet.databinding.ActivityCloseAccountRevokeRequestBinding
import com.app.speedwallet.extension.launchFinishActivity
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.user.Account
import com.app.speedwallet.screens.base.BaseActivity
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokesuccess.CloseAccountRevokeSuccessActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CloseAccountRevokeRequestActivity : Hilt_CloseAccountRevokeRequestActivity() {
    /**
     * The binding is inflated once on first use, so setContentView and the data-binding
     * assignments below all work on the same view tree.
     */
    private val binding by lazy { ActivityCloseAccountRevokeRequestBinding.inflate(layoutInflater) }
    private val viewModel: CloseAccountRevokeRequestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Setting the lifecycle owner lets LiveData used in the layout update the views while this
        // screen is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this

        initViews()
    }

    private fun initViews() {
        binding.toolbarCloseAccountRevokeRequest.setupToolbar(this) { onBackPressedDispatcher.onBackPressed() }
        setupRevokeButton()
        observeRevokeResult()
        // Loading and network states from the view model are shown by the shared base handling,
        // not here.
        observeBaseViewModel(viewModel, this)
        observeBaseViewModelEvents(viewModel, this)
    }

    private fun setupRevokeButton() {
        // A debounced click keeps quick repeated taps from firing several revoke requests.
        binding.btnRevokeRequest.setOnDebounceClickListener {
            viewModel.revokeAccount()
        }
    }

    private fun observeRevokeResult() {
        // Each result is a pair of the response code and its payload
        viewModel.result.observe(this) { result ->
            when (val data = result.second) {
                is Account -> {
                    // Only an account whose status is "Active" counts as revoked; any other status
                    // leaves the user on this screen with no message.
                    if (data.status == "Active") {
                        launchFinishActivity(CloseAccountRevokeSuccessActivity::class.java)
                    }
                }
                is ErrorResponse -> showError(data)
            }
        }
    }
}
