/*
 * Captures the generic type List<GetConstraints.ExtendedItem> so Gson can rebuild a constraints
 * list.
 */
package com.galrero.pellarel.data.local

import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.data.models.location.GetConstraints

class NashConstraintsTypeToken : TypeToken<List<GetConstraints.ExtendedItem>>()
