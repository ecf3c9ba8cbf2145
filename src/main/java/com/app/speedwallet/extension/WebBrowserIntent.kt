package com.app.speedwallet.extension

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import logging.AppLogger

/**
 * Open the given url in a web browser, if it is not null or blank.
 */
fun AppCompatActivity.callWebBrowser(url: String?) {
    // Null, empty or whitespace-only input opens nothing.
    if (url.isNullOrBlank()) return

    val intent = Intent(Intent.ACTION_VIEW).also {
        it.data = url.toUri()
    }
    // With no app able to handle ACTION_VIEW for this uri, the error is logged instead of crashing
    // the activity.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError(e)
    }
}

/**
 * Open default web browser with search url.
 * @param search the search word
 */
fun AppCompatActivity.webSearchBing(search: String) {
    // The search term is appended to the query as given, so its characters become part of the URL
    // unchanged.
    val searchUrl = "https://www.bing.com/search?q=$search"
    val intent = Intent(Intent.ACTION_VIEW, searchUrl.toUri())
    // Adds NEW_TASK to any existing flags, so the browser opens in its own task.
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
    // The same logging fallback as callWebBrowser applies to every search variant below.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError(e)
    }
}

/**
 * Open default web browser with search url.
 * @param search the search word
 */
fun AppCompatActivity.webSearchDuckDuckGo(search: String) {
    val searchUrl = "https://duckduckgo.com/?q=$search"
    val intent = Intent(Intent.ACTION_VIEW, searchUrl.toUri())
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError(e)
    }
}

/**
 * Open default web browser with search url.
 * @param search the search word
 */
fun AppCompatActivity.webSearchGoogle(search: String) {
    val searchUrl = "https://www.google.com/search?q=$search"
    val intent = Intent(Intent.ACTION_VIEW, searchUrl.toUri())
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError(e)
    }
}

/**
 * Open default web browser with search url.
 * @param search the search word
 */
fun AppCompatActivity.webSearchQwant(search: String) {
    val searchUrl = "https://www.qwant.com/?q=$search"
    val intent = Intent(Intent.ACTION_VIEW, searchUrl.toUri())
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError(e)
    }
}

/**
 * Open default web browser with search url.
 * @param search the search word
 */
fun AppCompatActivity.webSearchStartPage(search: String) {
    // This engine takes the term in a query parameter rather than q.
    val searchUrl = "https://www.startpage.com/sp/search?query=$search"
    val intent = Intent(Intent.ACTION_VIEW, searchUrl.toUri())
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError(e)
    }
}

/**
 * Open default web browser with search url.
 * @param search the search word
 */
fun AppCompatActivity.webSearchYahoo(search: String) {
    // This engine takes the term in a p parameter.
    val searchUrl = "https://search.yahoo.com/search?p=$search"
    val intent = Intent(Intent.ACTION_VIEW, searchUrl.toUri())
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError(e)
    }
}

/**
 * Open default web browser with search url.
 * @param search the search word
 */
fun AppCompatActivity.webSearchYandex(search: String) {
    // This engine takes the term in a text parameter.
    val searchUrl = "https://www.yandex.ru/search/?text=$search"
    val intent = Intent(Intent.ACTION_VIEW, searchUrl.toUri())
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError(e)
    }
}

/**
 * Unlike the String overload, the uri is not checked for blank content and no NEW_TASK flag is
 * added.
 */
fun AppCompatActivity.callWebBrowser(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW).also {
        it.data = uri
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError(e)
    }
}
