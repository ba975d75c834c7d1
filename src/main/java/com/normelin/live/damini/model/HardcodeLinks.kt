package com.normelin.live.damini.model

/** The web page shown under the bottom bar's India item. */
data class HardcodeLinks(val india: String? = null)
