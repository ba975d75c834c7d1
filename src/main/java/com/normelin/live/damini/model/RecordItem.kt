package com.normelin.live.damini.model

/** One strike; the server sends its position as text. */
data class RecordItem(val latitude: String? = null, val longitude: String? = null)
