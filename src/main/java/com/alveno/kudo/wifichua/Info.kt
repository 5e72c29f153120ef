/*
 * Pairs a password with a rank; ScreensTest lists these through AnimalAdapter.
 */
package com.alveno.kudo.wifichua

class Info(val password: String, val rank: String)
