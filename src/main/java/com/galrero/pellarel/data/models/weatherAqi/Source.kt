package com.galrero.pellarel.data.models.weatherAqi

import java.io.Serializable

/**
 * One data source named in an air-quality profile; its name is listed under the air quality.
 */
class Source(val name: String = "") : Serializable
