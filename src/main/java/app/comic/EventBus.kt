/*
 * Provides one process-wide event bus. It forwards each posted event synchronously, in
 * registration order, to every registered observer.
 */
package app.comic

/**
 * Global event bus (observer pattern)
 */
object EventBus {

    var shared: EventBus = this

    private var registry: ObserverRegistry? = ObserverRegistry()

    fun post(event: String, userInfo: Any? = null) {
        registry?.notifyObservers(event, userInfo)
    }

    fun register(observer: Observer) {
        registry?.addObserver(observer)
    }

    fun unregister(observer: Observer) {
        registry?.removeObserver(observer)
    }

    // Observer interface
    interface Observer {
        fun onEvent(eventName: String, userInfo: Any?)
    }

    // Observer registry
    class ObserverRegistry {
        /**
         * Duplicates are allowed, so an observer added twice is notified twice. Removal takes out
         * only the first matching entry.
         */
        private val observers = mutableListOf<Observer>()

        fun addObserver(observer: Observer) {
            observers.add(observer)
        }

        fun removeObserver(observer: Observer) {
            observers.remove(observer)
        }

        fun notifyObservers(event: String, userInfo: Any?) {
            // Observers must not register or unregister inside onEvent, because changing the list
            // while iterating it throws ConcurrentModificationException.
            observers.forEach { observer ->
                observer.onEvent(event, userInfo)
            }
        }
    }
}
