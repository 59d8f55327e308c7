package com.galrero.pellarel.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.widget.Toast

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.model.error.ErrorResponse

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * True when a network is connected or still connecting, so a link that is still coming up counts
 * as available.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
}
/**
 * Lines are joined with no separators. Any read failure yields whatever was read so far, and an
 * empty string if the open fails.
 */
fun readFileFromAssets(fileName: String, context: Context): String {
    var reader: BufferedReader? = null
    val text = StringBuilder()
    try {
        val `is` = context.resources.assets.open(fileName)
        reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
        var mLine: String?
        while (true){
            mLine = reader.readLine()
            if (mLine==null) break
            text.append(mLine)
        }
    } catch (e: Exception) {
        // on failure, whatever was read so far is returned
    } finally {
        if (reader != null) {
            try {
                reader.close()
            } catch (e: Exception) {
                // close failures are ignored
            }
        }
    }
    return text.toString()
}
/**
 * Shows at most one toast for the error and reports an error code to analytics. It does nothing
 * when activity is null.
 */
fun handleError(activity: Activity?, e: Throwable?, isToastPrint: Boolean = true) {
    if (activity == null) {
        return
    }
    try {
        var mErrorCode = ""
        // Casts to BaseActivity first; any other activity throws here, the catch below swallows
        // it, and nothing is shown or logged.
        val mFireBaseAnalyticshelper = (activity as BaseActivity).mFireBaseAnalyticshelper
        if (e != null) {
            val localizedMessage = if (e.localizedMessage != null) e.localizedMessage else activity.resources.getString(R.string.anonymous_error)
            Log.e("tag", localizedMessage, e)
            mErrorCode = "Something went wrong. Please try again."
        }
        // Offline wins over every other cause: it shows only the no-internet toast and returns
        // before any analytics event.
        if (!isNetworkAvailable(activity.baseContext)) {
            if (isToastPrint) {
                Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
            return
        }
        // The parse-error check matches text in the message, so it runs before the type checks.
        if (e != null && e.localizedMessage != null && e.localizedMessage.contains("jackson.core.JsonParseException")) {
            if (isToastPrint) {
                Toast.makeText(activity, R.string.technical_error_message, Toast.LENGTH_SHORT).show()
            }
            mErrorCode = "Unable to retrieve detail at this time"
        } else if (e != null && e is HttpException) {
            val httpException = e
            if (httpException.code() == 503) {
                if (isToastPrint) {
                    Toast.makeText(activity, R.string.message_connection_cloud, Toast.LENGTH_SHORT).show()
                }
                mErrorCode = "Server connection failed"
            } else if (httpException.code() == 502) {
                if (isToastPrint) {
                    Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
                }
                mErrorCode = "Http Exception 502 Bad Gateway"
            } else if (httpException.code() == 400) { // In this case error is available in error.detail field
                // Set when the session-expired path has already shown its own toast, so the
                // generic 400 toast below is skipped.
                var isErrorAlreadyHandled = false
                if (e.response() != null && e.response().errorBody() != null) {
                    // Reads the error body as JSON; a body that does not parse throws into the
                    // outer catch, and nothing more is shown.
                    val errorResponse = Gson().fromJson(e.response().errorBody()!!.string(), ErrorResponse::class.java)
                    // Error code 204 inside an HTTP 400 body, with Invalid token in the detail,
                    // ends the session by logging out.
                    if (errorResponse.error.code == 204 && errorResponse.error.detail.contains("Invalid token")) {
                        if (activity is BaseActivity) {
                            isErrorAlreadyHandled = true
                            if (isToastPrint) {
                                Toast.makeText(activity, activity.getString(R.string.msg_session_expired), Toast.LENGTH_LONG).show()
                            }
                            activity.logout()
                            mErrorCode = "Session Expired"
                        }
                    } else if (errorResponse.statusCode == 400) {
                        if (errorResponse.error.detail.contains("Invalid token")) {
                            if (activity is BaseActivity) {
                                isErrorAlreadyHandled = true
                                if (isToastPrint) {
                                    Toast.makeText(activity, activity.getString(R.string.msg_session_expired), Toast.LENGTH_LONG).show()
                                }
                                // logout user here
                                activity.logout()
                            }
                        }
                    }
                }
                if (isToastPrint && !isErrorAlreadyHandled) {
                    Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
                }
            } else if (httpException.code() == 404) {
                if (isToastPrint) {
                    Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
                }
                mErrorCode = "Http Exception 404"
            }
        } else if (e != null && e is UnknownHostException) {
            if (isToastPrint) {
                Toast.makeText(activity, R.string.server_not_responding, Toast.LENGTH_SHORT).show()
            }
            mErrorCode = "Server is not reachable."
        } else if (e != null && e is SocketTimeoutException) {
            if (isToastPrint) {
                Toast.makeText(activity, R.string.time_out_exception, Toast.LENGTH_SHORT).show()
            }
            mErrorCode = "TimeOut"
        } else if (e != null && e is IOException) {
            if (isToastPrint) {
                Toast.makeText(activity, R.string.anonymous_error, Toast.LENGTH_SHORT).show()
            }
        } else {
            if (isToastPrint) {
                Toast.makeText(activity, R.string.anonymous_error, Toast.LENGTH_SHORT).show()
            }
            mErrorCode = "Something went wrong. Please try again."
        }
        // Sent for every handled case except offline; the code may be empty.
        mFireBaseAnalyticshelper?.sendErrorEvent(mErrorCode)
    } catch (e2: Exception) {
        e2.printStackTrace()
    }
}
