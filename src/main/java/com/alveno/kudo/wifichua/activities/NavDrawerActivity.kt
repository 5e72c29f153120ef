/*
 * Offers the same tabs from a navigation drawer: choosing an item shows its fragment via showTab
 * and closes the drawer, and a fresh start opens the games tab.
 */
package com.alveno.kudo.wifichua.activities

import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AppCompatActivity

import com.alveno.kudo.wifichua.R

class NavDrawerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav_drawer)
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener { item ->
            showTab(item.itemId)
            drawer.closeDrawers()
            // Returning true marks the chosen item as selected.
            true
        }
        if (savedInstanceState == null) {
            showTab(R.id.tab_games)
        }
    }
}
