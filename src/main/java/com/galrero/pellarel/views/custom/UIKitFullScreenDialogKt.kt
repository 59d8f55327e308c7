/*
 * Bundle keys for the dialog's image and description resource IDs.
 */
@file:JvmName("UIKitFullScreenDialogKt")

package com.galrero.pellarel.views.custom

const val ARG_IMAGE_RES_ID = "image_res_id"
const val ARG_DESCRIPTION_RES_ID = "description_res_id"
