/*
 * Top-level Android helpers gathered into the JVM class AdUtils, grouped around loading ads and
 * describing ad views. The refreshAd, refreshAdBanner, showBanner, LoadFBInterstatial and
 * LoadFbNative functions each build a request, bind the result into a caller's container and hand
 * ad lifetimes to doOnDestroy, which runs cleanup when the owning activity dies. The get…Json
 * functions turn view geometry, visibility, lock-screen and click data into JSON, converting pixel
 * values through adClient.b.a. Smaller groups convert WorkManager enums to and from ints, convert
 * colors between sRGB and linear space, and wrap keyframe parsers, animators and logging.
 * Top-level vars hold state shared by every caller: cached reflection handles and the most recent
 * native banner ad and its container.
 */
@file:JvmName("AdUtils")

package app.ads

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Path
import android.graphics.drawable.Animatable
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.StrictMode
import android.os.Trace
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.Property
import android.view.Display
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.work.BackoffPolicy
import androidx.work.ContentUriTriggers
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.norvetra.torch.flashlight.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

import app.ui.listeners.AdCallback
import app.ui.listeners.ChildImageFitListener
import app.ui.listeners.ImageFitListener

import e.a.a.e0.g0
import e.a.a.e0.n
import e.a.a.e0.q
import e.a.a.e0.v
import e.a.a.g_2
import e.e.b.b.a.j_2
import e.e.b.b.a.o
import e.e.b.b.a.r
import e.e.b.b.a.w.b.g1
import e.e.b.b.a.w.b.t1
import e.e.b.b.a.w.b.w0
import e.e.b.b.a.w.u
import e.e.b.b.h.a.bf0
import e.e.b.b.h.a.bp
import e.e.b.b.h.a.br
import e.e.b.b.h.a.c50
import e.e.b.b.h.a.ct
import e.e.b.b.h.a.dq
import e.e.b.b.h.a.gp
import e.e.b.b.h.a.h80
import e.e.b.b.h.a.hd2
import e.e.b.b.h.a.hf0
import e.e.b.b.h.a.it2
import e.e.b.b.h.a.j80
import e.e.b.b.h.a.jp
import e.e.b.b.h.a.jt
import e.e.b.b.h.a.kq
import e.e.b.b.h.a.kt
import e.e.b.b.h.a.ln2
import e.e.b.b.h.a.lq
import e.e.b.b.h.a.pu
import e.e.b.b.h.a.td2
import e.e.b.b.h.a.v90
import e.e.b.b.h.a.vs
import e.e.b.b.h.a.vv
import e.e.b.b.h.a.vw
import e.e.b.b.h.a.wn2
import e.e.b.b.h.a.ws
import e.e.b.b.h.a.wt
import e.e.b.b.h.a.zn2

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.Callable

import org.json.JSONException
import org.json.JSONObject

/**
 * Loads one native ad for adId and shows it in containerAd, inflated from layoutId. The layout's
 * root must be a NativeAdView holding views with the ids ad_media (a MediaView), ad_headline and
 * ad_call_to_action (TextViews), ad_body and ad_app_icon (an ImageView). All listeners and options
 * are set on adLoaderBuilder before b() builds the loader, and the request is sent last. The
 * function returns before the ad arrives; binding happens later in loadedListener.
 */
fun Activity.refreshAd(layoutId: Int, containerAd: FrameLayout, adId: String) {
    // Stays null until an ad is bound, so if the activity is destroyed before any ad loads, the
    // destroy hook has nothing to pass to a().
    var currentNativeAd: e.e.b.b.a.z.b? = null

    e.e.b.b.d.a.k(this, "context cannot be null")
    val adClient = kq.a.c
    val adapterFactory = c50()
    // The cast fails with ClassCastException if d does not return a br.
    val adLoaderBuilder = dq(
        adClient,
        this,
        adId,
        adapterFactory
    ).d(this, false) as br

    // currentNativeAd is this call's ad, passed through a() when the activity is destroyed. The ad
    // that a container shows is kept as its tag, so a later call replaces it and passes it through a().
    doOnDestroy { currentNativeAd?.a() }
    // Called with each ad the loader delivers; it replaces whatever the container showed before.
    val loadedListener = object : e.e.b.b.a.z.b.c_2 {
        override fun a(nativeAd: e.e.b.b.a.z.b) {
            // The destroy hook has already run by this point and will not see this ad, so the ad
            // is passed to a() here and never bound.
            if (isDestroyed) {
                nativeAd.a()
                return
            }

            // The tag may have been set by refreshAdBanner or an earlier refreshAd on the same
            // container. The cast throws if the tag holds some other kind of object.
            val previousAd = containerAd.tag as e.e.b.b.a.z.b?
            previousAd?.a()

            // Both references must point at the new ad before the view is built, so that the
            // destroy hook and the next load into this container each release this ad.
            currentNativeAd = nativeAd
            containerAd.tag = nativeAd
            // Inflating with a null parent means the root's layout_ attributes are not applied;
            // the container's addView supplies default layout params.
            val view: View = layoutInflater.inflate(layoutId, null)
            val adView = view as NativeAdView


            // A non-null cast, so the layout must contain ad_media as a MediaView or this throws.
            val mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView

            adView.mediaView = mediaView

            mediaView.setOnHierarchyChangeListener(ImageFitListener())

            // The asset views are registered on adView before setNativeAd at the end, which is why
            // every assignment comes first.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            (adView.headlineView as TextView).text = nativeAd.d()

            adView.mediaView?.setMediaContent(nativeAd.e())

            // A missing body uses INVISIBLE rather than GONE, so the body keeps its space and the
            // layout does not shift between ads with and without a body. The call-to-action below
            // follows the same rule.
            if (nativeAd.b() == null) {
                adView.bodyView?.visibility = View.INVISIBLE

            } else {
                adView.bodyView?.visibility = View.VISIBLE

                (adView.bodyView as TextView).text = nativeAd.b()
            }

            if (nativeAd.c() == null) {
                adView.callToActionView?.visibility = View.INVISIBLE

            } else {
                adView.callToActionView?.visibility = View.VISIBLE

                (adView.callToActionView as TextView).text = nativeAd.c()
            }

            // Cast to reach field c, which the icon branch reads; an ad of any other type throws
            // here.
            val unifiedAd = nativeAd as h80

            // With no icon, the icon view collapses with GONE and the media view is made visible
            // with its content set again. Otherwise the icon gets the drawable from c?.b_3 and is
            // shown.
            if (unifiedAd.c == null) {
                adView.iconView?.visibility = View.GONE

                adView.mediaView?.setMediaContent(nativeAd.e())
                adView.mediaView?.visibility = View.VISIBLE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    unifiedAd.c?.b_3
                )

                adView.iconView?.visibility = View.VISIBLE
            }

            // Called after every asset view and value is in place.
            adView.setNativeAd(nativeAd)

            // Clearing first leaves the container holding only this ad's view.
            containerAd.removeAllViews()
            containerAd.addView(adView)
        }
    }

    // Each builder step catches its own RemoteException and only logs it, so a failure in one step
    // does not stop the later steps or the request.
    try {
        adLoaderBuilder.C0(j80(loadedListener))
    } catch (exception: RemoteException) {
        g1.j("Failed to add google native ad listener", exception)
    }

    // The builder's field a is set to true before r is built from it; the resulting r is wrapped
    // by wt inside the vw options below.
    val videoOptionsBuilder = r.a()
    videoOptionsBuilder.a = true
    val videoOptions = r(videoOptionsBuilder)

    try {
        adLoaderBuilder.r1(
            vw(4, false, -1, false, 1, wt(videoOptions), false, 0)
        )
    } catch (exception: RemoteException) {
        g1.j("Failed to specify native ad options", exception)
    }


    // Only logs load success or failure; a failed load leaves the container's current view and tag
    // unchanged.
    val adListener = object : e.e.b.b.a.c_2() {
        override fun c(loadAdError: LoadAdError) {
            Log.e("NativeAD", "onAdLoaded: Native ad Failed to load ->${loadAdError.message}")

        }

        override fun e() {
            Log.e("NativeAD", "onAdLoaded: Native ad is loaded")

        }
    }

    try {
        adLoaderBuilder.W2(bp(adListener))
    } catch (exception: RemoteException) {
        g1.j("Failed to set AdListener.", exception)
    }

    // If b() throws, the loader is built from jt(kt()) instead, so adLoader is always assigned
    // before the request is sent.
    var adLoader: e.e.b.b.a.d_2
    try {
        adLoader = e.e.b.b.a.d_2(this, adLoaderBuilder.b(), jp.a)
    } catch (exception: RemoteException) {
        g1.g("Failed to build AdLoader.", exception)
        val fallbackLoader = kt()
        adLoader = e.e.b.b.a.d_2(this, jt(fallbackLoader), jp.a)
    }

    // The single string added to requestBuilder.d is the same one showBanner puts into
    // testDeviceIds.
    val requestBuilder = vs()

    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
    val adRequest = ws(requestBuilder)

    // The request goes through adLoader.c.M1 with the value a_4.a makes from adLoader.b and the
    // request. A RemoteException is logged, and no retry follows.
    try {
        adLoader.c.M1(
            adLoader.a_4.a(
                adLoader.b,
                adRequest
            )
        )
    } catch (exception: RemoteException) {
        g1.g("Failed to load ad.", exception)
    }
}

/**
 * Works like refreshAd and uses the same container-tag rule, so either function can replace the
 * other's ad in one container. The differences are that ChildImageFitListener watches the media
 * view, no icon view is bound, and the ad listener ignores both callbacks. The layout needs
 * ad_media, ad_headline, ad_body and ad_call_to_action.
 */
fun Activity.refreshAdBanner(layoutId: Int, containerAd: FrameLayout, adId: String) {
    var currentNativeAd: e.e.b.b.a.z.b? = null

    e.e.b.b.d.a.k(this, "context cannot be null")
    val adClient = kq.a.c
    val adapterFactory = c50()
    val adLoaderBuilder = dq(
        adClient,
        this,
        adId,
        adapterFactory
    ).d(this, false) as br

    // Releases this call's latest ad when the activity is destroyed, as in refreshAd.
    doOnDestroy { currentNativeAd?.a() }
    val loadedListener = object : e.e.b.b.a.z.b.c_2 {
        override fun a(nativeAd: e.e.b.b.a.z.b) {
            if (isDestroyed) {
                nativeAd.a()
                return
            }

            val previousAd = containerAd.tag as e.e.b.b.a.z.b?
            previousAd?.a()

            currentNativeAd = nativeAd
            containerAd.tag = nativeAd
            val view: View = layoutInflater.inflate(layoutId, null)
            val adView = view as NativeAdView


            val mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView

            adView.mediaView = mediaView

            mediaView.setOnHierarchyChangeListener(ChildImageFitListener())

            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

            (adView.headlineView as TextView).text = nativeAd.d()

            adView.mediaView?.setMediaContent(nativeAd.e())

            if (nativeAd.b() == null) {
                adView.bodyView?.visibility = View.INVISIBLE

            } else {
                adView.bodyView?.visibility = View.VISIBLE

                (adView.bodyView as TextView).text = nativeAd.b()
            }

            if (nativeAd.c() == null) {
                adView.callToActionView?.visibility = View.INVISIBLE

            } else {
                adView.callToActionView?.visibility = View.VISIBLE

                (adView.callToActionView as TextView).text = nativeAd.c()
            }

            adView.setNativeAd(nativeAd)

            containerAd.removeAllViews()
            containerAd.addView(adView)
        }
    }

    try {
        adLoaderBuilder.C0(j80(loadedListener))
    } catch (exception: RemoteException) {
        g1.j("Failed to add google native ad listener", exception)
    }

    val videoOptionsBuilder = r.a()
    videoOptionsBuilder.a = true
    val videoOptions = r(videoOptionsBuilder)

    try {
        adLoaderBuilder.r1(
            vw(4, false, -1, false, 1, wt(videoOptions), false, 0)
        )
    } catch (exception: RemoteException) {
        g1.j("Failed to specify native ad options", exception)
    }


    val adListener = object : e.e.b.b.a.c_2() {
        override fun c(loadAdError: LoadAdError) {
        }

        override fun e() {
        }
    }

    try {
        adLoaderBuilder.W2(bp(adListener))
    } catch (exception: RemoteException) {
        g1.j("Failed to set AdListener.", exception)
    }

    var adLoader: e.e.b.b.a.d_2
    try {
        adLoader = e.e.b.b.a.d_2(this, adLoaderBuilder.b(), jp.a)
    } catch (exception: RemoteException) {
        g1.g("Failed to build AdLoader.", exception)
        val fallbackLoader = kt()
        adLoader = e.e.b.b.a.d_2(this, jt(fallbackLoader), jp.a)
    }

    val requestBuilder = vs()

    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
    val adRequest = ws(requestBuilder)

    try {
        adLoader.c.M1(
            adLoader.a_4.a(
                adLoader.b,
                adRequest
            )
        )
    } catch (exception: RemoteException) {
        g1.g("Failed to load ad.", exception)
    }
}

// Runs the call and follows redirects until there is none or the attempts run out.
fun <TInput, TResult, TException : Throwable> executeWithRedirects(
    maxAttempts: Int,
    input: TInput,
    call: e.e.b.a.e.b<TInput, TResult, TException>,
    retryStrategy: e.e.b.a.f.p.a<TInput, TResult>
): TResult {
    // With maxAttempts below 1, the call runs once and its response is returned without checking
    // for a redirect.
    if (maxAttempts < 1) return call.a(input)
    var request: TInput? = input
    var attempts = maxAttempts
    var response: TResult

    do {
        // The generic types are cast to e.e.b.a.e.d_2.a and e.e.b.a.e.d_2.b right after the call,
        // so any other input or result type throws ClassCastException.
        response = call.a(request as TInput)

        val currentRequest = request as e.e.b.a.e.d_2.a
        val currentResponse = response as e.e.b.a.e.d_2.b
        val redirect = currentResponse.b

        if (redirect != null) {
            logDebug("CctTransportBackend", "Following redirect to: %s", redirect)

            // The next request takes the redirect target from the response and keeps the current
            // request's b and c.
            val redirectedRequest = e.e.b.a.e.d_2.a(currentResponse.b, currentRequest.b, currentRequest.c)
            request = redirectedRequest as TInput
        } else request = null
    } while (request != null && --attempts >= 1)

    return response
}

/**
 * Creates a banner view for the string resource's unit id and adds it to bannerLayout. It then
 * stores a request configuration on ct.a(), sizes the banner from the screen width and sends a
 * default AdRequest through adView.a.
 */
fun Activity.showBanner(bannerLayout: FrameLayout) {
    val adView: j_2 = e.e.b.b.a.h_2(this)
    adView.setAdUnitId(getString(R.string.flashlight_sos_screen_top_banner))
    bannerLayout.addView(adView)

    val list = ArrayList<String>()
    list.add("B3EEABB8EE11C2BE770B684D95219ECB")

    // After clear and addAll, testDeviceIds holds a copy of list.
    val testDeviceIds = ArrayList<String>()

    testDeviceIds.clear()
    testDeviceIds.addAll(list)

    val requestConfiguration = o(
        -1,
        -1,
        null,
        testDeviceIds
    )

    val adSdk = ct.a()

    e.e.b.b.d.a.d(true, "Null passed to setRequestConfiguration.")

    // The old configuration is swapped out while holding adSdk.c. When adSdk.d is already set, a
    // null previous configuration makes requireNonNull throw NullPointerException.
    synchronized(adSdk.c) {
        val previousConfiguration = adSdk.g
        adSdk.g = requestConfiguration

        if (adSdk.d != null) {
            Objects.requireNonNull(previousConfiguration)
        }
    }

    val systemService = this.getSystemService(Context.WINDOW_SERVICE)
    val manager = systemService as WindowManager
    val display: Display?

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) display = this.display
    else display = manager.defaultDisplay

    val metrics = DisplayMetrics()

    // Real metrics give the full display size, including areas taken by system bars.
    display!!.getRealMetrics(metrics)

    // Width in dp, truncated. For example, 1080 px at density 2.625 gives 411.
    val adWidth = (metrics.widthPixels / metrics.density).toInt()
    val baseAdSize = e.e.b.b.a.f_2.a_4
    val uiHandler: Handler = bf0.a
    // Resources come from the application context when there is one, otherwise from the activity.
    val resources: Resources? = (if (applicationContext != null) applicationContext else this).resources
    val displayMetrics: DisplayMetrics? = resources?.displayMetrics
    val configuration: Configuration? = if (displayMetrics != null) resources?.configuration else null
    val screenHeight: Int

    // Screen height in dp for the current orientation, -1 when unknown
    screenHeight = if (displayMetrics != null && configuration != null) {
        val orientation = configuration.orientation
        Math.round(
            (if (orientation == orientation) displayMetrics.heightPixels
            else displayMetrics.widthPixels) / displayMetrics.density
        )
    } else -1

    val adSize: e.e.b.b.a.f_2

    // When the metrics or configuration are unavailable, the screen height is -1 and the preset
    // size f_2.i is used.
    if (screenHeight == -1) {
        adSize = e.e.b.b.a.f_2.i
    } else {
        // The height is capped at 15% of the screen height, and never above 90; it is never below
        // 50. Width bands: above 655 scales 90 by width/728; 633 to 655 is 81; 527 to 632 scales
        // 60 by width/468; 433 to 526 is 68; below that scales 50 by width/320. Example: width 411
        // and screen height 800 give round(64.22) = 64, and min(64, 90) = 64, so 411x64. With
        // screen height 300 the cap is 45, which the floor raises to 50.
        val min = Math.min(90, Math.round(0.15f * screenHeight))
        adSize = e.e.b.b.a.f_2(
            adWidth,
            Math.max(
                Math.min(
                    if (adWidth > 655) Math.round(90.0f * (adWidth / 728.0f))
                    else if (adWidth > 632) 81
                    else if (adWidth > 526) Math.round(60.0f * (adWidth / 468.0f))
                    else if (adWidth > 432) 68
                    else Math.round(50.0f * (adWidth / 320.0f)),
                    min
                ), 50
            )
        )
    }

    adSize.n = true

    adView.setAdSize(adSize)

    val requestBuilder = AdRequest.Builder()

    // The request is built with no options, and adView.a is the call that sends it.
    adView.a(requestBuilder.build())
}

/**
 * Flipped to true after the first lookup even if it failed. The reflective lookup happens once per
 * process, and a missing method leaves suppressLayoutMethod null for good.
 */
var reflectionInitialized = false
var suppressLayoutMethod: Method? = null

/**
 * Calls ViewGroup.suppressLayout through reflection. Any failure to find or invoke the method is
 * logged at info level and ignored, so the call then does nothing.
 */
fun setLayoutSuppressed(group: ViewGroup, suppress: Boolean) {
    if (!reflectionInitialized) {
        try {
            suppressLayoutMethod = ViewGroup::class.java
                .getDeclaredMethod("suppressLayout", Boolean::class.javaPrimitiveType)
            suppressLayoutMethod!!.isAccessible = true
        } catch (exception: NoSuchMethodException) {
            Log.i("ViewUtilsApi18", "Failed to retrieve suppressLayout method", exception)
        }
        reflectionInitialized = true
    }
    val method = suppressLayoutMethod
    if (method != null) {
        try {
            method.invoke(group, suppress)
        } catch (exception: IllegalAccessException) {
            Log.i("ViewUtilsApi18", "Failed to invoke suppressLayout method", exception)
        } catch (exception: InvocationTargetException) {
            Log.i("ViewUtilsApi18", "Error invoking suppressLayout method", exception)
        }
    }
}

/**
 * Reads the development_settings_enabled global setting only when vv.a.d() is true; a read failure
 * is logged and counts as off. Only when that setting is on and hf0.b reads false (under the hf0.a
 * lock) is a task built from w0(context).b() and passed to Z0 with the name
 * AdDebugLogUpdater.updateEnablement.
 */
fun updateAdDebugLogging(context: Context) {
    val debugLock = hf0.a
    var debugSettingsEnabled = 0
    if (vv.a.d()) {
        try {
            debugSettingsEnabled = if (Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0) 1 else 0
        } catch (exception: Exception) {
            g1.j("Fail to determine debug setting.", exception)
        }
    }
    if (debugSettingsEnabled == 0) return
    var loggingEnabled: Boolean
    synchronized(hf0.a) {
        loggingEnabled = hf0.b
    }
    if (!loggingEnabled) {
        val updateTask: it2 = w0(context).b()
        g1.h("Updating ad debug logging enablement.")
        e.e.b.b.d.a.Z0(updateTask, "AdDebugLogUpdater.updateEnablement")
    }
}

/**
 * Returns false only when flag O1 is on, flag P1 is off and the version is above 15299999. For
 * example, with O1 on and P1 off, 15300000 gives false and 15299999 gives true. Every other
 * combination gives true.
 */
fun isAdSdkVersionSupported(version: Int): Boolean {
    val checkFlag = pu.O1
    val adFlags = lq.a
    if (adFlags.d.a(checkFlag)) {
        val allowNewerFlag = pu.P1
        if (!adFlags.d.a(allowNewerFlag) &&
            version > 15299999
        ) return false
    }
    return true
}

/**
 * Returns {"frame", "visible_bounds"} for the view in window terms, plus "native_template_type"
 * when flag W3 is on. Every pixel value is passed through adClient.b.a with the context before it
 * is stored. A null view gives an empty object.
 */
fun getViewInfoJson(context: Context, view: View?): JSONObject {
    val obj = JSONObject()
    if (view == null) return obj

    try {
        val location = getScreenLocation(view)
        val maxVisibleSize = intArrayOf(view.measuredWidth, view.measuredHeight)
        var parent: ViewParent? = view.parent

        // Each ViewGroup ancestor's measured size caps the maximum visible size. Example: a
        // 1000x500 view inside a 720x1280 parent gives 720x500.
        while (parent is ViewGroup) {
            val group = parent
            maxVisibleSize[0] = Math.min(group.measuredWidth, maxVisibleSize[0])
            maxVisibleSize[1] = Math.min(group.measuredHeight, maxVisibleSize[1])
            parent = parent.parent
        }

        val frame = JSONObject()
        val measuredWidth = view.measuredWidth
        val adClient = kq.a
        frame.put("width", adClient.b.a(context, measuredWidth))

        val measuredHeight = view.measuredHeight
        frame.put("height", adClient.b.a(context, measuredHeight))

        val x = location[0]
        frame.put("x", adClient.b.a(context, x))

        val y = location[1]
        frame.put("y", adClient.b.a(context, y))

        val maxVisibleWidth = maxVisibleSize[0]
        frame.put("maximum_visible_width", adClient.b.a(context, maxVisibleWidth))

        val maxVisibleHeight = maxVisibleSize[1]
        frame.put("maximum_visible_height", adClient.b.a(context, maxVisibleHeight))

        frame.put("relative_to", "window")
        obj.put("frame", frame)

        val rect = Rect()

        val visibleBounds: JSONObject

        // When the view has no visible area on screen, visible_bounds falls back to zero width and
        // height at the view's screen position. This fallback is marked "window", while
        // getRectJson marks its output "self".
        if (view.getGlobalVisibleRect(rect)) {
            visibleBounds = getRectJson(context, rect)
        } else {
            visibleBounds = JSONObject()
            visibleBounds.put("width", 0)
            visibleBounds.put("height", 0)

            val hiddenX = location[0]
            visibleBounds.put("x", adClient.b.a(context, hiddenX))

            val hiddenY = location[1]
            visibleBounds.put("y", adClient.b.a(context, hiddenY))

            visibleBounds.put("relative_to", "window")
        }

        obj.put("visible_bounds", visibleBounds)
    } catch (exception: Exception) {
        g1.i("Unable to get native ad view bounding box")
    }

    // Runs outside the geometry try, so the template signal is still added after a geometry
    // failure.
    val templateFlag = pu.W3

    if (lq.a.d.a(templateFlag)) {
        val parent = view.parent
        var templateName: String
        if (parent != null) {
            try {
                // Looked up by name on the parent's class. A missing method quietly gives "";
                // access or invocation failures are logged and also give "".
                templateName = parent.javaClass.getMethod("getTemplateTypeName").invoke(parent) as String
            } catch (exception: NoSuchMethodException) {
                templateName = ""
            } catch (exception: SecurityException) {
                g1.g("Cannot access method getTemplateTypeName: ", exception)
                templateName = ""
            } catch (exception: IllegalAccessException) {
                g1.g("Cannot access method getTemplateTypeName: ", exception)
                templateName = ""
            } catch (exception: InvocationTargetException) {
                g1.g("Cannot access method getTemplateTypeName: ", exception)
                templateName = ""
            }
        } else {
            templateName = ""
        }

        val templateType = when (templateName) {
            "small_template" -> 0
            "medium_template" -> 1
            else -> -1
        }
        try {
            // Stored values are shifted from templateType: small_template (0) becomes 1,
            // medium_template (1) becomes 2, and anything else (-1) becomes 0.
            obj.put("native_template_type", if (templateType != 0) (if (templateType != 1) 0 else 2) else 1)
        } catch (exception: JSONException) {
            g1.g("Could not log native template signal to JSON", exception)
        }
    }
    return obj
}

/**
 * Maps the query_info_type extra of td.a.a.d.p to a requester code. "requester_type_0" through
 * "requester_type_6" become "0" through "6", any other non-empty value is returned as is, and a
 * null td or empty value gives "unspecified". Example: "requester_type_3" gives "3", and "custom"
 * gives "custom".
 */
fun getRequesterType(td: td2?): String {
    var result = "unspecified"
    if (!isRequestPresent(td)) return "unspecified"

    val extras: Bundle? = td!!.a.a.d.p
    // With no extras bundle the value becomes the literal "unspecified", which then passes through
    // the else branch unchanged.
    val queryInfoType = if (extras == null) "unspecified" else extras.getString("query_info_type")

    if (!TextUtils.isEmpty(queryInfoType)) {
        when (queryInfoType) {
            "requester_type_0" -> return "0"
            "requester_type_1" -> return "1"
            "requester_type_2" -> return "2"
            "requester_type_3" -> return "3"
            "requester_type_4" -> return "4"
            "requester_type_5" -> return "5"
            "requester_type_6" -> return "6"
            else -> result = queryInfoType!!
        }
    }

    return result
}

/**
 * Returns {"contained_in_scroll_view"} for the view; a null view gives an empty object. With flag
 * b5 on, the result is true when some ancestor is a ScrollView. With it off, the first AdapterView
 * ancestor must report a position other than -1 for the view. Any exception is swallowed, leaving
 * the object empty.
 */
fun getScrollContainerJson(view: View?): JSONObject {
    val obj = JSONObject()
    if (view == null) return obj

    try {
        val scrollViewFlag = pu.b5

        val checkScrollView = lq.a.d.a(scrollViewFlag)
        var containedInScrollView = false
        var parent: ViewParent?

        if (checkScrollView) {
            val utils = u.a.d
            var nextParent: ViewParent? = view.parent
            do {
                parent = nextParent
                if (parent == null) {
                    break
                }
                // The walk stops at the first match, so parent is non-null after the loop only if
                // a ScrollView was found.
                if (parent is ScrollView) {
                    break
                }
                nextParent = parent.parent
            } while (true)
            if (parent != null) {
                containedInScrollView = true
            }
        } else {
            val utils = u.a.d
            var nextParent: ViewParent? = view.parent
            do {
                parent = nextParent
                if (parent == null) {
                    break
                }
                if (parent is AdapterView<*>) {
                    break
                }
                nextParent = parent.parent
            } while (true)
            var positionForView = -1
            if (parent != null) {
                // AdapterView returns -1 when the view is not one of its items, which counts as
                // not contained.
                positionForView = (parent as AdapterView<*>).getPositionForView(view)
            }
            if (positionForView != -1) {
                containedInScrollView = true
            }
        }
        obj.put("contained_in_scroll_view", containedInScrollView)
    } catch (exception: Exception) {}

    return obj
}

/**
 * Returns {"can_show_on_lock_screen", "is_keyguard_locked"}; a null view gives an empty object.
 * Only JSONException is caught here, so other exceptions reach the caller.
 */
fun getLockScreenJson(context: Context?, view: View?): JSONObject {
    val obj = JSONObject()
    if (view == null) return obj

    try {
        val adSdk = u.a
        val utils = adSdk.d
        val canShowOnLockScreen = t1.H(view)
        obj.put("can_show_on_lock_screen", canShowOnLockScreen)

        val keyguardUtils = adSdk.d
        var keyguardLocked = false
        // is_keyguard_locked is true only when a context is given, its keyguard service is a
        // KeyguardManager and that manager reports the keyguard locked; otherwise it stays false.
        val keyguardManager = if (context == null) null
        else run {
            val service = context.getSystemService(Context.KEYGUARD_SERVICE)
            if ((service != null) && (service is KeyguardManager)) { service }
            else null
        }

        if (keyguardManager != null && keyguardManager.isKeyguardLocked) { keyguardLocked = true }
        obj.put("is_keyguard_locked", keyguardLocked)
    } catch (exception: JSONException) {
        g1.i("Unable to get lock screen information")
    }

    return obj
}

/**
 * Describes each asset view in map, keyed by its map key, with positions relative to the ad view.
 * Entries whose view has been garbage-collected are skipped. map1 lists which keys may be reported
 * as clickable. A null map or view gives an empty object.
 */
fun getAssetViewsJson(context: Context, map: Map<String, WeakReference<View>>?,
    map1: Map<String, WeakReference<View>>?, view: View?):
    JSONObject {
    val obj = JSONObject()
    if (map == null || view == null) return obj

    val adViewLocation = getScreenLocation(view)
    var assetView: View?

    for ((key, reference) in map.entries) {
        assetView = reference.get()

        if (assetView != null) {
            val assetLocation = getScreenLocation(assetView)
            val assetJson = JSONObject()
            val frame = JSONObject()

            try {
                val measuredWidth = assetView.measuredWidth
                val adClient = kq.a
                frame.put("width", adClient.b.a(context, measuredWidth))

                val measuredHeight = assetView.measuredHeight
                frame.put("height", adClient.b.a(context, measuredHeight))

                // Offsets are screen positions minus the ad view's. Example: ad view at (0, 400)
                // and asset at (16, 460) give x 16 and y 60 before conversion.
                val x = assetLocation[0] - adViewLocation[0]
                frame.put("x", adClient.b.a(context, x))

                val y = assetLocation[1] - adViewLocation[1]
                frame.put("y", adClient.b.a(context, y))

                frame.put("relative_to", "ad_view")
                assetJson.put("frame", frame)

                val rect = Rect()
                val visibleBounds: JSONObject
                // getLocalVisibleRect gives the rect in the asset's own coordinates, matching
                // getRectJson's "self". A hidden asset falls back to zero size at its ad_view
                // offset.
                if (assetView.getLocalVisibleRect(rect)) {
                    visibleBounds = getRectJson(context, rect)
                } else {
                    visibleBounds = JSONObject()
                    visibleBounds.put("width", 0)
                    visibleBounds.put("height", 0)

                    val hiddenX = assetLocation[0] - adViewLocation[0]
                    visibleBounds.put("x", adClient.b.a(context, hiddenX))

                    val hiddenY = assetLocation[1] - adViewLocation[1]
                    visibleBounds.put("y", adClient.b.a(context, hiddenY))

                    visibleBounds.put("relative_to", "ad_view")
                }

                assetJson.put("visible_bounds", visibleBounds)

                // Text assets also record the current color as an ARGB int, the text size in
                // pixels and the text itself.
                if (assetView is TextView) {
                    val textView = assetView

                    assetJson.put("text_color", textView.currentTextColor)
                    assetJson.put("font_size", textView.textSize.toDouble())
                    assetJson.put("text", textView.text)
                }
                // is_clickable needs both a key in map1 and a view that is currently clickable.
                val clickable: Boolean = map1 != null && map1.containsKey(key) && assetView.isClickable
                assetJson.put("is_clickable", clickable)

                // Added only after every field succeeds, so a JSONException drops just this entry
                // and the loop moves on.
                obj.put(key, assetJson)
            } catch (exception: JSONException) {
                g1.i("Unable to get asset views information")
            }
        }
    }
    return obj
}

/**
 * Returns {"click_point": {x, y, start_x, start_y}, "asset_id"}, with every coordinate converted
 * through adClient.b.a. It returns null only if creating the empty JSONObject throws.
 */
fun getClickSignals(assetId: String, context: Context, startPoint: Point, clickPoint: Point): JSONObject? {
    val obj: JSONObject = try {
        JSONObject()
    } catch (exception: Exception) {
        g1.g("Error occurred while grabbing click signals.", exception)
        return null
    }
    var clickPointJson: JSONObject? = null

    try {
        val pointJson = JSONObject()

        try {
            val x = clickPoint.x
            val adClient = kq.a
            pointJson.put("x", adClient.b.a(context, x))

            val y = clickPoint.y
            pointJson.put("y", adClient.b.a(context, y))

            val startX = startPoint.x
            pointJson.put("start_x", adClient.b.a(context, startX))

            val startY = startPoint.y
            pointJson.put("start_y", adClient.b.a(context, startY))
            clickPointJson = pointJson
        } catch (exception: JSONException) {
            g1.g("Error occurred while putting signals into JSON object.", exception)
        }

        // If filling the point failed, clickPointJson is still null, and putting a null value
        // removes the key, so "click_point" is simply absent.
        obj.put("click_point", clickPointJson)
        obj.put("asset_id", assetId)
        return obj
    } catch (exception: Exception) {
        g1.g("Error occurred while grabbing click signals.", exception)
    }

    return obj
}

/**
 * Returns false unless hd.J is set. When flag c5 is on, the answer is flag f5's value. Otherwise
 * each item that zn2.a(ln2(';')).b yields for flag d5's string is compared exactly with the app's
 * package name. An empty string or a null context gives false.
 */
fun isPackageInAllowList(context: Context?, hd: hd2): Boolean {
    if (!hd.J) return false

    val overrideFlag = pu.c5

    val adFlags = lq.a
    val useOverride = adFlags.d.a(overrideFlag)

    if (useOverride) {
        val overrideValueFlag = pu.f5
        return adFlags.d.a(overrideValueFlag)
    }

    val allowListFlag = pu.d5
    val allowList = adFlags.d.a(allowListFlag)
    val isEmpty = allowList.isEmpty()

    if (!isEmpty && context != null) {
        val packageName = context.packageName
        for (allowedPackage in zn2.a(ln2(';')).b(allowList) as wn2) {
            if (allowedPackage == packageName) {
                return true
            }
        }
    }
    return false
}

/**
 * The constructor's -2 width and height are WRAP_CONTENT. Type and flags are then overwritten:
 * flags take flag e5's int, type 2 is TYPE_APPLICATION, and gravity 8388659 is Gravity.TOP or
 * Gravity.START.
 */
fun createOverlayLayoutParams(): WindowManager.LayoutParams {
    val params = WindowManager.LayoutParams(-2, -2, 0, 0, -2)
    val flagsFlag = pu.e5
    val intValue = lq.a.d.a(flagsFlag)
    params.flags = intValue
    params.type = 2
    params.gravity = 8388659

    return params
}

/**
 * Example: a rect from (10, 20) to (110, 70) gives width 100, height 50, x 10 and y 20 before each
 * passes through adClient.b.a.
 */
@Throws(JSONException::class)
fun getRectJson(context: Context, rect: Rect): JSONObject {
    val obj = JSONObject()
    val right = rect.right
    val left = rect.left
    val adClient = kq.a
    obj.put("width", adClient.b.a(context, right - left))

    val bottom = rect.bottom
    val top = rect.top
    obj.put("height", adClient.b.a(context, bottom - top))

    val left1 = rect.left
    obj.put("x", adClient.b.a(context, left1))

    val top1 = rect.top
    obj.put("y", adClient.b.a(context, top1))

    obj.put("relative_to", "self")

    return obj
}

/**
 * Reads an int count, then count pairs of a UTF string (parsed as a Uri) and a boolean, adding
 * each pair in stored order. Null bytes, or a count of zero or below, give empty triggers. An
 * IOException stops reading and keeps the pairs already added. Both streams are closed in finally.
 */
fun deserializeUriList(bs: ByteArray?): ContentUriTriggers {
    val triggers = ContentUriTriggers()

    if (bs == null) return triggers

    val stream = ByteArrayInputStream(bs)

    var objectStream: ObjectInputStream? = null
    try {
        objectStream = ObjectInputStream(stream)
        for (k in objectStream.readInt() downTo 1) {
            val uri = Uri.parse(objectStream.readUTF())
            val readBoolean = objectStream.readBoolean()
            triggers.add(uri, readBoolean)
        }
    } catch (exception: IOException) {
        exception.printStackTrace()
    } finally {
        if (objectStream != null) {
            try {
                objectStream.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        try {
            stream.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
    return triggers
}

/**
 * Filled on the first reflective call and reused afterwards; while it is null, Trace.isEnabled is
 * tried first.
 */
var isTagEnabledMethod: Method? = null
var traceTagApp: Long = 0

@SuppressLint("NewApi")
fun isTracingEnabled(): Boolean {
    try {
        // Trace.isEnabled exists from API 29 onwards. On older platforms the NoSuchMethodError or
        // NoClassDefFoundError is ignored and the reflective path below runs instead.
        if (isTagEnabledMethod == null) return Trace.isEnabled()
    } catch (exception: NoSuchMethodError) {
    } catch (exception: NoClassDefFoundError) {
    }
    try {
        if (isTagEnabledMethod == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
    } catch (exception: Exception) {
        // An exception thrown inside isTagEnabled is rethrown: a RuntimeException cause goes out
        // as it is, and anything else is wrapped. Lookup failures are logged at verbose level and
        // report tracing as off.
        if (exception is InvocationTargetException) {
            val cause = exception.cause
            if (cause is RuntimeException) {
                throw cause
            }
            throw RuntimeException(cause)
        }
        Log.v("Trace", "Unable to call isTagEnabled via reflection", exception)
        return false
    }
}

@Throws(e.a.a.e0.h0.b::class)
fun <T> createKeyframeList(
    reader: e.a.a.e0.h0.c_2,
    composition: g_2,
    parser: g0<T>
): List<e.a.a.g0.a<T>> {
    // Uses a scale of 1.0 and false as the last flag of q.a.
    return q.a(reader, composition, 1.0f, parser, false)
}

@Throws(e.a.a.e0.h0.b::class)
fun createKeyframeAnimation(
    reader: e.a.a.e0.h0.c_2,
    composition: g_2
): e.a.a.c0.j.a {
    return e.a.a.c0.j.a(
        createKeyframeList(
            reader,
            composition,
            e.a.a.e0.e_2.a
        )
    )
}

@Throws(e.a.a.e0.h0.b::class)
fun createBooleanKeyframeAnimation(
    reader: e.a.a.e0.h0.c_2,
    composition: g_2
): e.a.a.c0.j.b {
    // Returns the same e.a.a.c0.j.b as createScalarKeyframeAnimation with scaled set to true.
    return createScalarKeyframeAnimation(
        reader,
        composition,
        true
    )
}

@Throws(e.a.a.e0.h0.b::class)
fun createIntKeyframeAnimation(
    reader: e.a.a.e0.h0.c_2,
    composition: g_2
): e.a.a.c0.j.d_2 {
    return e.a.a.c0.j.d_2(
        createKeyframeList(
            reader,
            composition,
            n.a
        )
    )
}

@Throws(e.a.a.e0.h0.b::class)
fun createColorKeyframeAnimation(
    reader: e.a.a.e0.h0.c_2,
    composition: g_2
): e.a.a.c0.j.f_2 {
    // Unlike createKeyframeList, this passes the scale from e.a.a.f0.g_2.c() and true as the last
    // flag of q.a.
    return e.a.a.c0.j.f_2(
        q.a(
            reader,
            composition,
            e.a.a.f0.g_2.c(),
            v.a,
            true
        )
    )
}

@Throws(e.a.a.e0.h0.b::class)
fun createScalarKeyframeAnimation(
    reader: e.a.a.e0.h0.c_2,
    composition: g_2,
    scaled: Boolean
): e.a.a.c0.j.b {
    // The scale passed to q.a is e.a.a.f0.g_2.c() when scaled is true, and 1.0 otherwise.
    return e.a.a.c0.j.b(
        q.a(
            reader,
            composition,
            if (scaled) e.a.a.f0.g_2.c() else 1.0f,
            e.a.a.e0.h_2.a,
            false
        )
    )
}

fun <T> createPathAnimator(
    target: T,
    property: Property<T, PointF>,
    path: Path
): ObjectAnimator {
    // With a null TypeConverter, each point on the path is set on the property directly as a
    // PointF.
    return ObjectAnimator.ofObject(
        target,
        property,
        null,
        path
    )
}

/**
 * Starts each one in argument order; an empty call does nothing.
 */
fun startAll(vararg animatables: Animatable) {
    for (animatable in animatables) {
        animatable.start()
    }
}

fun stopAll(vararg animatables: Animatable) {
    for (animatable in animatables) {
        animatable.stop()
    }
}

/**
 * Stops at the first running animatable; with none given, the answer is false.
 */
fun isAnyRunning(vararg animatables: Animatable): Boolean {
    var running: Boolean
    for (animatable in animatables) {
        running = animatable.isRunning
        if (running) {
            return true
        }
    }
    return false
}

fun stateToInt(state: WorkInfo.State): Int {
    // Works from the ordinal, so the mapping depends on WorkInfo.State's declaration order
    // (ENQUEUED through CANCELLED as 0 to 5). It is the inverse of toWorkState.
    return when (state.ordinal) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        else -> throw IllegalArgumentException("Could not convert $state to int")
    }
}

fun toNetworkType(value: Int): NetworkType {
    return when (value) {
        0 -> NetworkType.NOT_REQUIRED
        1 -> NetworkType.CONNECTED
        2 -> NetworkType.UNMETERED
        3 -> NetworkType.NOT_ROAMING
        4 -> NetworkType.METERED
        // Value 5 becomes TEMPORARILY_UNMETERED only on API 30 and up; on older versions it throws
        // like an unknown value.
        5 -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) NetworkType.TEMPORARILY_UNMETERED
            else throw java.lang.IllegalArgumentException(
                "Could not convert $value to NetworkType"
            )
        }
        else -> throw java.lang.IllegalArgumentException(
            "Could not convert $value to NetworkType"
        )
    }
}

fun toWorkState(value: Int): WorkInfo.State {
    return when (value) {
        0 -> WorkInfo.State.ENQUEUED
        1 -> WorkInfo.State.RUNNING
        2 -> WorkInfo.State.SUCCEEDED
        3 -> WorkInfo.State.FAILED
        4 -> WorkInfo.State.BLOCKED
        5 -> WorkInfo.State.CANCELLED
        else -> throw IllegalArgumentException("Could not convert $value to State")
    }
}

fun toBackoffPolicy(value: Int): BackoffPolicy {
    return when (value) {
        0 -> BackoffPolicy.EXPONENTIAL
        1 -> BackoffPolicy.LINEAR
        else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
    }
}

fun toOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy {
    return when (value) {
        0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
        else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
    }
}

fun toSrgbComponent(component: Float): Float {
    // Linear to sRGB: small values scale by 12.92, and larger ones follow 1.055 times the 1/2.4
    // power, minus 0.055. Example: 0.5 gives about 0.735.
    return if (component <= 0.0031308f) {
        component * 12.92f
    } else (Math.pow(
        component.toDouble(),
        0.4166666567325592
    ) * 1.0549999475479126 - 0.054999999701976776).toFloat()
}

fun toLinearComponent(component: Float): Float {
    // The inverse of toSrgbComponent. Example: 0.5 gives ((0.5 + 0.055) / 1.055)^2.4, about 0.214.
    return if (component <= 0.04045f) {
        component / 12.92f
    } else Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
}

/**
 * Starts loading an interstitial and returns it at once, before it has loaded. Displayed,
 * dismissed, error and loaded events go to callback with true or the error. Clicks and impressions
 * are ignored, and a null callback makes every event a no-op.
 */
fun Activity.LoadFBInterstatial(adId: String, callback: AdCallback?): InterstitialAd {
    val interstitialAd = InterstitialAd(this, adId)
    val listener = object : InterstitialAdListener {
        override fun onInterstitialDisplayed(ad: Ad?) {
            callback?.onAdShown(true)
        }

        override fun onInterstitialDismissed(ad: Ad?) {
            callback?.onDismissed(true)
        }

        override fun onError(ad: Ad?, adError: AdError) {
            callback?.onAdError(adError)
        }

        override fun onAdLoaded(ad: Ad?) {
            callback?.onAdLoaded(true)
        }

        override fun onAdClicked(ad: Ad?) { }
        override fun onLoggingImpression(ad: Ad?) { }
    }
    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build())
    return interstitialAd
}

/**
 * These are shared by every activity that calls LoadFbNative, and each call replaces the stored
 * ad. Each ad is destroyed, and let go here, when its activity is destroyed.
 */
var fbNativeBannerAd: NativeBannerAd? = null
/**
 * The fb_native_layout root most recently bound by any LoadFbNative call. A destroy hook clears it
 * only when it belongs to that hook's layout context.
 */
var fbNativeContainer: LinearLayout? = null

/**
 * Loads one native banner ad and shows it inside view. The shared fields and the destroy hook are
 * updated before the load starts, so they are in place even if the activity dies before the ad
 * arrives.
 */
fun Activity.LoadFbNative(adId: String, view: NativeAdLayout) {
    val nativeBannerAd = NativeBannerAd(this, adId)
    fbNativeBannerAd = nativeBannerAd
    // This call's own ad is always destroyed. The shared fields are cleared only when they still
    // point at this call's ad and layout, so a later activity's ad stays in place.
    doOnDestroy {
        nativeBannerAd.destroy()
        if (fbNativeBannerAd === nativeBannerAd) fbNativeBannerAd = null
        if (fbNativeContainer?.context === view.context) fbNativeContainer = null
    }
    val listener = object : NativeAdListener {
        override fun onMediaDownloaded(ad: Ad?) {}
        override fun onLoggingImpression(ad: Ad?) {}
        override fun onAdLoaded(ad: Ad?) {
            Log.d("loggggggggggggggg___", "onAdLoaded: FB AD IS loaded ")
            // Only GONE is changed; a layout left INVISIBLE stays invisible.
            if (view.visibility == View.GONE) view.visibility = View.VISIBLE
            // This call's own ad, even when a later call has replaced the shared field.
            val bannerAd = nativeBannerAd
            val layout = view
            // The ad is detached from any earlier views before it is registered with the new ones
            // below.
            bannerAd?.unregisterView()
            // The layout is passed as parent so the root's layout params are applied, but attach
            // is false, so addView below adds the root.
            val stubView =
                LayoutInflater.from(layout.context).inflate(R.layout.fb_native_layout, layout, false)

            fbNativeContainer = stubView as LinearLayout
            // The layout only ever holds the most recent ad.
            layout.removeAllViews()
            layout.addView(fbNativeContainer)
            // A nullable cast, so the AdChoices container is optional. The title, social context,
            // icon and button casts are non-null and throw if their ids are missing.
            val adChoicesContainer =
                fbNativeContainer?.findViewById<View>(R.id.adChoicesContainer) as LinearLayout?
            val adOptionsView =
                AdOptionsView(
                    layout.context,
                    bannerAd,
                    layout
                )
            adChoicesContainer?.removeAllViews()
            // The AdOptionsView goes in at index 0 of an emptied container.
            adChoicesContainer?.addView(adOptionsView, 0)

            val nativeAdTitle =
                fbNativeContainer?.findViewById<View>(R.id.native_ad_title) as TextView
            val nativeAdSocialContext =
                fbNativeContainer?.findViewById<View>(R.id.native_ad_social_context) as TextView
            val nativeIconView =
                fbNativeContainer?.findViewById<View>(R.id.native_icon_view) as com.facebook.ads.MediaView
            val nativeAdCallToAction =
                fbNativeContainer?.findViewById<View>(R.id.native_ad_call_to_action) as Button

            nativeAdCallToAction.text = bannerAd?.adCallToAction
            val hasCallToAction: Boolean? = bannerAd?.hasCallToAction()
            // Hidden with GONE when the ad has no call to action, so the button's space collapses.
            nativeAdCallToAction.visibility =
                if (!hasCallToAction!!) View.GONE else View.VISIBLE
            nativeAdTitle.text = bannerAd?.advertiserName
            nativeAdSocialContext.text = bannerAd?.adSocialContext

            // Only the title, button and icon respond to clicks; the social context text does not.
            val clickableViews: ArrayList<View> = ArrayList<View>()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)
            clickableViews.add(nativeIconView)


            bannerAd!!.registerViewForInteraction(fbNativeContainer, nativeIconView, clickableViews)
        }

        override fun onError(ad: Ad?, adError: AdError?) {
            Log.d("loggggggggggggggg___", "onError: FB ERROR -> ${adError?.errorMessage}")
        }
        override fun onAdClicked(ad: Ad?) { }

    }
    val builder = nativeBannerAd.buildLoadAdConfig()
    // The load uses the config built with this call's listener, so onAdLoaded binds into this
    // call's view.
    nativeBannerAd.loadAd(builder!!.withAdListener(listener).build())
}

// Runs the action once, when this activity is destroyed.
private fun Activity.doOnDestroy(action: () -> Unit) {
    // Each call registers a separate callback, so several hooks on one activity all run, each
    // once.
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
            // The application delivers every activity's events here, so only the activity this was
            // called on triggers the action.
            if (activity !== this@doOnDestroy) return
            // Unregistering before running the action makes it run once and stops the application
            // from keeping a reference to the callback and the activity.
            application.unregisterActivityLifecycleCallbacks(this)
            action()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    })
}

/**
 * True when any network reports itself connected. Any exception, including a failed cast of the
 * service, gives false.
 */
fun Activity.isNetworkAvailable(): Boolean {
    val available = false
    try {
        val connectivityManager = getSystemService("connectivity") as ConnectivityManager
        val allNetworkInfo = connectivityManager.allNetworkInfo
        for (networkInfo in allNetworkInfo) {
            if (networkInfo.isConnected) {
                return true
            }
        }
        return available
    } catch (exception: Exception) {}
    return available
}

fun getScreenLocation(view: View?): IntArray {
    // A null view leaves the array as [0, 0].
    val location = IntArray(2)
    view?.getLocationOnScreen(location)
    return location
}

fun getTouchPoint(event: MotionEvent, view: View?): Point {
    val location = getScreenLocation(view)
    val rawX = event.rawX
    val left = location[0]
    val rawY = event.rawY
    val top = location[1]
    // Screen coordinates minus the view's screen position, with the floats truncated. Example: raw
    // (300.7, 900) with the view at (100, 700) gives (200, 200).
    return Point(rawX.toInt() - left, rawY.toInt() - top)
}

/**
 * Every log helper here uses tags of the form "TransportRuntime." plus the given tag.
 * String.format throws if the format does not match the argument.
 */
fun logDebug(tag: String, format: String, arg: Any?) {
    Log.d(
        buildTag(tag),
        String.format(format, arg)
    )
}

fun buildTag(tag: String): String {
    return "TransportRuntime.$tag"
}

fun logError(tag: String, message: String, throwable: Throwable?) {
    Log.e(
        buildTag(
            tag
        ), message, throwable
    )
}

// Blends two ARGB colors in linear color space.
fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
    // Equal colors are returned unchanged, without the round trip through linear space.
    if (startColor == endColor) {
        return startColor
    }
    // Alpha stays on its plain 0 to 1 scale; only red, green and blue are converted to linear
    // space before blending.
    val startAlpha = (startColor shr 24 and 0xFF) / 255.0f
    val startRed = toLinearComponent((startColor shr 16 and 0xFF) / 255.0f)
    val startGreen = toLinearComponent((startColor shr 8 and 0xFF) / 255.0f)
    val startBlue = toLinearComponent((startColor and 0xFF) / 255.0f)
    val endRed = toLinearComponent((endColor shr 16 and 0xFF) / 255.0f)
    val endGreen = toLinearComponent((endColor shr 8 and 0xFF) / 255.0f)
    val endBlue = toLinearComponent((endColor and 0xFF) / 255.0f)

    // Each channel passes the end value, start value, fraction and start value to e.b.a.a.a.a.
    val alpha = e.b.a.a.a.a((endColor shr 24 and 0xFF) / 255.0f, startAlpha, fraction, startAlpha)
    val linearRed = e.b.a.a.a.a(endRed, startRed, fraction, startRed)
    val linearGreen = e.b.a.a.a.a(endGreen, startGreen, fraction, startGreen)
    val linearBlue = e.b.a.a.a.a(endBlue, startBlue, fraction, startBlue)

    val red = toSrgbComponent(linearRed) * 255.0f
    val green = toSrgbComponent(linearGreen) * 255.0f
    val blue = toSrgbComponent(linearBlue) * 255.0f

    // The channels are rounded back to 0 to 255 and packed as ARGB: alpha in the top byte, then
    // red, green and blue.
    return Math.round(blue) or (Math.round(red) shl 16
            ) or (Math.round(green) shl 8
            ) or (Math.round(alpha * 255.0f) shl 24)
}

fun logInfo(tag: String, message: String) {
    Log.i(buildTag(tag), message)
}

/**
 * first must be as long as second or one character longer; anything else throws. Characters
 * alternate starting with first: "ace" and "bd" give "abcde".
 */
fun interleave(first: String, second: String): String {
    if (first.length - second.length < 0 || first.length - second.length > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val builder = StringBuilder(first.length + second.length)
    for (i in 0 until first.length) {
        builder.append(first[i])
        if (second.length > i) {
            builder.append(second[i])
        }
    }
    return builder.toString()
}

/**
 * The varargs are spread into String.format, so each element fills one format slot.
 */
fun logDebugFormat(tag: String, format: String, vararg args: Any?) {
    Log.d(buildTag(tag), String.format(format, *args))
}

/**
 * Runs callable with disk reads and writes allowed by the current thread's StrictMode policy, then
 * restores the old policy in finally, even if the call throws. Any Throwable is logged, passed
 * with this function's name to v90.c(context).a, and turned into null. A null result can therefore
 * mean either failure or a callable that returned null.
 */
@Deprecated("")
fun <T> runWithLaxStrictMode(context: Context?, callable: Callable<T>): T? {
    try {
        val threadPolicy: StrictMode.ThreadPolicy = StrictMode.getThreadPolicy()
        try {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder(threadPolicy)
                    .permitDiskReads()
                    .permitDiskWrites()
                    .build()
            )
            return callable.call()
        } finally {
            StrictMode.setThreadPolicy(threadPolicy)
        }
    } catch (th: Throwable) {
        g1.g("Unexpected exception.", th)
        v90.c(context)
            .a(th, "StrictModeUtil.runWithLaxStrictMode")
        return null
    }
}

/**
 * True only when td is present and td.a.a.d has a non-null F or K.
 */
fun hasOptionalAssets(td: td2?): Boolean {
    if (!isRequestPresent(td)) return false
    val adRequestParcel: gp = td!!.a.a.d
    return if (adRequestParcel.F != null || adRequestParcel.K != null) true else false
}

fun getAdString(td: td2?): String? {
    // A null td gives "", while a present td returns d.C, which may itself be null.
    return if (!isRequestPresent(td)) "" else td!!.a.a.d.C
}

/**
 * Only checks td for null; every td2 helper above relies on it before reading td.a.a.d.
 */
fun isRequestPresent(td: td2?): Boolean {
    return td != null
}
