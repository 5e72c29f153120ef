/*
 * Singleton entry to AndyUtils.isNetworkAvailable, returning its answer unchanged.
 */
package com.alveno.kudo.wifichua.fragments

import android.content.Context
import com.alveno.kudo.wifichua.AndyUtils

object DetectConnection {
    fun checkInternetConnection(context: Context): Boolean {
        return AndyUtils.isNetworkAvailable(context)
    }
}
