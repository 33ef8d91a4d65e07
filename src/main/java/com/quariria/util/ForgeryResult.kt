package com.quariria.util

/** Outcome of ForgeryPreventionUtil.checkForgery. */
enum class ForgeryResult { NONE, SIGN_MISMATCH, ROOT_N_EMULATOR, ROOT, EMULATOR }
