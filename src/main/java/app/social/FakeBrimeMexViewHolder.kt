package app.social

import logging.BaseTag
import kotlinx.coroutines.Dispatchers

object FakeBrimeMexViewHolder : BaseTag("nf_FakeBrimeMexView") {
    @JvmStatic
    val instance: AchievementDao
        get() = synchronized(this) {
            AchievementDao.instance ?: synchronized(this) {
                AchievementDao.instance ?: AchievementDao(Dispatchers.IO).also {
                    AchievementDao.instance = it
                }
            }
        }
}
