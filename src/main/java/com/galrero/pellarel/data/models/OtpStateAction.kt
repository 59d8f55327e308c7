/*
 * Enumerates the four actions an OtpState carries; constant names are parceled.
 */
package com.galrero.pellarel.data.models

enum class OtpStateAction {
    CREATE_ACCOUNT,
    VALIDATE_PHONE_FOR_EXISTED_ACCOUNT,
    FORGOT_PASSWORD,
    CHANGE_PHONE_NUMBER;
}
