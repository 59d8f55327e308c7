package com.galrero.pellarel.data.models.weatherAqi

import java.io.Serializable

/**
 * One data source named in an air-quality profile; none of its fields are read by the app.
 */
class Source : Serializable
