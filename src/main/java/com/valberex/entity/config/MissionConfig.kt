/*
 * Serializable config with a nullable channel list and nullable cpa and cpm Mission entries, each
 * defaulting to null.
 */
package com.valberex.entity.config

import kotlinx.serialization.Serializable

@Serializable
data class MissionConfig(
    var channel: List<String>? = null,
    var cpa: Mission? = null,
    var cpm: Mission? = null,
)
