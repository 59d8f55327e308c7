/*
 * Gson-serialized request body that carries a single "to" field.
 */
package com.galrero.pellarel.view.localMode

import com.google.gson.annotations.SerializedName

class ExitLocalModeRequest(@SerializedName("to") var to: String)
