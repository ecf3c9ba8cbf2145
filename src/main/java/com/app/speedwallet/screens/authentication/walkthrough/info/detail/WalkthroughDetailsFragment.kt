/*
 * Displays one walkthrough page. newInstance stores an icon resource, a title and a message in the
 * fragment arguments under fixed keys. onCreateView then reads them back through bindArguments to
 * set the background image and the two text views.
 */
package com.app.speedwallet.screens.authentication.walkthrough.info.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.app.speedwallet.databinding.FragmentWalkthroughDetailsBinding
import com.app.speedwallet.extension.getExtraInt
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.setImageResourceBackground
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalkthroughDetailsFragment : Hilt_WalkthroughDetailsFragment() {

    private val binding by lazy { FragmentWalkthroughDetailsBinding.inflate(layoutInflater) }

    private fun setupViews() {
        this.bindArguments()
    }

    /**
     * If arguments are null the let block is skipped, so the views keep their layout defaults.
     */
    private fun bindArguments() = this.arguments?.let { data ->
        val icon = getExtraInt(data, "WALKTHROUGH_ICON")
        binding.ivBackground.setImageResourceBackground(icon)

        val title = getExtraString(data, "WALKTHROUGH_TITLE")
        binding.tvTitle.text = title

        val message = getExtraString(data, "WALKTHROUGH_MESSAGE")
        binding.tvMessage.text = message
    }

    companion object {
        fun newInstance(icon: Int, title: String, message: String) = WalkthroughDetailsFragment().apply {
            // These keys must match the ones bindArguments reads, or that field is not filled from
            // the arguments.
            arguments = bundleOf(
                "WALKTHROUGH_ICON" to icon, "WALKTHROUGH_TITLE" to title, "WALKTHROUGH_MESSAGE" to message
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding uses the view lifecycle owner, so its observers follow the fragment's view
        // rather than the fragment itself.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setFragment(this@WalkthroughDetailsFragment)
        //init view's and events
        this.setupViews()
        return binding.root
    }
}
