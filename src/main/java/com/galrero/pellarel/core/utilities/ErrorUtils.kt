/*
 * Turns a failed request's Throwable into user feedback and one analytics error event. handleError
 * logs the throwable and sends the user to the no-internet page when offline. Otherwise it picks a
 * toast and a short label by exception type or HTTP status, then reports that label through the
 * activity's FirebaseAnalyticsManager. A 400 carrying an invalid token also ends the session.
 * isToastPrint only suppresses the toasts and the redirect, and any Exception raised while
 * handling is caught and logged here.
 */
package com.galrero.pellarel.core.utilities

import android.app.Activity
import android.widget.Toast
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.enums.LogoutReason
import com.galrero.pellarel.data.models.error.ErrorResponse
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager
import com.galrero.pellarel.views.base.BaseActivity
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import timber.log.Timber

object ErrorUtils {

    /**
     * This is for Handling all API Errors
     * It logs the localized message if exists if not uses the anonymous error string.
     * If the exception is of type HttpException (which is thrown for error codes other than 1xx, 2xx & 3xx it gets status code from exception
     * and displays the Toast. The error is then reported to analytics.
     * @param e Throwable instance that contains all error
     * */
    fun handleError(activity: Activity?, e: Throwable?,isToastPrint: Boolean=true) {
        try {
            if (activity == null) return
            // The cast needs a BaseActivity; any other Activity throws here, and the outer catch
            // ends handling with no toast or event. After this line activity is smart-cast, which
            // is what makes clearSessionData callable below.
            val firebaseAnalyticsManager: FirebaseAnalyticsManager = (activity as BaseActivity).firebaseAnalyticsManager;
            // Default label for the analytics event. Branches that set nothing report this text:
            // IOException, HTTP codes not listed below, and a 400 that is not an expired session.
            var error: String="Something went wrong. Please try again."
            e?.run {
                Timber.e(this,localizedMessage ?: activity.resources.getString(R.string.anonymous_error))
            }
            // Connectivity is checked before the exception type, so with no network the error is
            // never classified and no analytics event is sent.
            if (!NetworkUtils.isNetworkAvailable(activity.baseContext)) {
                if(isToastPrint) RedirectUtils.redirectToNoInternetPage(activity)
                return
            }
            var isSessionExpired = false
            if (e?.localizedMessage?.contains("jackson.core.JsonParseException") == true) {
                if(isToastPrint) Toast.makeText(activity, R.string.technical_error_message, Toast.LENGTH_SHORT).show()
                error="Unable to retrieve detail at this time"
            } else if (e != null && e is HttpException) {
                when (e.code()) {
                    503 -> {
                        if(isToastPrint) Toast.makeText(activity, R.string.message_connection_cloud, Toast.LENGTH_SHORT).show()
                        error="Server connection failed"
                    }
                    502 -> {
                        if(isToastPrint) Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
                        error="Http Exception 502 Bad Gateway"
                    }
                    400 -> {
                        // errorBody().string() reads the body once. If the parsed ErrorResponse
                        // has a null error or detail field, the !! calls throw and the outer catch
                        // skips everything after, including the analytics event.
                        if (e.response()?.errorBody() != null) {
                            val gson = Gson()
                            val errorResponse = gson.fromJson(
                                e.response()?.errorBody()!!.string(),
                                ErrorResponse::class.java
                            )

                            // An expired session is detected two ways: an inner error code of 204
                            // with "Invalid token" in the detail, or an outer statusCode of 400
                            // with the same detail text. Either one clears the session with
                            // SESSION_EXPIRED.
                            if (errorResponse.error!!.code == 204 && errorResponse.error!!.detail!!.contains(
                                    "Invalid token"
                                )
                            ) {
                                error="Session Expired"
                                isSessionExpired = true
                                if(isToastPrint) Toast.makeText(activity,activity.getString(R.string.message_session_expired),Toast.LENGTH_LONG).show()
                                activity.clearSessionData(LogoutReason.SESSION_EXPIRED)
                            } else if(errorResponse.statusCode == 400){
                                if (errorResponse.error!!.detail!!.contains("Invalid token")){
                                    error="Session Expired"
                                    isSessionExpired = true
                                    if(isToastPrint) Toast.makeText(activity,activity.getString(R.string.message_session_expired),Toast.LENGTH_LONG).show()
                                    activity.clearSessionData(LogoutReason.SESSION_EXPIRED)
                                }
                            }
                        }
                        // Every other 400 shows the raw exception message; isSessionExpired keeps
                        // this toast from appearing on top of the session-expired one.
                        if (isToastPrint && !isSessionExpired) {
                            Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                    404 -> {
                        if(isToastPrint) Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
                        error="Http Exception 404"
                    }
                }
            } else if (e != null && e is UnknownHostException) {
                if(isToastPrint) Toast.makeText(activity, R.string.server_not_responding, Toast.LENGTH_SHORT).show()
                error="Server is not reachable."
            } else if (e != null && e is SocketTimeoutException) {
                if(isToastPrint) Toast.makeText(activity, R.string.time_out_exception, Toast.LENGTH_SHORT).show()
                error="TimeOut"
            } else if (e != null && e is IOException) {
                if(isToastPrint) Toast.makeText(activity, R.string.anonymous_error,Toast.LENGTH_SHORT).show()
            } else  {
                if(isToastPrint) Toast.makeText(activity, R.string.anonymous_error,Toast.LENGTH_SHORT).show()
            }
            firebaseAnalyticsManager.sendErrorEvent(error)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e("ErrorUtils", Unit)
        }
    }
}
