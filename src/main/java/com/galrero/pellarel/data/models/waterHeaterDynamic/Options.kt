/*
 * Because value is typed Any, Gson fills it with whatever JSON arrives, for example a String, a
 * Boolean, or a Double for any number. Serializable lets an Options travel in an Intent or Bundle.
 */
package com.galrero.pellarel.data.models.waterHeaterDynamic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One choice of a radio-list template item: the title shown and the value it stands for.
 */
class Options : Serializable {
    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("value")
    @Expose
    var value: Any? = null
}
