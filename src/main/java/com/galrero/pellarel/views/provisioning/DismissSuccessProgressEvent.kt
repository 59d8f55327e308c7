/*
 * Holds no fields, so only the type of the event carries meaning.
 */
package com.galrero.pellarel.views.provisioning

class DismissSuccessProgressEvent()
