/*
 * Shows a screen built from fragment_main with a WebView, an ad banner, a province spinner, a
 * location button, and settings and reload buttons. onCreate reads an instance number from the
 * arguments, onCreateView binds every view field and wires the two buttons, and onAttach keeps the
 * host as FragmentNavigation when it implements that interface. The lateinit view fields can be
 * used only after onCreateView has run. The two nested client classes act only once some code
 * installs them on a WebView.
 */
package com.alveno.kudo.wifichua.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.alveno.kudo.wifichua.R
import com.alveno.kudo.wifichua.activities.BottomTabsActivity

open class BaseFragment : Fragment() {
    /**
     * Assigned only in onAttach when the host implements FragmentNavigation; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mFragmentNavigation: FragmentNavigation
    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also returns 0 when the key is
     * absent.
     */
    internal var mInt: Int = 0
    lateinit var mWebView: WebView
    lateinit var mAdView: AdView
    lateinit var txtview: TextView
    lateinit var pbar: ProgressBar
    lateinit var listProvince: Spinner
    lateinit var getLocation: ImageButton
    lateinit var setting: Button
    lateinit var reload: Button
    lateinit var noNetWorkingText: TextView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            mInt = args.getInt(ARGS_INSTANCE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_main, container, false)
        if (rootView != null) {
            val context = inflater.context
            // The Ads SDK is initialized on each view creation, before the banner view is looked
            // up.
            MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000")
            mWebView = rootView.findViewById(R.id.webView1)
            mAdView = rootView.findViewById(R.id.adView)
            txtview = rootView.findViewById(R.id.tV1)
            pbar = rootView.findViewById(R.id.pB1)
            listProvince = rootView.findViewById(R.id.province)
            getLocation = rootView.findViewById(R.id.get_location)
            setting = rootView.findViewById(R.id.settings)
            noNetWorkingText = rootView.findViewById(R.id.no_network_text)
            reload = rootView.findViewById(R.id.reload)

            // Opens the system Settings screen so the user can turn on a connection.
            setting.setOnClickListener {
                val intent = Intent(Settings.ACTION_SETTINGS)
                startActivity(intent)
            }
            // Reload starts BottomTabsActivity again instead of refreshing this fragment in place.
            reload.setOnClickListener {
                val intent = Intent(context, BottomTabsActivity::class.java)
                startActivity(intent)
            }
        }
        return rootView
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is FragmentNavigation) {
            mFragmentNavigation = context
        }
    }

    interface FragmentNavigation {
        fun pushFragment(fragment: Fragment)
    }

    inner class GeoWebViewClient : WebViewClient() {
        /**
         * Loading the URL into the same view and returning true keeps link navigation inside this
         * WebView rather than handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    inner class GeoWebChromeClient : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            // Grant geolocation to the requesting origin without retaining the grant
            callback.invoke(origin, true, false)
        }
    }

    companion object {
        /**
         * Same string as ListGameFragment.ARGS_INSTANCE, so one arguments bundle works for either
         * fragment.
         */
        val ARGS_INSTANCE = "com.ncapdevi.sample.argsInstance"
    }
}
