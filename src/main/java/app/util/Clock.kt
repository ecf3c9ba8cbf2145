package app.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.app.speedwallet.SpeedWallet
import com.app.speedwallet.extension.isNullOrZero
import com.app.speedwallet.extension.safeString
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import logging.AppLogger
import resources.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * App helper for clock.
 */
object Clock {

    /** Lazily resolves the host application context. */
    private val contextProvider = lazy(DateContextProvider)

    /** Context used for resource access. */
    private val context: Context
        get() = contextProvider.value

    /** Locale used for displayed date strings. */
    private val locale = Locale.ENGLISH

    /** Returns [timestamp] offset by [hour] hours in milliseconds. */
    fun addHours(
        timestamp: Long,
        hour: Int
    ): Long = timestamp + (hour * 3_600_000L)

    /** Returns the current UTC time in milliseconds. */
    val currentUtcMillis: Long
        get() {
            // Second-resolution pattern: formatting the current time and parsing it back drops
            // milliseconds, e.g. 12:00:00.750 UTC yields the millis of 12:00:00.000.
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                locale
            ).apply { timeZone = TimeZone.getTimeZone("UTC") }

            val utcTime = safeString(
                dateFormat.format(Calendar.getInstance().time)
            )

            return try {
                dateFormat.parse(utcTime).time
            } catch (exception: ParseException) {
                AppLogger.logException(exception)
                // 0 is returned when the round-trip fails.
                0
            }
        }

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** Formats [timeMillis] using [format]. */
    fun formatDate(
        format: String,
        timeMillis: Long
    ): String {
        // No time zone is set, so SimpleDateFormat uses the device default zone.
        val formatter = SimpleDateFormat(format, locale)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis

        return formatter.format(calendar.time)
    }

    /** Formats [timeMillis] using the device time zone. */
    fun formatDateInDefaultZone(
        format: String,
        timeMillis: Long
    ): String {
        val formatter = SimpleDateFormat(format, locale).apply {
            timeZone = TimeZone.getDefault()
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis

        return formatter.format(calendar.time)
    }

    /** Shows a relative date label for [timeMillis] or formats it with [format]. */
    fun formatRelativeDate(
        format: String,
        timeMillis: Long
    ): String {
        val currentTime = Clock.currentTimeMillis()
        // Future timestamps and non-positive ones produce an empty label.
        return if (timeMillis > currentTime || timeMillis <= 0) {
            ""
        } else {
            val difference = currentTime - timeMillis

            when {
                // Buckets use elapsed time, not calendar days: under 86,400,000 ms (24 h) is
                // "today" and under 172,800,000 ms (48 h) is "yesterday". An event at 23:00 viewed
                // at 01:00 the next day is still "today".
                difference < 86_400_000L -> context.getString(R.string.today)
                difference < 172_800_000L -> context.getString(R.string.yesterday)
                else -> formatDate(
                    format,
                    timeMillis
                )
            }
        }
    }

    /** Provides the application context. */
    private object DateContextProvider : () -> Context {
        /** Returns the application context from [SpeedWallet]. */
        override fun invoke(): Context {
            return SpeedWallet.appContext
        }
    }

    /** Shows a Material date picker and passes the selected [Date] to [callback]. */
    fun showDatePicker(
        activity: AppCompatActivity,
        title: String,
        minDateMillis: Long = 0, // for disable past date in lower bound
        callback: (date: Date) -> Unit
    ) {

        /** Validators used to restrict selectable picker dates. */
        val dateValidators = if (minDateMillis.isNullOrZero()) {
            // With no lower bound, only dates up to today can be picked.
            listOf<CalendarConstraints.DateValidator>(
                DateValidatorPointBackward.now()
            ) // default for disable future date
        } else {
            // allOf requires both validators, so selectable dates lie from minDateMillis through
            // today. Picker days are UTC midnights, so the bound's day in the device time zone is
            // moved to UTC midnight.
            val utcMinDay = sameDayIn(minDateMillis, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"))
            listOf<CalendarConstraints.DateValidator>(
                DateValidatorPointForward.from(utcMinDay.timeInMillis),
                DateValidatorPointBackward.now()
            )
        }

        /** Calendar constraints created from selectable date validators. */
        val calendarConstraints = CalendarConstraints.Builder()
            .setValidator(CompositeDateValidator.allOf(dateValidators))
            .build()

        /** Material date picker displayed to the user. */
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setCalendarConstraints(calendarConstraints)
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setPositiveButtonText(
                activity.getString(R.string.ok)
            )
            .build()

        /** Callback converting the selected millis to a Date. */
        val datePickerCallback = DatePickerCallback(
            minDateMillis,
            callback
        )

        // Only the positive button delivers a date; dismissing or cancelling the picker never
        // calls the callback.
        datePicker.addOnPositiveButtonClickListener { selection ->
            datePickerCallback.invoke(selection)
        }

        // The negative button needs no action.
        datePicker.addOnNegativeButtonClickListener { view ->
        }

        // The activity class name is used as the fragment tag.
        datePicker.show(
            activity.supportFragmentManager,
            activity.javaClass.name
        )
    }

    /** Midnight, in [to], of the calendar day that [millis] falls on in [from]. */
    private fun sameDayIn(millis: Long, from: TimeZone, to: TimeZone): Calendar {
        val day = Calendar.getInstance(from)
        day.timeInMillis = millis
        val result = Calendar.getInstance(to)
        result.clear()
        result.set(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        return result
    }

    /** Converts a selected picker timestamp into a [Date] callback. */
    private class DatePickerCallback(
        private val minDateMillis: Long,
        private val callback: (date: Date) -> Unit
    ) : (Long) -> Unit {
        override fun invoke(
            selection: Long
        ) {
            val calendar = sameDayIn(selection, TimeZone.getTimeZone("UTC"), TimeZone.getDefault())

            // When a lower bound is set, the result is moved to 23:59:59.999 of the selected
            // calendar day in the device time zone; otherwise midnight of that day in the device
            // time zone is kept.
            if (!minDateMillis.isNullOrZero()) {
                calendar[Calendar.HOUR_OF_DAY] = 23
                calendar[Calendar.MINUTE] = 59
                calendar[Calendar.SECOND] = 59
                calendar[Calendar.MILLISECOND] = 999
            }

            callback(calendar.time)
        }
    }
}
