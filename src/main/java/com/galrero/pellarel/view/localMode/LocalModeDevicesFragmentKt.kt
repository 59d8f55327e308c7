/*
 * Holds two private package-level string constants under a fixed JVM class name.
 */
@file:JvmName("LocalModeDevicesFragmentKt")

package com.galrero.pellarel.view.localMode

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
