package com.galrero.pellarel.data.models

/**
 * The app platform codes
 */
enum class AppPlatform(val code: String) {

    PELLAREL("pellarel"),
    RUUD("ruud"),
    GALRERO("galrero");
}
