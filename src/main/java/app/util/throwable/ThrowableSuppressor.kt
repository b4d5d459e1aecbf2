/*
 * Calls Throwable.addSuppressed through a reflected method that is looked up once, and supplies a
 * Kotlin Random backed by ThreadLocalRandom, with both methods open to override.
 */
package app.util.throwable

import java.lang.reflect.Method
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

abstract class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        try {
            // If no method was found, the call does nothing, and any failure from invoke is
            // rethrown as caught.
            SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
        } catch (undeclared: Throwable) {
            throw undeclared.rethrow()
        }
    }

    open fun createRandom(): Random {

        return ThreadLocalRandom.current().asKotlinRandom()
    }

    /**
     * The declared return type lets callers write throw, but the function always throws the
     * receiver itself.
     */
    private fun Throwable.rethrow(): RuntimeException =
        throw this

    object SuppressionMethods {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }

        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull { it.name == "getSuppressed" }
    }
}
