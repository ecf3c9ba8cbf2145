package com.app.speedwallet.screens.main

import com.app.speedwallet.model.response.speed.transactionfilter.TransactionFilterTypeData

/** The history filter's chosen types (MainViewModel.selectedItems) are the filter sheet's type rows. */
typealias DataTransactionHistoryModel = TransactionFilterTypeData
