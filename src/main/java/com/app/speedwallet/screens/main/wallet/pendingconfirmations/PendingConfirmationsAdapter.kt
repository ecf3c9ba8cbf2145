/*
 * Shows a list of payment records as rows with a payment-method icon, the amount in the current
 * crypto unit and a colored deposit or send amount, and uses a loading row for null items.
 * onCreateViewHolder stores the parent's context in a shared field that bind later reads for
 * strings, so a holder must be created before any row is bound. A row click reads the holder's
 * current adapter position and passes it, with the item at that position, to the constructor
 * callback. List updates go through DiffCallback, which matches rows by id and redraws them when
 * the records are not equal.
 */
package com.app.speedwallet.screens.main.wallet.pendingconfirmations

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.AppAttrs
import app.di.DrawableIds
import app.di.ResourceIds
import com.app.speedwallet.databinding.ItemLoadingBinding
import com.app.speedwallet.databinding.ItemPendingConfirmationsBinding
import com.app.speedwallet.extension.convertSATSToCryptoCurrencyAmount
import com.app.speedwallet.extension.inflater
import com.app.speedwallet.extension.isLightning
import com.app.speedwallet.extension.isZero
import com.app.speedwallet.extension.safeDouble
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.showCurrentCryptoCurrencyCode
import com.app.speedwallet.extension.showFormattedCryptoCurrencyAmount
import com.app.speedwallet.extension.textColor
import com.app.speedwallet.model.response.speed.createpayment.MainResponseCreatePayment

class PendingConfirmationsAdapter(
    private val pendingConfirmationsClick: (Int, MainResponseCreatePayment) -> Unit,
) : ListAdapter<MainResponseCreatePayment, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Set from the parent on every onCreateViewHolder call and read by ItemViewHolder.bind; being
     * lateinit, reading it before any holder has been created throws.
     */
    private lateinit var context: Context

    /**
     * getItemViewType returns one of these and onCreateViewHolder switches on them; any view type
     * other than TYPE_DATA gets the loading layout.
     */
    companion object {
        const val TYPE_DATA = 0
        const val TYPE_LOADER = 1
    }

    /**
     * A null item at the position becomes a loader row; every non-null item becomes a data row.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        if (data == null) {
            return TYPE_LOADER
        }

        return TYPE_DATA
    }

    inner class ItemViewHolder(private val binding: ItemPendingConfirmationsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(paymentsData: MainResponseCreatePayment) {
            // The first entry of paymentMethods is used, and withdrawMethod only when that list is
            // null or empty; the result can still be null and is passed to isLightning as it is.
            val paymentMethod: String? =
                (paymentsData.paymentMethods?.firstOrNull() ?: paymentsData.withdrawMethod)

            if (paymentMethod.isLightning()) {
                binding.ivPaymentMethod.setImageResource(DrawableIds.lightning)
            } else {
                binding.ivPaymentMethod.setImageResource(DrawableIds.onchain)
            }

            // A record with no payment methods shows targetAmount, otherwise targetAmountPaid;
            // both nullable fields go through safeDouble.
            val paymentActualAmount: Double
            if (paymentsData.paymentMethods.isNullOrEmpty()) {
                paymentActualAmount = paymentsData.targetAmount.safeDouble()
            } else {
                paymentActualAmount =
                    paymentsData.targetAmountPaid.safeDouble()
            }

            // The labelled amount is built from the raw SATS value, while paymentAmount below is
            // the converted value used for the signed text.
            binding.tvPaymentAmountCrypto.text =
                paymentActualAmount.showCurrentCryptoCurrencyCode()
            val paymentAmount =
                paymentActualAmount.convertSATSToCryptoCurrencyAmount()
            binding.bindPaymentData(paymentsData)
            // Only a non-blank withdrawMethod takes the deposit branch: a null withdrawMethod
            // yields null and a blank one yields true, and neither equals false, so both are shown
            // as a send.
            if (paymentsData.withdrawMethod?.isNullOrBlank() == false) {
                val paymentAmountFormatted =
                    paymentAmount.showFormattedCryptoCurrencyAmount()
                // Deposit rows use the success color; when isZero is true for the formatted text
                // it is shown as is, otherwise it goes into the deposit_zero template.
                binding.tvPaymentDescription.text = context.getString(ResourceIds.deposit)
                binding.tvPaymentAmount.textColor(AppAttrs.textColorSuccess)
                if (paymentAmountFormatted.isZero()) {
                    binding.tvPaymentAmount.text = paymentAmountFormatted
                } else {
                    binding.tvPaymentAmount.text =
                        context.getString(ResourceIds.deposit_zero, paymentAmountFormatted)
                }
            } else {
                binding.tvPaymentDescription.text = binding.root.resources.getString(ResourceIds.send)
                // The fee amount goes through safeDouble and the same SATS conversion as the
                // amount before it is subtracted. For example, with 1000 SATS and a fee of 10
                // SATS, the text shows the converted 1000 minus the converted 10.
                val speedFee = paymentsData.speedFee
                // Amount minus the fee, formatted
                val withdrawAmountTemp = (paymentAmount -
                    speedFee?.amount.safeDouble().convertSATSToCryptoCurrencyAmount())
                    .showFormattedCryptoCurrencyAmount()
                // Text Color
                binding.tvPaymentAmount.textColor(AppAttrs.textColorError)

                // Text Value
                if (withdrawAmountTemp.isZero()) {
                    binding.tvPaymentAmount.text = withdrawAmountTemp
                } else {
                    binding.tvPaymentAmount.text =
                        context.getString(ResourceIds.send_zero, withdrawAmountTemp)
                }
            }
        }
    }

    /**
     * Carries no bind logic; onBindViewHolder leaves these rows with their inflated layout.
     */
    inner class LoaderViewHolder(private val binding: ItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = context.inflater()

        return when (viewType) {
            TYPE_DATA -> {
                val binding = ItemPendingConfirmationsBinding.inflate(inflater, parent, false)
                val viewHolder = ItemViewHolder(binding)
                // One listener is attached per created holder. The position is read at click time,
                // so it follows moves, and a click is dropped when the holder has NO_POSITION, for
                // example while its row is being removed.
                binding.cclPendingConfirmations.setOnDebounceClickListener {
                    val position = viewHolder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnDebounceClickListener
                    pendingConfirmationsClick(
                        position,
                        getItem(position),
                    )
                }

                return viewHolder
            }

            else -> {
                val binding = ItemLoadingBinding.inflate(inflater, parent, false)
                val viewHolder = LoaderViewHolder(binding)
                return viewHolder
            }
        }
    }

    /**
     * Only data holders are bound; for loader holders this does nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<MainResponseCreatePayment>() {

        override fun areItemsTheSame(
            oldItem: MainResponseCreatePayment,
            newItem: MainResponseCreatePayment,
        ): Boolean {
            // Matching rows by id lets a record whose fields changed be updated in place instead
            // of being removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MainResponseCreatePayment,
            newItem: MainResponseCreatePayment,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
