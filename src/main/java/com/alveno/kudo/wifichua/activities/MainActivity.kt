/*
 * Serves as the launch screen. It first lays out two buttons that open BottomTabsActivity or
 * NavDrawerActivity, then builds a full-screen EasySplashScreen and sets it as the content view.
 * The splash shows a logo with before-logo, after-logo and footer texts and is set to move on to
 * BottomTabsActivity after 2000 ms. Its text views are animated and styled through the builder
 * before create() produces the view.
 */
package com.alveno.kudo.wifichua.activities

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView

import com.alveno.kudo.wifichua.R

import gr.net.maroulis.library.EasySplashScreen

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<Button>(R.id.btnBottomTabs).setOnClickListener {
            val intent = Intent(this, BottomTabsActivity::class.java)
            startActivity(intent)
        }
        findViewById<Button>(R.id.btnNavDrawer).setOnClickListener {
            val intent = Intent(this, NavDrawerActivity::class.java)
            startActivity(intent)
        }

        // splash start >
            val config = EasySplashScreen(this)
                .withFullScreen()
                .withTargetActivity(BottomTabsActivity::class.java)
                .withSplashTimeOut(2000)
                .withBackgroundResource(android.R.color.holo_blue_bright)
                .withHeaderText("")
                .withFooterText(getString(R.string.footer_text))
                .withBeforeLogoText(getString(R.string.before_logo_text))
                .withLogo(R.mipmap.logo)
                .withAfterLogoText(getString(R.string.after_logo_text))

                // The footer's slide-in starts as soon as it is fetched from the builder, before
                // the splash view is attached.
                val footerTextView = config.footerTextView
                myCustomTextViewAnimation(footerTextView)
                // createFromAsset throws if this font file is not in the app's assets, so the path
                // must match the asset exactly.
                val afterLogoTypeface =
            Typeface.createFromAsset(assets,"fonts/volatire.ttf")
                val afterLogoTextView = config.afterLogoTextView
                afterLogoTextView.typeface = afterLogoTypeface
                val headerTextView = config.headerTextView
                headerTextView.setTextColor(ContextCompat.getColor(this, R.color.DarkOrange))
                footerTextView.setTextColor(ContextCompat.getColor(this, R.color.DarkOrange))
                afterLogoTextView.setTextColor(ContextCompat.getColor(this, R.color.DarkOrange))

                val easySplashScreenView = config.create()
                setContentView(easySplashScreenView)
    }

    /**
     * Slides the view from 480 pixels below its place up to its place over 1200 ms. Because the
     * offset is in pixels, the visible distance varies with screen density.
     */
    private fun myCustomTextViewAnimation(tv: TextView) {
        val animation1: Animation = TranslateAnimation(0f, 0f, 480f, 0f)
        animation1.setDuration(1200)
        tv.startAnimation(animation1)

    }
}
