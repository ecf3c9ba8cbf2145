/*
 * Shows a planned-maintenance notice in a bottom sheet, in one of two layouts chosen by whether
 * the startTime and endTime fields both hold a non-zero value. onViewCreated registers the sheet
 * as the binding's click listener and fills the texts through updateScheduleViews. When no
 * schedule is set, the main button just dismisses the sheet; when one is set, it opens a calendar
 * insert screen for that window. Any dismissal then finishes the host activity through onDismiss.
 */
package com.app.speedwallet.utils.bottomsheet.maintenance

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.speedwallet.databinding.BottomSheetPlannedMaintenanceBinding
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.gone
import com.app.speedwallet.extension.visible
import com.app.speedwallet.screens.base.BaseBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import resources.R
import app.util.Clock
import app.util.ViewFeedback

@AndroidEntryPoint
class BottomSheetPlannedMaintenance(
    expandOnShow: Boolean = true,
    fullHeightOnShow: Boolean = true,
    shouldShowInActivity: Boolean = false,
    hideWarningLabel: Boolean = true
) : Hilt_BottomSheetPlannedMaintenance(
    expandOnShow,
    fullHeightOnShow,
    shouldShowInActivity,
    hideWarningLabel
), View.OnClickListener {

    private lateinit var binding: BottomSheetPlannedMaintenanceBinding
    /**
     * Epoch milliseconds of the window start; 0 means no schedule.
     */
    private var startTime: Long = 0
    /**
     * Epoch milliseconds of the window end; 0 means no schedule, as for startTime.
     */
    private var endTime: Long = 0

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is created here and is lateinit, so onViewCreated and onClick can use it
        // only after this runs.
        binding = BottomSheetPlannedMaintenanceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout routes its click bindings to this sheet, and onClick tells them apart by
        // comparing the view to each binding field.
        binding.setClickListener(this)
        updateScheduleViews()
    }

    /**
     * Both bounds must be set for a schedule to count. For example, startTime 1700000000000 with
     * endTime 0 still reads as unset.
     */
    private fun isScheduleUnset(): Boolean {
        return (startTime == 0L || endTime == 0L)
    }

    private fun updateScheduleViews() {
        if (isScheduleUnset()) {
            binding.greetings.text = getString(R.string.we_maintain_system)
            binding.maintenanceRangeTitle.text = getString(R.string.maintenance_schedule)
            binding.maintenanceMessage.text = getString(R.string.somethings_changing)
            binding.buttonTitle.text = getString(R.string.close)
            // The unset layout hides the planned group, so the date and time views are not shown
            // and skipTitle is left unset.
            gone(binding.groupMaintenancePlanned)
        } else {
            binding.greetings.text = getString(R.string.we_will_maintain_system)
            binding.maintenanceRangeTitle.text = getString(R.string.scheduled_maintenance_hour)
            binding.maintenanceMessage.text = getString(R.string.thank_your_for_your_patience)
            binding.skipTitle.text = getString(R.string.skip_for_now)
            binding.buttonTitle.text = getString(R.string.proceed_to_add)

            //init date [start & end]
            var startDate =
                Clock.formatDateInDefaultZone("dd/MM/yyyy", startTime)
            // From here on, in this branch, startTime and endTime name formatted strings that
            // shadow the Long fields. The lines below therefore assign text rather than
            // milliseconds.
            val startTime =
                Clock.formatDateInDefaultZone("hh:mm a", startTime)

            var endDate =
                Clock.formatDateInDefaultZone("dd/MM/yyyy", endTime)
            val endTime =
                Clock.formatDateInDefaultZone("hh:mm a", endTime)

            binding.date.text = startDate
            binding.startTime.text = startTime

            binding.endDate.text = endDate
            binding.endTime.text = endTime
            visible(binding.groupMaintenancePlanned)
        }
    }

    private fun addToCalendar(title: String, desc: String, start: Long, end: Long) {
        // ACTION_INSERT on the Events content URI opens an event editor prefilled with these
        // extras. The begin and end extras take epoch milliseconds, which is why the raw Long
        // fields are passed in.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
            .putExtra(CalendarContract.Events.DESCRIPTION, desc)
        // Setting a package means the intent is resolved only by that app, not by any calendar app
        // the user may have installed.
        intent.setPackage("com.google.android.calendar")
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Hides the soft keyboard from the activity's root view, if there is one, before
            // closing.
            binding.ivClose -> {
                activity?.apply {
                    getRootView(this)?.let {
                        ViewFeedback.hideKeyboard(it)
                    }
                }
                dismiss()
            }

            binding.buttonTitle -> {
                //no schedule, just dismiss bottom sheet
                if (isScheduleUnset()) {
                    activity?.apply {
                        getRootView(this)?.let {
                            ViewFeedback.hideKeyboard(it)
                        }
                    }
                    dismiss()
                    return
                }
                //offer to add the maintenance window to the calendar
                val eventTitle = "Upcoming maintenance for ${getString(R.string.app_name)}"
                // The event description is whatever the message view shows at click time, which is
                // the thank-you text set by updateScheduleViews.
                addToCalendar(eventTitle, binding.maintenanceMessage.text.toString(),startTime,endTime)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Closes the host activity and the activities below it that share its affinity. Every
        // dismissal ends that part of the app, whether it comes from the close icon or the main
        // button.
        activity?.finishAffinity()
        super.onDismiss(dialog)
    }
}
