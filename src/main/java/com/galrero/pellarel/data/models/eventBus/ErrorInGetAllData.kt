/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.galrero.pellarel.data.models.eventBus

class ErrorInGetAllData
