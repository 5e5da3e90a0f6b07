package core

import com.netflix.games.NetflixResult

data class ResultDetails(val result: NetflixResult<*>, val message: String?)
