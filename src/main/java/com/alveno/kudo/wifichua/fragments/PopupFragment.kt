/*
 * Popup screen fragment: onCreate reads an optional int from its arguments, and onCreateView
 * inflates the popup layout, binds its ad view, settings and reload buttons, no-network text and
 * list view, and wires the two buttons to launch other screens. onAttach captures the host as a
 * FragmentNavigation when it implements that interface.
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
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.alveno.kudo.wifichua.R
import com.alveno.kudo.wifichua.activities.BottomTabsActivity

class PopupFragment : Fragment() {

  private var listView: ListView?= null
  internal var mInt = 0
  /**
   * These lateinit views are assigned only in onCreateView, so reading them earlier throws.
   */
  lateinit var mAdView: AdView
  lateinit var setting: Button
  lateinit var noNetWorkingText: TextView
  lateinit var reload: Button

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val args = arguments
    if (args != null) {
      // Without an arguments bundle, mInt keeps its default of 0.
      mInt = args.getInt(ARGS_INSTANCE)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_game_popup, container, false)

    if (view != null) {
      val context = inflater.context
      MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000")
      mAdView = view.findViewById(R.id.adView)
      setting = view.findViewById(R.id.settings)
      noNetWorkingText = view.findViewById(R.id.no_network_text)
      reload = view.findViewById(R.id.reload)

      // Opens the device's system Settings screen.
      setting.setOnClickListener {
        val intent = Intent(Settings.ACTION_SETTINGS)
        startActivity(intent)
      }

      // Reload starts BottomTabsActivity anew rather than refreshing this fragment's views.
      reload.setOnClickListener {
        val intent = Intent(context, BottomTabsActivity::class.java)
        startActivity(intent)
      }

      listView = view.findViewById(R.id.lv_game)
    }
    return view
  }

  override fun onAttach(context: Context?) {
    super.onAttach(context)
    // When the host does not implement FragmentNavigation, mFragmentNavigation stays unset and
    // reading it throws.
    if (context is FragmentNavigation) {
      mFragmentNavigation = context
    }
  }

  companion object {

    /**
     * Key for the int that onCreate copies into mInt.
     */
    val ARGS_INSTANCE = "com.ncapdevi.sample.argsInstance"

  }

  interface FragmentNavigation {
    fun pushFragment(fragment: Fragment)
  }

  lateinit var mFragmentNavigation: FragmentNavigation


}
