/*
 * Orders pending BLE operations so that higher priorities leave first and equal priorities leave
 * in the order they were added. add wraps each model operation with its priority and a rising
 * sequence number, and poll unwraps the head; both methods synchronize on the queue instance.
 */
package com.galrero.pellarel.bluetooth.connection

import java.util.PriorityQueue
import java.util.concurrent.atomic.AtomicInteger

class BleOperationQueue {

    private val queue = PriorityQueue<BleOperation>()
    private val counter = AtomicInteger()

    @Synchronized
    fun add(operation: com.galrero.pellarel.bluetooth.model.BleOperation, priority: Priority) {
        queue.add(object : BleOperation {
            override val operation = operation
            override val priority = priority
            // getAndIncrement gives each entry a distinct, rising sequence that breaks ties
            // between equal priorities.
            override val sequence = counter.getAndIncrement()
        })
    }

    @Synchronized
    fun poll(): com.galrero.pellarel.bluetooth.model.BleOperation? = queue.poll()?.operation

    fun isEmpty(): Boolean = queue.isEmpty()

    fun isNotEmpty(): Boolean = queue.isNotEmpty()

    fun clear() {
        counter.set(0)
        queue.clear()
    }

    /**
     * This interface shares its simple name with the model operation type, so that type is written
     * fully qualified throughout.
     */
    interface BleOperation: Comparable<BleOperation> {
        val operation: com.galrero.pellarel.bluetooth.model.BleOperation
        val priority: Priority
        val sequence: Int

        /**
         * PriorityQueue polls the smallest element, so comparing other against this puts larger
         * values first: this=HIGH(3) and other=LOW(1) give 1.compareTo(3) = -1, so HIGH leaves
         * first.
         */
        override fun compareTo(other: BleOperation): Int = if (this.priority != other.priority) {
            other.priority.value.compareTo(this.priority.value)
        } else {
            this.sequence.compareTo(other.sequence)
        }
    }

    enum class Priority(val value: Int) {
        HIGH(3),
        MEDIUM(2),
        LOW(1)
    }
}
