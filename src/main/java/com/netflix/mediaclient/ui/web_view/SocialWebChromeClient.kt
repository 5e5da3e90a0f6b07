package com.netflix.mediaclient.ui.web_view

import android.webkit.WebChromeClient

/**
 * The social web view's chrome client (BrimeMexViewActivity sets it). The first commit names it but holds no source,
 * and nothing shows which of WebChromeClient's callbacks it overrode: the framework's defaults.
 */
class SocialWebChromeClient : WebChromeClient()
