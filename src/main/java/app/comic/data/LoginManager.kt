package app.comic.data

/**
 * Whether the app is connected to its API host: the host probe has chosen one.
 */
class LoginManager {

    fun isLoggedIn(): Boolean {
        return ApiConfig.getInstance().isHostValid
    }

    companion object {
        private var instance: LoginManager? = null

        fun getInstance(): LoginManager {
            synchronized(LoginManager::class.java) {
                if (null == instance) {
                    instance = LoginManager()
                }
            }
            return instance!!
        }
    }
}
