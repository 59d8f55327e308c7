package com.galrero.pellarel.data.remote

import kotlinx.coroutines.flow.flow

internal fun UserWebServiceManager.checkAnonymousTokenFlow() = flow {
    // Reuse the stored anonymous token, otherwise fetch a new one
    val anonymousToken = mSharedPreferenceUtils.anonymous
    // An empty stored value counts as no token, so only then is a fresh one requested.
    if (anonymousToken.isNotEmpty()) {
        emit(anonymousToken)
    } else {
        getAnonymousToken().collect {
            emit(it)
        }
    }
}
