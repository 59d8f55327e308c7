/*
 * Gson TypeToken subclass that keeps the generic List<UserProduct> type at runtime for
 * deserialization.
 */
package com.galrero.pellarel.views.addDevice_new

import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.views.provisioning.UserProduct

class UserProductListType : TypeToken<List<UserProduct>>()
