/*
 * Enumerates three password states: none, incorrect and resetable.
 */
package com.quariria.ui.dialog.component.password

internal enum class PasswordState {
    NONE,INCORRECT,RESETABLE
}
