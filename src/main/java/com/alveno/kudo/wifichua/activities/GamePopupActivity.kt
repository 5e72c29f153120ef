/*
 * Shows a web page inside a WebView, with a back-arrow toolbar, taking the page address from the
 * launching intent's "url" extra. onCreate checks connectivity through DetectConnection before
 * setting anything up. When offline, it hides the page, progress and ad views and shows a settings
 * button and a notice. When online, it configures the WebView, attaches a progress listener and
 * loads the page. GeoWebViewClient keeps followed links inside the same WebView, while the up
 * arrow, the toolbar itself and the home menu item all close the screen.
 */
package com.alveno.kudo.wifichua.activities

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.alveno.kudo.wifichua.R
import com.alveno.kudo.wifichua.fragments.DetectConnection

class GamePopupActivity : AppCompatActivity() {

    lateinit  var mWebView: WebView
    lateinit  var txtview: TextView
    lateinit  var pbar: ProgressBar
    lateinit var mAdView : AdView
    lateinit var settings : Button
    lateinit  var reload: Button
    lateinit var noNetWorkingText : TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_popup)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // setSupportActionBar is never called with the toolbar found above, so these lines rely on
        // the theme supplying an action bar; with none, !! throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.setDisplayShowHomeEnabled(true);
        toolbar.title = getString(R.string.app_name)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolbar.setNavigationOnClickListener { finish() }
        // Tapping anywhere on the toolbar, not only the arrow, also closes the screen.
        toolbar.setOnClickListener {
            finish()
        }

        // get extra
        // Starting this screen without extras throws here, so callers must put a "url" string in
        // the intent.
        val args: Bundle = intent.extras!!
        val url= args.getString("url")

        val context = this
        MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000")

        //WebView
        mWebView = findViewById(R.id.webView1)
        mAdView = findViewById(R.id.adView)
        txtview = findViewById(R.id.tV1)
        pbar = findViewById(R.id.pB1)
        settings = findViewById(R.id.settings)
        noNetWorkingText = findViewById(R.id.no_network_text)
        reload = findViewById(R.id.reload)
        // Opens the system settings screen so the user can turn a connection on.
        settings.setOnClickListener(View.OnClickListener {
            val intent = Intent(Settings.ACTION_SETTINGS)
            startActivity(intent)
        })
        // Reload starts BottomTabsActivity instead of retrying the page here; the online branch
        // hides this button, and the offline branch leaves it at its layout visibility.
        reload.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, BottomTabsActivity::class.java)
            startActivity(intent)
        })
        // Connectivity is judged once, when the activity is created; nothing in this class repeats
        // the check if the network comes back while the screen is open.
        if (!(DetectConnection.checkInternetConnection(context))){
            mAdView.visibility = View.GONE
            txtview.visibility = View.INVISIBLE
            pbar.visibility = View.INVISIBLE
            mWebView.visibility = View.GONE
            settings.visibility = View.VISIBLE
            noNetWorkingText.visibility = View.VISIBLE
            Toast.makeText(context,"Không có mạng!",Toast.LENGTH_SHORT).show()
        } else {
            // The banner stays hidden on both branches.
            mAdView.visibility = View.GONE
            settings.visibility = View.INVISIBLE
            noNetWorkingText.visibility = View.INVISIBLE
            reload.visibility = View.INVISIBLE
            mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
            mWebView.settings.builtInZoomControls = true;
            mWebView.webViewClient = GeoWebViewClient()
            mWebView.settings.javaScriptEnabled = true
            mWebView.settings.setGeolocationEnabled(true);
            mWebView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, progress: Int) {
                    //this will be called on progress change, progress goes from 0 to 100
                    if (progress < 100 && pbar.visibility == View.GONE) {
                        pbar.visibility = View.VISIBLE
                        txtview.visibility = View.VISIBLE
                    }
                    pbar.progress = progress
                    if (progress == 100) {
                        pbar.visibility = View.GONE
                        txtview.visibility = View.GONE
                    }
                }
            }
            // Connectivity is checked a second time just before loading; if it has dropped, a
            // toast is shown and no page is loaded.
            if (!(DetectConnection.checkInternetConnection(context))){
                Toast.makeText(context,"Không có mạng, Xin vui lòng kiểm tra lại!",Toast.LENGTH_SHORT).show()
            }
            else{
                mWebView.loadUrl(url);
            }
        }
    }

    /**
     * The home item is the up arrow enabled in onCreate, and it simply finishes this activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
    inner class GeoWebViewClient : WebViewClient() {
        /**
         * Loading the URL into the same view and returning true stops links from being handed to
         * an external browser.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
    /**
     * Returning true without inflating anything lets the options menu show, but with no items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
    private fun myCustomTextViewAnimation(tv: TextView) {

        val animation1: Animation = TranslateAnimation(0f, 0f, 480f, 0f)
        animation1.setDuration(1200)
        tv.startAnimation(animation1)
    }
}
