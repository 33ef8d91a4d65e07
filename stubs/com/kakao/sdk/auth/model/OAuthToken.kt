// Stand-in for the Kakao SDK's com.kakao.sdk.auth.model.OAuthToken (not served; sign-in services
// are not rebuilt). The stand-in sign-in never succeeds, so no token is ever made.
package com.kakao.sdk.auth.model

/**
 * Only the access token is kept; Kakao's token also holds a refresh token and expiry times.
 */
data class OAuthToken(val accessToken: String)
