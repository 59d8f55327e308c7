package com.galrero.pellarel.data.remote

import kotlinx.coroutines.flow.FlowCollector

/**
 * Obtains an anonymous token from the API and caches it in shared preferences.
 *
 * The retrieved token is stored for reuse and then emitted downstream.
 */
internal suspend fun FlowCollector<String>.emitAnonymousToken(manager: UserWebServiceManager) {
    // The request passes an empty string as its argument, so no token is supplied to get the
    // anonymous one.
    val response = manager.apiInterface.getAnonymous("")
    manager.mSharedPreferenceUtils.setAnonymous(response.user_token)
    emit(response.user_token)
}
