/*
 * Two slider info kinds; the constants carry no data of their own.
 */
package com.galrero.pellarel.views.custom.wheel.model

enum class SliderInfoType {
    PRIMARY,
    COOL_TO_AND_HEAT_TO
}
