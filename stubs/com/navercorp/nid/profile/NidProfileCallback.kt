// Stand-in for Naver login's com.navercorp.nid.profile.NidProfileCallback (not served): what a
// profile call reports to.
package com.navercorp.nid.profile

interface NidProfileCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(httpStatus: Int, message: String)
    fun onError(errorCode: Int, message: String)
}
