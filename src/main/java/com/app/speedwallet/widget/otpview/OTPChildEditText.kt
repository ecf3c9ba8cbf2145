/*
 * Provides a numeric entry field whose typed digits are drawn transparent and whose caret is
 * pinned to the end of the text. Registered UpdateListener instances are called, in the order they
 * were added, after a paste from the context menu.
 */
package com.app.speedwallet.widget.otpview

import android.content.Context
import android.text.InputType
import androidx.appcompat.widget.AppCompatEditText
import com.app.speedwallet.extension.getContextCompatColor
import logging.Logger
import res.Dimens
import updates.UpdateListener

class OTPChildEditText(context: Context) : AppCompatEditText(context) {
    var listeners: ArrayList<UpdateListener>? = null

    init {
        setupStyle(context)
        listeners = ArrayList()
    }

    fun addListener(listener: UpdateListener?) {
        try {
            // A null listener makes !! throw; the exception is caught and only its message is
            // logged, so nothing is added.
            listeners!!.add(listener!!)
        } catch (exception: NullPointerException) {
            Logger.log(exception?.message)
        }
    }

    fun setupStyle(context: Context) {
        isCursorVisible = true
        setTextColor(getContextCompatColor(context, android.R.color.transparent))
        background = null
        textSize = context.resources.getDimension(Dimens.otpTextSize)
        inputType = InputType.TYPE_CLASS_NUMBER
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    fun notifyListeners() {
        for (listener in listeners!!) {
            listener.onUpdate()
        }
    }

    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val text = text
        if (text != null) {
            // Any caret or selection not collapsed at the end is moved there. setSelection calls
            // back into this method with end positions, and those reach super.
            if (selStart != text.length || selEnd != text.length) {
                setSelection(text.length, text.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            // Listeners run after super has inserted the pasted text, so they see the new content.
            // Super's result is returned unchanged.
            android.R.id.paste -> notifyListeners()
        }
        return consumed
    }
}
