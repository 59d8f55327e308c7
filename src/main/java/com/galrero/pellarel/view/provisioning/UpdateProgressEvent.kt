package com.galrero.pellarel.view.provisioning

/**
 * Carries the progress text; CharSequence allows styled text.
 */
class UpdateProgressEvent(val text: CharSequence)
