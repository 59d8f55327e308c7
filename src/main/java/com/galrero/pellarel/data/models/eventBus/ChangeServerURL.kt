/*
 * Stateless class; instances compare by identity, so only the type matters.
 */
package com.galrero.pellarel.data.models.eventBus

class ChangeServerURL
