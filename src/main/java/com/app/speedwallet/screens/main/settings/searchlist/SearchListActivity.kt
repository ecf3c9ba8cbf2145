/*
 * Lets the user pick one currency or country from a searchable list and hands the picked item back
 * to the calling screen as an activity result. The "FROM" intent extra sets the view model's
 * search type. Almost every later step branches on that value: the empty-state text, which adapter
 * is built, which search call typed text triggers, which skeleton shows while loading, and which
 * responses get filtered. Responses arriving in countriesResult and currencyResult are passed back
 * into view-model filter methods. The filtered lists then come back through currencyLiveData and
 * countryLiveData into the adapter, which also switches between the list and the empty view.
 * setupScreen has to set the search type before any other setup step, because those steps read it.
 */
package com.app.speedwallet.screens.main.settings.searchlist

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivitySearchListBinding
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.safeList
import com.app.speedwallet.extension.setResultCancel
import com.app.speedwallet.extension.setResultOk
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.extension.visible
import com.app.speedwallet.model.response.speed.ErrorResponse
import com.app.speedwallet.model.response.speed.country.MainResponseCountry
import com.app.speedwallet.model.response.speed.currency.MainResponseCurrency
import com.app.speedwallet.screens.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchListActivity : Hilt_SearchListActivity() {


	/**
	 * Created lazily on first access, which is the setContentView call in onCreate; the binding
	 * variables are assigned right after that.
	 */
	private val binding by lazy {
		ActivitySearchListBinding.inflate(layoutInflater)
	}

	private val viewModel by viewModels<SearchListViewModel>()

	/**
	 * Only one of the two adapters is ever created, chosen by search type; the other stays null,
	 * so its list observer only toggles visibility.
	 */
	private var currencyAdapter: CurrencyAdapter? = null

	private var countryAdapter: CountryAdapter? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		// Lets layout expressions bound to the view model's LiveData update with this activity's
		// lifecycle.
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		binding.activity = this
		setupScreen()
	}

	override fun onResume() {
		super.onResume()
		// Keeps the search field unfocused each time the screen comes back to the foreground.
		binding.svSearchList.clearFocus()
	}

	override fun onStop() {
		super.onStop()
		// View-model state is reset every time the activity stops, so the next start begins from a
		// clean state.
		viewModel.resetAll()
	}

	/** ---------------------------------------------------------------
	 *  INIT SCREEN
	 *  --------------------------------------------------------------- */
	private fun setupScreen() {

		// Must run first, since every following step reads searchType; a missing or unknown value
		// matches no branch, leaving no adapter and no empty-state text.
		viewModel.updateSearchType(intent.getExtraString("FROM"))

		setupToolbarAndSearch()
		updateEmptyState()
		setupAdapters()
		// Starts with the list shown and the empty view hidden until the first list arrives.
		updateListVisibility(true)
		observeResponses()
		observeEvents(viewModel = viewModel, lifecycleOwner = this)
		observeLists()
	}

	/** ---------------------------------------------------------------
	 *  TOOLBAR + BACK PRESS + SEARCH LISTENER
	 *  --------------------------------------------------------------- */
	private fun setupToolbarAndSearch() {

		// Bound to this activity's lifecycle; back press only sets a cancel result through
		// setResultCancel.
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				setResultCancel()
			}
		})

		binding.toolbarSearchList.setupToolbar(
			activity = this
		) {
			// The toolbar's back action goes through the dispatcher, so it ends in the same cancel
			// callback as the system back press.
			onBackPressedDispatcher.onBackPressed()
		}

		binding.svSearchList.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			override fun onQueryTextSubmit(query: String) = false

			override fun onQueryTextChange(newText: String): Boolean {
				// Input is trimmed before searching, so "  usd " searches "usd"; in
				// CRYPTO_CURRENCY mode the search view is hidden by updateEmptyState, and other
				// types ignore input.
				when (viewModel.searchType) {
					"FIAT_CURRENCY", "CRYPTO_CURRENCY" -> viewModel.searchCurrencies(
						newText.trim()
					)

					"DIAL_CODE", "COUNTRY" -> viewModel.searchCountries(
						newText.trim()
					)
				}
				// Returning false leaves the SearchView's default handling in place.
				return false
			}
		})
	}

	/** ---------------------------------------------------------------
	 *  API RESPONSE OBSERVERS
	 *  --------------------------------------------------------------- */
	private fun observeResponses() {

		// Only the pair's second element is used; it is either an ErrorResponse or the country
		// payload.
		viewModel.countriesResult.observe(this) { response ->
			when (val data = response.second) {
				is ErrorResponse -> handleErrors(data)

				is MainResponseCountry -> {
					// Country data is filtered only in the two country modes, with a null list
					// handled by safeList.
					if (viewModel.searchType == "COUNTRY" || viewModel.searchType == "DIAL_CODE") {
						viewModel.filterCountries(data.data.safeList())
					}
				}
			}
		}

		viewModel.currencyResult.observe(this) { response ->
			when (val data = response.second) {
				is ErrorResponse -> handleErrors(data)
				is MainResponseCurrency -> {
					// Only FIAT_CURRENCY mode passes currency responses into filterFiatCurrencies;
					// CRYPTO_CURRENCY responses are not filtered here.
					if (viewModel.searchType == "FIAT_CURRENCY") {
						viewModel.filterFiatCurrencies(data.data.safeList())
					}
				}
			}
		}
	}

	/** ---------------------------------------------------------------
	 *  LIST AND PROGRESS OBSERVERS
	 *  --------------------------------------------------------------- */
	private fun observeLists() {

		// The inherited loading observer is registered alongside the local one below.
		observeLoading(viewModel = viewModel, lifecycleOwner = this)

		// The list is hidden while loading, and the skeleton matching the mode replaces it.
		viewModel.loading.observe(this) { isLoading ->
			binding.rvSearchList.visibility = if (isLoading) View.GONE else View.VISIBLE
			// Show the matching skeleton placeholder only while loading
			when (viewModel.searchType) {
				"FIAT_CURRENCY", "CRYPTO_CURRENCY" -> {
					binding.layoutCurrencySkeleton.visibility = if (isLoading) View.VISIBLE else View.GONE
				}

				"COUNTRY", "DIAL_CODE" -> {
					binding.layoutCountrySkeleton.visibility = if (isLoading) View.VISIBLE else View.GONE
				}
			}
		}
		// A copy of the emitted list is submitted rather than the view model's own instance.
		viewModel.currencyLiveData.observe(this) { list ->
			currencyAdapter?.let { adapter ->
				adapter.submitList(ArrayList(list))

				// Scroll to top when filtered list is not empty
				if (list.isNotEmpty()) {
					// The scroll to the top is posted 50 ms later so it runs after the new list
					// has been handed to the adapter.
					getRootView().postDelayed({
						binding.rvSearchList.smoothScrollToPosition(0)
					}, 50)
				}
			}

			// An empty result shows the empty view in place of the list.
			updateListVisibility(list.isNotEmpty())
		}

		viewModel.countryLiveData.observe(this) { list ->
			countryAdapter?.let { adapter ->
				adapter.submitList(ArrayList(list))

				// Scroll to top when filtered list is not empty
				if (list.isNotEmpty()) {
					getRootView().postDelayed({
						binding.rvSearchList.smoothScrollToPosition(0)
					}, 50)
				}
			}

			updateListVisibility(list.isNotEmpty())
		}
	}

	/** ---------------------------------------------------------------
	 *  EMPTY STATE TEXT
	 *  --------------------------------------------------------------- */
	private fun updateEmptyState() {
		// Besides the texts, this decides whether the search view is shown; CRYPTO_CURRENCY hides
		// it, so that mode has no typed search.
		when (viewModel.searchType) {
			"FIAT_CURRENCY" -> {
				binding.cevSearchList.setTitle(getString(R.string.searchfiatcurrency__31a_select_fiat_currency))
				binding.cevSearchList.setMessage(getString(R.string.searchfiatcurrency__51o_that_name_or_abbreviation_doesn_t_match_any_fiat_currency))
				binding.svSearchList.visible()
			}

			"CRYPTO_CURRENCY" -> {
				binding.cevSearchList.setTitle(getString(R.string.searchfiatcurrency__31b_select_target_currency))
				binding.cevSearchList.setMessage(getString(R.string.searchfiatcurrency__51o_that_name_or_abbreviation_doesn_t_match_any_fiat_currency))
				binding.svSearchList.gone()
			}

			"DIAL_CODE", "COUNTRY" -> {
				binding.cevSearchList.setTitle(getString(R.string.searchfiatcurrency__31b_select_target_currency))
				binding.cevSearchList.setMessage(getString(R.string.searchfiatcurrency__52o_that_name_or_abbreviation_doesn_t_match_any_crypto_currency))
				binding.svSearchList.visible()
			}
		}
	}

	/** ---------------------------------------------------------------
	 *  ADAPTER SETUP
	 *  --------------------------------------------------------------- */
	private fun setupAdapters() {

		when (viewModel.searchType) {

			"FIAT_CURRENCY", "CRYPTO_CURRENCY" -> {

				// Both currency modes return the item under the same "CURRENCY_DATA" key, so the
				// caller cannot tell the modes apart from the key.
				currencyAdapter = CurrencyAdapter(
					currencyClick = { _, item ->
						setResultOk {
							when (viewModel.searchType) {
								"FIAT_CURRENCY" ->
									putParcelable("CURRENCY_DATA", item)

								"CRYPTO_CURRENCY" ->
									putParcelable("CURRENCY_DATA", item)
							}
						}
					})

				binding.rvSearchList.apply {
					layoutManager = LinearLayoutManager(this@SearchListActivity)
					itemAnimator = DefaultItemAnimator()
					adapter = currencyAdapter
					// setHasFixedSize tells the RecyclerView that changes to its content do not
					// change its own size.
					setHasFixedSize(true)
				}
			}

			"COUNTRY", "DIAL_CODE" -> {

				// The search type is passed on so the adapter knows whether it is showing
				// countries or dial codes.
				countryAdapter = CountryAdapter(from = viewModel.searchType,
					countryClick = { _, item ->
						setResultOk {
							// Country picks return under "COUNTRY_DATA" in both country modes.
							putParcelable("COUNTRY_DATA", item)
						}
					})

				binding.rvSearchList.apply {
					layoutManager = LinearLayoutManager(this@SearchListActivity)
					itemAnimator = DefaultItemAnimator()
					adapter = countryAdapter
					setHasFixedSize(true)
				}
			}
		}
	}

	/** ---------------------------------------------------------------
	 *  REFRESH ON FOCUS
	 *  --------------------------------------------------------------- */
	override fun onFocusChanged(hasFocus: Boolean) {
		super.onFocusChanged(hasFocus)

		if (hasFocus) {
			// Data is reloaded each time focus is gained, not on focus loss.
			viewModel.refreshData()
		}
	}

	/** ---------------------------------------------------------------
	 *  LIST VISIBILITY HELPER
	 *  --------------------------------------------------------------- */
	private fun updateListVisibility(visible: Boolean) {
		// Exactly one of the empty view and the list is visible after each call.
		if (visible) {
			binding.cevSearchList.gone()
			binding.rvSearchList.visible()
		} else {
			binding.cevSearchList.visible()
			binding.rvSearchList.gone()
		}
	}
}
