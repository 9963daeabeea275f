/*
 * Checks that tasks a running task schedules on its own worker run after it ends, in the order
 * they were scheduled.
 */
package scheduling2

import org.junit.Assert.assertEquals
import org.junit.Test

class TrampolineSchedulerTest {
    @Test
    fun nestedWorkRunsAfterTheCurrentTaskInSubmissionOrder() {
        val log = mutableListOf<String>()
        val worker = TrampolineScheduler.instance().createWorker()
        worker.schedule {
            log += "outer-start"
            worker.schedule { log += "first" }
            worker.schedule { log += "second" }
            log += "outer-end"
        }
        // Checked as soon as the outer schedule call returns, with no waiting, so all queued work
        // must have run by then.
        assertEquals(listOf("outer-start", "outer-end", "first", "second"), log)
    }
}
