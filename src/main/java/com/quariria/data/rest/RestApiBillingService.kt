package com.quariria.data.rest

/** The billing server (AppConfig.URL_BILLING); no call of the app goes to it directly. */
interface RestApiBillingService
