/*
 * Declares a class with no members, base type or parameters.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

class GraphViewHolder {
}
