/*
 * Shows the app's tab screen: picking an item in the bottom navigation bar swaps the matching
 * fragment into the container through showTab, the extension that NavDrawerActivity also calls.
 */
package com.alveno.kudo.wifichua.activities

import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v7.app.AppCompatActivity

import com.alveno.kudo.wifichua.R
import com.alveno.kudo.wifichua.fragments.BaseFragment
import com.alveno.kudo.wifichua.fragments.ListGameFragment
import com.alveno.kudo.wifichua.fragments.PopupFragment

class BottomTabsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_tabs)
        findViewById<BottomNavigationView>(R.id.navigation).setOnNavigationItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        // This runs on fresh starts only. After recreation the fragment manager restores the
        // fragment already shown, and a replace here would reset it.
        if (savedInstanceState == null) {
            showTab(R.id.tab_games)
        }
    }
}

/**
 * Shows the fragment of a navigation menu item in the container; BottomTabsActivity and
 * NavDrawerActivity share the menu.
 */
fun AppCompatActivity.showTab(itemId: Int) {
    // Any other id, tab_games included, gives the games list.
    val fragment = when (itemId) {
        R.id.tab_popup -> PopupFragment()
        R.id.tab_base -> BaseFragment()
        else -> ListGameFragment()
    }
    supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
}
