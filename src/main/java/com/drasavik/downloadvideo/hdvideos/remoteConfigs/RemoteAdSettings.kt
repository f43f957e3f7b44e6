/*
 * Holds a set of ad placement settings that Gson fills from JSON, with each property read from the
 * key named in its @SerializedName annotation. Each property is a RemoteAdDetails. Its default is
 * built from a boolean and the number 0, and the defaults differ only in that boolean. An object
 * therefore exists for every placement even when the JSON leaves its key out. The class has no
 * state beyond these read-only values and no methods except those a data class generates.
 */
package com.drasavik.downloadvideo.hdvideos.remoteConfigs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdSettings(
    @SerializedName("torch_btn_Click_Interstatial_Admob")
    val torch_btn_Click_Interstatial_Admob: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("sos_btn_click_Interstatial_Admob")
    val sos_btn_click_Interstatial_Admob: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("policelight_back_Interstatial_admob")
    val policelight_back_Interstatial_admob: RemoteAdDetails = RemoteAdDetails(false, 0),
    @SerializedName("traffic_light_backInterstatial_admob")
    val traffic_light_backInterstatial_admob: RemoteAdDetails = RemoteAdDetails(false, 0),
    @SerializedName("white_Screen_back_Interstatial_admob")
    val white_Screen_back_Interstatial_admob: RemoteAdDetails = RemoteAdDetails(false, 0),
    @SerializedName("color_screen_back_Interstatial_admob")
    val color_screen_back_Interstatial_admob: RemoteAdDetails = RemoteAdDetails(false, 0),
    @SerializedName("Info_screen_back_Interstatial_admob")
    val Info_screen_back_Interstatial_admob: RemoteAdDetails = RemoteAdDetails(false, 0),
    @SerializedName("torch_Screen_back_interstatial_fb")
    val torch_Screen_back_interstatial_fb: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("sos_screen_back_Interstatial_fb")
    val sos_screen_back_Interstatial_fb: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("main_screen_bottom_native_admob")
    val main_screen_bottom_native_admob: RemoteAdDetails = RemoteAdDetails(false, 0),
    @SerializedName("policelight_screen_bottom_native_admob")
    val policelight_screen_bottom_native_admob: RemoteAdDetails = RemoteAdDetails(false, 0),
    @SerializedName("torch_screen_bottom_native_fb")
    val torch_screen_bottom_native_fb: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("traffic_light_screen_bottom_native_admob")
    val traffic_light_screen_bottom_native_admob: RemoteAdDetails = RemoteAdDetails(false, 0),
    @SerializedName("sos_screen_bottom_native_fb")
    val sos_screen_bottom_native_fb: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("white_screen_bottom_native_admob")
    val white_screen_bottom_native_admob: RemoteAdDetails = RemoteAdDetails(false, 0),
    @SerializedName("color_Screen_bottom_native_admob")
    val color_Screen_bottom_native_admob: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("info_screen_bottom_native_admob")
    val info_screen_bottom_native_admob: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("flashlight_sos_screen_top_banner")
    val flashlight_sos_screen_top_banner: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("led_torch_light_top_banner")
    val led_torch_light_top_banner: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("policelight_btn_click_Interstatial_Admob")
    val policelight_btn_click_Interstatial_Admob: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("traficlight_btn_click_Interstatial_Admob")
    val traficlight_btn_click_Interstatial_Admob: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("white_screen_btn_click_Interstatial_Admob")
    val white_screen_btn_click_Interstatial_Admob: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("color_screen_btn_click_Interstatial_Admob")
    val color_screen_btn_click_Interstatial_Admob: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("splash_native")
    val splash_native: RemoteAdDetails = RemoteAdDetails(true, 0),
)
