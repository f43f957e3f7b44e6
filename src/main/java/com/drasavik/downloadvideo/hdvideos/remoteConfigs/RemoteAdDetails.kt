package com.drasavik.downloadvideo.hdvideos.remoteConfigs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// One remote-config entry: whether its ad shows, and the number that comes with it.
@Keep
data class RemoteAdDetails(
    @SerializedName("show")
    val show: Boolean = false,
    @SerializedName("type")
    val type: Int = 0,
)
