package com.quariria.ui.test

import com.quariria.ui.base.BaseNavigator

/** The test screen's navigator: the base one. */
interface TestNavigator : BaseNavigator
