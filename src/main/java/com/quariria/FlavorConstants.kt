package com.quariria

/**
 * Holds only a path, with no scheme or host.
 */
object FlavorConstants {//base url
    // apiserver
    const val REST_API_SERVICE_BASE_URL = "_global/api/index.php"
}
