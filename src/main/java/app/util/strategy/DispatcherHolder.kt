package app.util.strategy

/**
 * The strategy that [app.util.throwable.ThrowableSuppressor.createStrategy] hands out. Nothing in
 * the tree calls a member of it, so it declares none.
 */
interface DispatcherHolder
