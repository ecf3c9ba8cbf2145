/*
 * Base fragment that ties each screen to its hosting BaseActivity: on attach it caches the
 * activity, its no-internet dialog and its loading indicator, and once the view exists it observes
 * the activity's connectivity LiveData to show or dismiss that dialog. observeEvents routes a view
 * model's messages to a snackbar, toasts or the activity's error handling. onDestroyView dismisses
 * the dialog, hides the indicator and drops pending handler work.
 */
package com.app.speedwallet.screens.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.dialog.NoInternetDialog
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.utils.observer.InternetConnectionObserver
import helper.ContextHelper
import message.SnackbarHelper
import toast.ToastUtils
import loading.LoadingIndicator
import logging.LogManager
import logging.Logger
import javax.inject.Inject

open class BaseFragment : Fragment() {

    private lateinit var baseActivity: BaseActivity
    private var networkListener: NoInternetDialog? = null
    var lifecycleHelper: LoadingIndicator? = null
        private set
    var contextHelper: ContextHelper? = null
    @Inject
    lateinit var logManager: LogManager
    /**
     * Lazy so requireActivity is not called before the fragment is attached; the first read
     * happens in onViewCreated.
     */
    private val internetObserverDelegate = lazy { (requireActivity() as BaseActivity).internetConnectionObserver }
    private val internetObserver by internetObserverDelegate
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Needs onAttach to have run first, since baseActivity is lateinit and is only set there.
     */
    fun handleErrors(errorResponse: ErrorResponse, showDialog: Boolean = true) {
        baseActivity.handleErrors(errorResponse, showDialog)
    }

    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a view
     * re-created from the back stack does not stack duplicate observers. The subclass hook runs
     * before the dialog is shown or dismissed.
     */
    private fun observeInternetConnection() {
        // Observe network connection changes
        internetObserver.observe(viewLifecycleOwner) { isConnected ->
            onInternetStateChanged(isConnected)
            if (isConnected) {
                Logger.log("Internet Connected: ${this::class.java.name}")
                networkListener?.dismissDialog(baseActivity)
            } else {
                Logger.log("Internet Disconnected: ${this::class.java.name}")
                networkListener?.showNoInternetConnection(baseActivity)
            }
        }
    }

    open fun onInternetStateChanged(isConnected: Boolean) { }

    fun observeEvents(viewModel: BaseViewModel, lifecycleOwner: LifecycleOwner) {
        viewModel.infoMessage.observe(lifecycleOwner) { event ->
            when (event) {
                is UiEvent.InfoMessage -> SnackbarHelper.show(baseActivity.getRootView(), event.message)
                is UiEvent.ErrorMessage -> ToastUtils.show(event.message)
                is UiEvent.MessageState -> ToastUtils.show(event.message)
            }
        }
        // Only the second element of the pair is passed on, and showDialog keeps its default of
        // true.
        viewModel.customErrorLiveData.observe(lifecycleOwner) { handleErrors(it.second as ErrorResponse) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity does not extend BaseActivity.
        baseActivity = requireActivity() as BaseActivity
        networkListener = baseActivity.getNetworkListener()
        lifecycleHelper = baseActivity.getLoadingIndicator()
    }

    override fun onDestroyView() {
        networkListener?.dismissDialog(baseActivity)
        lifecycleHelper?.hide(baseActivity)
        // A null token removes every callback and message posted to mainHandler, so delayed work
        // cannot run after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeInternetConnection()
    }

}
