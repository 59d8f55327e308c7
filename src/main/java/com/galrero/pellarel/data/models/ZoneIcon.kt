/*
 * Pairs a zone name with an integer drawable reference.
 */
package com.galrero.pellarel.data.models

class ZoneIcon(val name: String, val drawable: Int)
