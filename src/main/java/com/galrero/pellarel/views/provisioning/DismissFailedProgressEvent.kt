/*
 * An event carrying an optional, reassignable title and message, either of which may be null.
 */
package com.galrero.pellarel.views.provisioning

class DismissFailedProgressEvent(var textTitle: String?, var textMessage: String?)
