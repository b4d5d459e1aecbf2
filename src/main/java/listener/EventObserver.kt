/*
 * A single-method observer that receives events of any type through update.
 */
package listener

interface EventObserver {
    fun update(event: Any)
}
