/*
 * Index lookups on ArrayList that clamp an index past the end instead of throwing, and return null
 * when the list is empty.
 */
package com.app.speedwallet.extension

// Get the data.
fun <T> ArrayList<T>.getData(index: Int) =
    if (isEmpty()) {
        null
    } else if (index > lastIndex) {
        // An index past the end falls back to the last item, e.g. index 5 in a 3-item list gives
        // the third item.
        last()
    } else {
        this[index]
    }

// Get the index.
fun <T> ArrayList<T>.getIndex(item: T?) =
    if (item == null) {
        // A null item gives index 0, not -1.
        0
    } else {
        indexOf(item)
    }

// Get the next data.
fun <T> ArrayList<T>.getNextData(index: Int) =
    if (isEmpty() || (index > lastIndex)) {
        null
    } else {
        if (index == lastIndex) {
            // At the last index the current item comes back again, so there is no wrap-around;
            // index 0 does the same in getPrevData.
            this[index]
        } else {
            this[index + 1]
        }
    }

// Get the previous data.
fun <T> ArrayList<T>.getPrevData(index: Int) =
    if (isEmpty() || (index > lastIndex)) {
        null
    } else {
        if (index == 0) {
            this[index]
        } else {
            this[index - 1]
        }
    }
