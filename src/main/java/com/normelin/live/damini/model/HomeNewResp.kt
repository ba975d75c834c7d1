package com.normelin.live.damini.model

/**
 * The answer of lightning_file_v2.php, filled by Gson under these field names as they are:
 * the recent strikes and the fixed web links.
 */
data class HomeNewResp(
    val lightningData: LightningData? = null,
    val hardcodeLinks: HardcodeLinks? = null
)

/** Strikes of the last 7, 14 and 21 minutes. */
data class LightningData(
    val record7min: List<RecordItem?>? = null,
    val record14min: List<RecordItem?>? = null,
    val record21min: List<RecordItem?>? = null
)
