/*
 * Pairs an Environment with a label and its own mutable primary flag, kept apart from the
 * Environment's is_primary.
 */
package com.galrero.pellarel.data.models.environment

import java.io.Serializable

class GalreroEnvironment(val label: String?, var is_primary: Boolean, val env: Environment?): Serializable {

    fun isPrimary(): Boolean = this.is_primary
}
