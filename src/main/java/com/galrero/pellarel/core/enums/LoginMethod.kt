/*
 * Lists login methods with their strings; EMAIL is the only one.
 */
package com.galrero.pellarel.core.enums

enum class LoginMethod(val method: String) {
    EMAIL("email")
}
