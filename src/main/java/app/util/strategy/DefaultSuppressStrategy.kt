package app.util.strategy

/** The strategy that [app.util.throwable.ThrowableSuppressor] creates unless a subclass overrides it. */
class DefaultSuppressStrategy : DispatcherHolder
