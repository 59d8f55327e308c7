/*
 * Holds one menu row: its view type, its label and an optional MenuId.
 */
package com.galrero.pellarel.views.dashboard

data class MenuModel(
    var itemType: Int,
    var menuName: String,
    var menuId: MenuId = MenuId.DEFAULT,
)
