/*
 * Stateless class without members; it is recognised purely by its type.
 */
package com.galrero.pellarel.data.models.eventBus

class RefreshDrawerMenu
