/*
 * A data-free event; receivers can only react to its type.
 */
package com.galrero.pellarel.view.provisioning

class DismissSuccessProgressEvent
