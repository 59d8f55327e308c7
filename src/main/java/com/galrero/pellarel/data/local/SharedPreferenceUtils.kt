package com.galrero.pellarel.data.local

fun String.isAustraliaNewZealandAccount() = equals("Australia", true) || equals("New Zealand", true)
