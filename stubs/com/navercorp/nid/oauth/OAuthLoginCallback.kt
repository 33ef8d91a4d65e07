// Stand-in for Naver login's com.navercorp.nid.oauth.OAuthLoginCallback (not served): what a login
// reports to.
package com.navercorp.nid.oauth

interface OAuthLoginCallback {
    fun onSuccess()
    fun onFailure(httpStatus: Int, message: String)
    fun onError(errorCode: Int, message: String)
}
