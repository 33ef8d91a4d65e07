/*
 * Declares an empty singleton object that has no state and no functions.
 */
package com.quariria.util.social

object GoogleLoginHelper
