package com.galrero.pellarel.views.addDevice_new

/**
 * Enum class that represents various custom errors while adding the device
 **/
enum class CloudInputError {
    /**
     * Default value when cloud input passes validation.
     */
    NO_ERROR,
    ZIP_CODE_ERROR
}
