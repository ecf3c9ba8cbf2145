/*
 * Shows reward-tier terms in a bottom sheet. onCreateView inflates the binding. onViewCreated
 * first observes the view model's loading flag, which swaps a loading layout with the data layout,
 * and then fills the texts, wires the close button and asks RewardTierViewModel for the terms.
 * When the terms arrive, applyTierTerms stores them in the title and description fields and
 * rewrites both text views.
 */
package com.app.speedwallet.utils.bottomsheet

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.speedwallet.databinding.BottomSheetGeneralInformationBinding
import com.app.speedwallet.extension.fromHtml
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.safeString
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.visible
import com.app.speedwallet.model.response.dynamiccontent.rewardtier.MainResponseTierTermsConditionItem
import com.app.speedwallet.screens.main.reward.RewardTierViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetGeneralInformation(
    isCancelable: Boolean = false,
    isCanceledOnTouchOutside: Boolean = false,
    hasScrim: Boolean = true,
    isDraggable: Boolean = true
) : Hilt_BottomSheetGeneralInformation(
    isCancelable,
    isCanceledOnTouchOutside,
    hasScrim,
    isDraggable
) {
    /**
     * Set in onCreateView and read by every later method, so none of them may run before the view
     * is inflated.
     */
    private lateinit var binding: BottomSheetGeneralInformationBinding

    private var title = ""
    private var description = ""

    /**
     * Scoped to this sheet, so the loading flag and the fetch belong to this instance alone.
     */
    private val viewModel by viewModels<RewardTierViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            BottomSheetGeneralInformationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoadingState()
        setupViews()
    }

    private fun observeLoadingState() {
        // Tied to viewLifecycleOwner, so the observer stops when the sheet's view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.layoutLoadingDefault.visible()
                binding.layoutData.gone()
            } else {
                binding.layoutLoadingDefault.gone()
                binding.layoutData.visible()
            }
        }
    }

    private fun setupViews() {
        binding.titleText.movementMethod = ScrollingMovementMethod()
        // Writes the field values held before the fetch. The title goes into descriptionText and
        // the description into titleText, the same pairing that applyTierTerms uses.
        binding.descriptionText.text = title.fromHtml()
        binding.titleText.text = description.fromHtml()
        binding.btnClose.setOnDebounceClickListener {
            dismiss()
        }
        viewModel.fetchTierTerms { terms ->
            applyTierTerms(terms)
        }
    }

    private fun applyTierTerms(terms: MainResponseTierTermsConditionItem?) {
        // terms may be null, and safeString turns each field into the string stored here.
        title = terms?.title.safeString()
        description = terms?.description.safeString()
        binding.descriptionText.text = title.fromHtml()
        binding.titleText.text = description.fromHtml()
    }

    companion object
}
