/*
 * Captures List<UserProduct> as a runtime type so Gson can build lists.
 */
package com.galrero.pellarel.views.addDevice

import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.views.provisioning.UserProduct

class UserProductListType : TypeToken<List<UserProduct>>()
