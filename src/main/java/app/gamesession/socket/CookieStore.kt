package app.gamesession.socket

import com.netflix.mediaclient.service.user.UserAgent
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** The push socket's cookies for the session of [userAgent]: what the server sets is sent back while the user stays. */
class CookieStore(private val userAgent: UserAgent) : CookieJar {
    private val cookies = ArrayList<Cookie>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        this.cookies.removeAll { old -> cookies.any { it.name == old.name } }
        this.cookies.addAll(cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        if (userAgent.isUserLoggedIn()) cookies.filter { it.matches(url) } else emptyList()
}
