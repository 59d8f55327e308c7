/*
 * Lists ways the app can be started, each with a lowercase string.
 */
package com.galrero.pellarel.core.enums

enum class AppStartMethod(val method: String) {
    ICON("icon"),
    DEEPLINK("deeplink"),
    NOTIFICATION("notification"),
    OTHER("other")
}
