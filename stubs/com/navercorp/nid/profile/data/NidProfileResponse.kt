// Stand-in for Naver login's com.navercorp.nid.profile.data.NidProfileResponse (not served): the
// profile answer, of which the app reads the id and e-mail.
package com.navercorp.nid.profile.data

data class NidProfileResponse(val profile: NidProfile?) {
    /**
     * Only id and email; Naver's profile carries more fields, such as name and nickname.
     */
    data class NidProfile(val id: String?, val email: String?)
}
