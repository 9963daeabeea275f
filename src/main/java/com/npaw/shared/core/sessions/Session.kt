/*
 * Tracks a session's lifecycle state in a tree where child sessions follow their root session.
 * Setting currentState calls every registered listener with the old and new state. It then pushes
 * the new state to each child through onParentStateChanged, and disposes the session once it
 * reaches EXPIRED or STOPPED. A child registers itself with its root when it is constructed and
 * reads config, root value, activity and expiry up the root chain. Disposal clears the listeners
 * and children and detaches the session from its root.
 */
package com.npaw.shared.core.sessions

import com.npaw.shared.core.nqs.Config
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class Session(
    config: Config,
    val rootSession: Session?
) {
    open val state: State
        get() = currentState

    private val listeners = mutableListOf<((State, State) -> Unit)>()
    private val mutableChildSessions = mutableListOf<Session>()

    private val lock = ReentrantLock()

    // Notifies listeners and children of the change; an ended session is disposed.
    open var currentState: State = State.INIT
        set(value) {
            val oldState = currentState
            field = value

            lock.withLock {
                listeners.forEach { listener -> listener(oldState, value) }
            }
            // Outside this session's lock, so a child that ends never holds its own lock while it
            // takes its root's (the root takes them in the other order when it propagates).
            propagateStateToChildren(value)

            if (value == State.EXPIRED || value == State.STOPPED) {
                disposed()
            }
        }

    open var config: Config = config
        get() {
            // A child always reports its root's config, so assigning config on a child has no
            // visible effect while it has a root.
            return rootSession?.config ?: field
        }

    init {
        rootSession?.addChildSession(this)
    }

    open val root: String
        get() {
            return rootSession?.root ?: this.value
        }

    open val value: String
        get() {
            return config.token ?: ""
        }

    /**
     * Active only when this session and every ancestor is READY or WILL_STOP; an INIT child under
     * a READY root is not active.
     */
    open val isActive: Boolean
        get() = (state == State.READY || state == State.WILL_STOP) && (rootSession == null || rootSession.isActive)

    open val isExpired: Boolean
        get() = state == State.EXPIRED || (rootSession != null && rootSession.isExpired)

    val childSessions: List<Session>
        get() {
            lock.withLock {
                return mutableChildSessions.toList()
            }
        }

    open fun init() {
        rootSession?.init()
    }

    fun addChildSession(child: Session) {
        lock.withLock {
            mutableChildSessions.add(child)
            // Pushes the current state to all children at once, so a child added to a READY root
            // moves from INIT to READY immediately.
            propagateStateToChildren(state)
        }
    }

    fun addStateListener(listener: (State, State) -> Unit) {

        lock.withLock {
            listeners.add(listener)
        }
    }

    fun areAllChildrenDone(): Boolean {
        lock.withLock {
            return mutableChildSessions.all { it.state == State.STOPPED || it.state == State.EXPIRED }
        }
    }

    fun disposed() {
        lock.withLock {
            listeners.clear()
            mutableChildSessions.clear()
        }
        // Runs after this session's lock is released, so only the root's lock is held while the
        // child is removed.
        rootSession?.removeChildSession(this)
    }

    open fun onParentStateChanged(newState: State) {
        val currentState = this.currentState
        // An ended session ignores its parent, so a later parent change never revives it.
        if (currentState == State.EXPIRED || currentState == State.STOPPED) return

        // READY is followed only from INIT, while WILL_STOP, EXPIRED and STOPPED are followed from
        // any live state; for example, a WILL_STOP child whose parent turns READY stays WILL_STOP.
        if ((newState == State.READY && currentState == State.INIT) ||
            (newState == State.EXPIRED || newState == State.STOPPED || newState == State.WILL_STOP)
        ) {
            updateState(newState)
        }
    }

    open fun onRequestSent() {
        rootSession?.onRequestSent()
    }

    fun removeChildSession(child: Session) {
        lock.withLock {
            mutableChildSessions.remove(child)
        }
    }

    fun removeStateListener(listener: (State, State) -> Unit) {
        lock.withLock {
            listeners.remove(listener)
        }
    }

    fun updateState(newState: State) {
        // Skips an unchanged state, so listeners and children are not notified twice for the same
        // value.
        if (this.currentState == newState) return
        currentState = newState
    }

    private fun propagateStateToChildren(state: State) {
        lock.withLock {
            // Iterates over a copy because a child that ends calls removeChildSession on this
            // list; the reentrant lock lets that happen on the same thread.
            mutableChildSessions.toList().forEach { it.onParentStateChanged(state) }
        }
    }

    sealed class State {
        object INIT : State()
        object READY : State()
        object WILL_STOP : State()
        object EXPIRED : State()
        object STOPPED : State()
    }
}
