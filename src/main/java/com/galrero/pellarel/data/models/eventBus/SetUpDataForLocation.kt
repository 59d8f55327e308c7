/*
 * Empty class carrying no data; its type is the whole signal.
 */
package com.galrero.pellarel.data.models.eventBus

class SetUpDataForLocation
