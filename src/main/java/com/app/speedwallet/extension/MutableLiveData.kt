/*
 * Each helper reads the current list through safeList, changes it with a mutable-list operation,
 * and assigns it back to value so observers are notified. Assigning value uses setValue, so these
 * helpers must run on the main thread.
 */
package com.app.speedwallet.extension

import androidx.lifecycle.MutableLiveData

@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<List<T>>.addAllNullable(itemList: List<T>) {
    val result = value.safeList()
    result.addAll(itemList)
    this.value = result
}


@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<List<T>>.addNewItemAtNullable(index: Int, item: T) {
    val result = value.safeList()
    // add at an index throws if the index lies outside 0..size.
    result.add(index, item)
    this.value = result
}

@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<List<T>>.addNewItemNullable(item: T) {
    val result = value.safeList()
    result.add(item)
    this.value = result
}

fun <T> MutableLiveData<List<T>>.clearAllNullable() {
    val result = value.safeList()
    result.clear()
    this.value = result
}

fun <T> MutableLiveData<List<T>>.clearAndAddAllNullable(itemList: List<T>) {
    val result = value.safeList()
    result.clear()
    result.addAll(itemList)
    this.value = result
}

fun <T> MutableLiveData<List<T>>.removeItemAtAndAddAllNullable(index: Int, itemList: List<T>) {
    val result = value.safeList()
    // removeAt runs before addAll, so the new items go at the end rather than at index.
    result.removeAt(index)
    result.addAll(itemList)
    this.value = result
}

fun <T> MutableLiveData<List<T>>.removeItemAtNullable(index: Int) {
    // A null or empty list is replaced by a new empty list, since removeAt would throw for any
    // index.
    if (value.isNullOrEmpty()) {
        this.value = arrayListOf()
    } else {
        val result = value.safeList()
        result.removeAt(index)
        this.value = result
    }
}
