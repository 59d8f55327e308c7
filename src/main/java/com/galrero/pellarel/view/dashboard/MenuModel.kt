/*
 * Holds one dashboard menu entry: its label, grouping flags and drawable resource id.
 */
package com.galrero.pellarel.view.dashboard

class MenuModel(
    var menuName: String,
    var isGroup: Boolean,
    var hasChildren: Boolean,
    var drawableImage: Int
)
