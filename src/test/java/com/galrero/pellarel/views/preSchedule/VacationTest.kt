/*
 * Creates and deletes vacation events through the pre-schedule screen, checking each step against
 * the cloud's list of pre-scheduled away events. Dates and times are set by finding the pickers by
 * tag and calling their listeners. Two events are made a week apart, one away and one at home, and
 * the first attempt at the first event uses an end before its start.
 */
package com.galrero.pellarel.views.preSchedule

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Vacation: pre-scheduled away events of a location, created and deleted from the side menu's screen. */
@RunWith(RobolectricTestRunner::class)
class VacationTest {

    private val run = AppRun()

    /**
     * The fragment currently in the screen's content frame.
     */
    private fun PreScheduleActivity.top(): Fragment? = supportFragmentManager.findFragmentById(R.id.contentFrame)

    /**
     * Searches the view tree for a visible text view whose text equals the string exactly.
     */
    private fun shows(view: View, text: String): Boolean =
        (view is TextView && view.isShown && view.text.toString() == text) || (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })

    /** Picks a date and a time in the screen's pickers, as the user does with the field [id]. */
    private fun pick(config: Fragment, id: Int, at: Calendar) {
        run.press(config.requireView().findViewById<View>(id))
        // The start field uses the START tag; any other field id uses END.
        val tag = if (id == R.id.startDateTime) "START" else "END"
        val date = run.waitFor("date picker") { config.childFragmentManager.findFragmentByTag("selectDate$tag") as DatePickerDialog? }
        // The listener is called directly with the calendar's year, month and day.
        date.onDateSetListener.onDateSet(date, at[Calendar.YEAR], at[Calendar.MONTH], at[Calendar.DAY_OF_MONTH])
        val time = run.waitFor("time picker") { config.childFragmentManager.findFragmentByTag("selectTime$tag") as TimePickerDialog? }
        // No view is passed, and the seconds are 0.
        time.onTimeSetListener.onTimeSet(null, at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE], 0)
        // Both pickers are dismissed, so the next pick with the same tag waits for fresh ones
        // instead of finding these.
        date.dismissNow(); time.dismissNow()
    }

    /**
     * The events the cloud holds for the token, in its own order.
     */
    private fun events(token: String) = run.code("getPreScheduledAway", token).getAsJsonObject("results").getAsJsonArray("pre_scheduled_away")

    @Test
    fun createTwoEventsRejectAnEndBeforeTheStartAndDeleteOne() {
        val token = run.signedIn("vacation@example.com")
        val locationId = run.locationWithProduct(token)
        // the products' screen templates the cloud hands out with the user's data (the app caches locations only with them)
        run.cloud.state.setProductTemplates(com.google.gson.JsonParser.parseString("""{"locationDetail":{"away":{"name":"is_away","title":"Away"}}}""").asJsonObject)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        // Waits with a longer limit until local storage holds just the one new location.
        run.waitFor("stored location", 90) { FileLocalStorage(run.app).getLocationData().results.locations.takeIf { l -> l.size == 1 && l[0].itemId == locationId } }
        val screen = run.show(Intent(dashboard, PreScheduleActivity::class.java), PreScheduleActivity::class.java)
        // Two days ahead at 10:00; if today is the 5th, the start is the 7th at 10:00.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0) }

        // Pass 0 keeps the default state (home false); pass 1 picks the second entry of the away
        // states (home true).
        for ((n, home) in listOf(false, true).withIndex()) {
            val locations = run.waitFor("locations") { (screen.top()?.view?.findViewById<RecyclerView>(R.id.preScheduleLocationList))?.takeIf { it.childCount > 0 } }
            run.press(locations.getChildAt(0).findViewById<View>(R.id.preScheduleRow))
            val config = run.waitFor("event form") { screen.top() as? PreScheduleConfigFragment }
            if (home) {
                run.press(config.requireView().findViewById<View>(R.id.awayStateLayout))
                run.press(run.waitFor("away states") { config.requireView().findViewById<RecyclerView>(R.id.awayStateRecyclerView).getChildAt(1) }
                    .findViewById<View>(R.id.itemConsumptionLayout))
            }
            // Pass 1 starts seven days later: the 14th at 10:00 in the example above.
            val from = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 7 * n) }
            pick(config, R.id.startDateTime, from)
            val done = config.requireView().findViewById<View>(R.id.uikit_rectangle_button)
            // Only the first pass tries an end an hour before the start, 09:00 on the 7th.
            if (n == 0) {
                // an end before the start stays on the form with its message and reaches no cloud
                pick(config, R.id.endDateTime, (from.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, -1) })
                run.press(done)
                run.waitFor("end-date message") { shows(screen.window.decorView, screen.getString(R.string.end_date_is_invalid)).takeIf { it } }
                // The refused form sent nothing, and the cloud still holds no events.
                assertEquals(0, events(token).size())
            }
            // A valid end three days on: the 10th at 10:00 for pass 0 and the 17th for pass 1.
            pick(config, R.id.endDateTime, (from.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 3) })
            run.press(done)
            // After pass n the cloud holds n + 1 events.
            run.waitFor("event saved") { events(token).takeIf { it.size() == n + 1 } }
            val saved = run.waitFor("saved dialog") { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
            run.press(saved.getButton(DialogInterface.BUTTON_POSITIVE))
            // The form is left once the saved dialog is confirmed, and the next pass starts from
            // the resumed location list.
            run.waitFor("back to the locations") { (screen.top() as? PreScheduleLocationListFragment)?.takeIf { it.isResumed } }
        }
        val stored = events(token).map { it.asJsonObject }
        assertEquals(listOf(locationId, locationId), stored.map { it["location_id"].asString })
        // The first event, made with the default state, is stored as away; the one with the second
        // away state chosen is not.
        assertEquals(listOf(true, false), stored.map { it["isAway"].asBoolean })
        // The start text sorts before the end text.
        assertTrue(stored[0]["startDateTime"].asString < stored[0]["endDateTime"].asString)

        // the events list shows both; deleting the first, once confirmed, leaves the other
        run.press(screen.binding.singleToolbar.binding!!.includeHeaderSkip)
        val list = run.waitFor("event list") { (screen.top()?.view?.findViewById<RecyclerView>(R.id.preScheduleEventRV))?.takeIf { it.childCount == 2 } }
        // Deletes the first row, then confirms the dialog that asks.
        run.press(list.getChildAt(0).findViewById<View>(R.id.imgDeletePreScheduleConfig))
        run.press((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        run.waitFor("event deleted") { events(token).takeIf { it.size() == 1 } }
        // The event left is the one that is not away, so the first row was the away event.
        assertEquals(false, events(token)[0].asJsonObject["isAway"].asBoolean)
        // The list on screen shrinks to one row as well.
        run.waitFor("list of one") { list.takeIf { (screen.top()?.view?.findViewById<RecyclerView>(R.id.preScheduleEventRV))?.childCount == 1 } }
    }
}
