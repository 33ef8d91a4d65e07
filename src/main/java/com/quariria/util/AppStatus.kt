package com.quariria.util

/** Where the app stands, kept by ApplicationLifeCycleCallback. */
enum class AppStatus { BACKGROUND, FOREGROUND, RETURN_TO_FOREGROUND }
