/*
 * Another TypeToken for List<UserProduct>, used by Gson when reading product arrays.
 */
package com.galrero.pellarel.views.addDevice

import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.views.provisioning.UserProduct

class UserProductTemplateListType : TypeToken<List<UserProduct>>()
