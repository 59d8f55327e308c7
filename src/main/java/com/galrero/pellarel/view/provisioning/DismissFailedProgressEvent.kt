/*
 * Carries an optional title and message for a failed progress dismissal.
 */
package com.galrero.pellarel.view.provisioning

class DismissFailedProgressEvent(var textTitle: String?, var textMessage: String?)
