package app.util.throwable

import app.util.strategy.DefaultSuppressStrategy
import app.util.strategy.DispatcherHolder
import java.lang.reflect.Method

abstract class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        try {
            SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
        } catch (undeclared: Throwable) {
            throw undeclared.rethrow()
        }
    }

    open fun createStrategy(): DispatcherHolder {

        return DefaultSuppressStrategy()
    }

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
