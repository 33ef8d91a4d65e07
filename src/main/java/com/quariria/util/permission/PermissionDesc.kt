package com.quariria.util.permission

import com.quariria.util.FlavorString

/** What a permission request tells the user; no [deniedTitle] means a denial is reported without a dialog. */
class PermissionDesc(
    val title: FlavorString,
    val message: FlavorString,
    val deniedTitle: FlavorString?,
    val deniedMessage: FlavorString
)
