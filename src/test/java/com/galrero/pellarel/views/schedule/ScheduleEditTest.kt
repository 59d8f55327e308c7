/*
 * Drives a water heater's schedule screen end to end under Robolectric. A signed-in user creates a
 * location and a WH product, and the fake cloud is seeded with two schedule types, slot and mode
 * rules, and a two-slot day. The screen is then opened for the product stored by the dashboard.
 * Each step presses views, then polls the cloud state through day() until the save shows up, so
 * the assertions check what the product received rather than what the screen displays. The steps
 * must run in this order: the edited Sleep slot is what gets copied, the copy goes out with the
 * add-slot save, and the type switch comes last.
 */
package com.galrero.pellarel.views.schedule

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.EquipmentAction
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ScheduleTypeBottomSheetDialog
import com.galrero.pellarel.views.product.Products
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A water heater's schedule edited on its schedule screen; every save goes to the product over MQTT. */
@RunWith(RobolectricTestRunner::class)
class ScheduleEditTest {

    /**
     * One harness per test; every cloud call, screen launch, press and poll below goes through it.
     */
    private val run = AppRun()

    /**
     * Parses the inline JSON used to seed the cloud; each caller picks asJsonArray or
     * asJsonObject.
     */
    private fun json(text: String) = JsonParser.parseString(text)

    /** The product's day: slot name to (time, set point, mode). */
    private fun day(serial: String, day: Int, type: Int = 0): Map<String, Triple<String, Int, Int>> {
        // Reads the cloud's stored schedule, not the screen: weeks is keyed by the type index as a
        // string ("0", "1"), and each week is an array of days indexed the same way as today
        // below. The !! fails the test if the cloud holds no schedule for the serial.
        val week = run.cloud.state.schedule(serial)!!.getAsJsonObject("weeks").getAsJsonArray("$type")
        // associate keeps slot order, which the time-order assertion relies on; a repeated slot
        // name would overwrite the earlier one.
        return week[day].asJsonObject.getAsJsonArray("slots").associate { s ->
            val c = s.asJsonObject.getAsJsonArray("controls").map { it.asJsonObject["value"] }
            // Controls are read by position as time, set point and mode, so the seeded Sleep slot
            // reads as ("10:00 PM", 110, 1).
            s.asJsonObject["name"].asString to Triple(c[0].asString, c[1].asInt, c[2].asInt)
        }
    }

    /**
     * Polls until the list has laid out more than i children, then returns the i-th attached
     * child. The lambda yields null until then, so the wait keeps going.
     */
    private fun RecyclerView.row(i: Int) = run.waitFor("row $i") { takeIf { childCount > i }?.getChildAt(i) }

    @Test
    fun slotsModesTypeAndCopiedDaysAreSavedOverMqtt() {
        // The token is passed to every cloud call below.
        val token = run.signedIn("schedule@example.com")
        // The new location's id is needed to create the device.
        val locationId = run.code("createLocation", token, """{"name":"Home","street":"1 Main St","zipcode":"12345"}""")
            .getAsJsonObject("results")["location_id"].asString
        // The cloud assigns the serial number, and everything after is keyed by it.
        val serial = run.code("createNewDevice", token, """{"location_id":"$locationId","product_type":"WH"}""")
            .getAsJsonObject("results")["serial_number"].asString
        // Seeds type 0 Standard and type 1 Solar. A new slot defaults to mode 1, set point 125 and
        // 12:00 PM, with 1 to 4 slots a day and betweenSlotsInMin of 30. Mode 2 has a default set
        // point of 130, and the day has Wake at 06:00 AM and Sleep at 10:00 PM.
        run.cloud.state.setSchedule(serial, json("""["Standard","Solar"]""").asJsonArray, json("""[
            {"name":"@EXTENDED","betweenSlotsInMin":30,"slotsPerDay":{"min":1,"max":4},"newSlot":[
              {"name":"@MODE","value":1},{"name":"@SETPOINT","value":125},{"name":"@S_TIME_SLOT","value":"12:00 PM"}]},
            {"enumText":["Off","Standard","Solar"],"allowable":[0,1,2],"editable":[1,2],"extended":[
              {"name":"Standard","value":1,"lowerLimit":110,"upperLimit":140,"defaultSetpoint":120,"scheduleTypes":["Standard","Solar"]},
              {"name":"Solar","value":2,"lowerLimit":100,"upperLimit":150,"defaultSetpoint":130,"scheduleTypes":["Standard","Solar"]}]}]""").asJsonArray,
            json("""[{"name":"Wake","time":"06:00 AM","setpoint":120,"mode":1},{"name":"Sleep","time":"10:00 PM","setpoint":110,"mode":1}]""").asJsonArray)

        // the product's schedule screen, opened with the intent the product's screen builds
        // the products' screen templates the cloud hands out with the user's data (a save names the product by their identifiers)
        Products.templates(run)
        run.prefs.setTemperatureDisplayUnit("Fahrenheit")
        // Walks from the splash through the next screen to the dashboard, which loads the user's
        // data into local storage.
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        // Polls with a longer limit of 90; singleOrNull yields null while storage holds no
        // location or more than one, so the wait continues.
        val product = run.waitFor("stored product", 90) { FileLocalStorage(run.app).getLocationData().results.locations.singleOrNull()?.equiptmentDetails?.firstOrNull { it.serialNumber == serial } }
        // Built directly so the controller is kept for the recreate and destroy at the end. The
        // extra carries the WH_SCHEDULE action with the stored product.
        val controller = Robolectric.buildActivity(ScheduleActivity::class.java, Intent(dashboard, ScheduleActivity::class.java)
            .putExtra("ARGS_EQUIPMENT_SETTINGS_DATA", EquipmentSettingsData(EquipmentAction.WH_SCHEDULE, product))).setup()
        val screen = controller.get()
        // The slot, mode, copy and add screens each replace whatever fills the content frame, so
        // this is re-read at each step.
        fun top(): Fragment? = screen.supportFragmentManager.findFragmentById(R.id.contentFrame)
        // The schedule fragment counts as ready only once its schedule is non-null.
        val schedule = run.waitFor("schedule") { (top() as? ScheduleFragment)?.takeIf { it.schedule != null } }
        // Monday becomes 0 and Sunday 6; for example Wednesday (3) gives 2. The same index picks
        // the pager tag f<n> and the cloud's day.
        val today = java.time.LocalDate.now().dayOfWeek.value - 1
        // A function rather than a value, so each call looks the page's list up again.
        fun page() = run.waitFor("today's slots") {
            (schedule.childFragmentManager.findFragmentByTag("f$today") as? ScheduleDayFragment)?.view?.findViewById<RecyclerView>(R.id.scheduleDayList)
        }

        // a slot: a time another slot of the day has is refused, then a new time and another mode (with its default set point)
        run.press(page().row(1))
        val slot = run.waitFor("slot screen") { top() as? ScheduleDayTimeSlotFragment }
        // Sets hour and minute on the picker itself and confirms. The last wait keeps the next
        // step from running while the picker is still attached.
        fun pickTime(hour: Int, minute: Int) {
            run.press(slot.requireView().findViewById<View>(R.id.timeSelector))
            val picker = run.waitFor("time picker") { slot.childFragmentManager.findFragmentByTag("showTimePicker") as MaterialTimePicker? }
            run.waitFor("picker shown") { picker.view }
            picker.hour = hour
            picker.minute = minute
            run.press(picker.requireView().findViewById<View>(R.id.material_timepicker_ok_button))
            run.waitFor("picker closed") { slot.childFragmentManager.findFragmentByTag("showTimePicker") == null }
        }
        // 06:00 is Wake's time, so the latest toast is the slots warning and Sleep keeps its time.
        pickTime(6, 0)
        assertEquals(screen.getString(R.string.schedule_slots_warning), ShadowToast.getTextOfLatestToast())
        // 21:30 is free and reaches the product as "09:30 PM".
        pickTime(21, 30)
        run.press(slot.requireView().findViewById<View>(R.id.fanAutoSelector))
        val modes = run.waitFor("modes") { (top() as? ScheduleDayFanModeFragment)?.view?.findViewById<RecyclerView>(R.id.fragmentFanModeRecycler) }
        // The third mode row yields mode 2, and the set point moves from 110 to that mode's
        // default of 130.
        run.press(modes.row(2))
        run.waitFor("slot screen again") { (top() as? ScheduleDayTimeSlotFragment)?.takeIf { it.isResumed } }
        // Backing out of the slot screen sends the save.
        screen.onBackPressedDispatcher.onBackPressed()
        // Polls until the new time lands, because the save is asynchronous.
        run.waitFor("edited slot on the product") { day(serial, today).takeIf { it["Sleep"]?.first == "09:30 PM" } }
        assertEquals(Triple("09:30 PM", 130, 2), day(serial, today)["Sleep"])
        assertEquals(Triple("06:00 AM", 120, 1), day(serial, today)["Wake"])

        // copy today onto the next two days (sent with the next save), then add a slot with the product's defaults
        run.waitFor("schedule again") { (top() as? ScheduleFragment)?.takeIf { it.isResumed } }
        run.press(schedule.requireView().findViewById<View>(R.id.copy))
        val copy = run.waitFor("copy screen") { (top() as? CopyScheduleDayFragment)?.view }
        val days = copy.findViewById<ViewGroup>(R.id.copyScheduleContainer)
        // The copy rows are indexed like today, so (today + 1) % 7 and (today + 2) % 7 wrap. From
        // Saturday (5), they pick Sunday (6) and Monday (0).
        listOf(1, 2).forEach { run.press(days.getChildAt((today + it) % 7)) }
        run.press(copy.findViewById<View>(R.id.copyScheduleSaveButton).findViewById<View>(R.id.uikit_rectangle_button))
        run.waitFor("schedule after copy") { (top() as? ScheduleFragment)?.takeIf { it.isResumed } }
        // Waits until the add button exists in the page's window before pressing it.
        page().let { run.waitFor("add button") { it.rootView.findViewById<View>(R.id.fabAddTimeslot) } }
        run.press((schedule.childFragmentManager.findFragmentByTag("f$today") as ScheduleDayFragment).requireView().findViewById<View>(R.id.fabAddTimeslot))
        run.waitFor("add-slot screen") { (top() as? AddTimeSlotFragment)?.takeIf { it.isResumed } }
        // Backing out of the add screen sends the new slot with the template defaults and the
        // pending copy.
        screen.onBackPressedDispatcher.onBackPressed()
        // A third slot means the add arrived.
        run.waitFor("added slot on the product") { day(serial, today).takeIf { it.size == 3 } }
        assertEquals("12:00 PM" to 125, day(serial, today).values.first { it.first == "12:00 PM" }.let { it.first to it.second })
        // 12:00 PM falls between Wake and the edited Sleep, so the day is stored in time order.
        assertEquals("the day's slots in time order", listOf("06:00 AM", "12:00 PM", "09:30 PM"), day(serial, today).values.map { it.first })
        // The two copied days carry the edited Sleep slot.
        for (copied in listOf(1, 2).map { (today + it) % 7 }) assertEquals(Triple("09:30 PM", 130, 2), day(serial, copied)["Sleep"])
        // The third day after today was not selected, so it keeps the seeded Sleep.
        assertEquals(Triple("10:00 PM", 110, 1), day(serial, (today + 3) % 7)["Sleep"])

        // the schedule type: the other type is chosen and sent when the screen closes
        run.waitFor("schedule after adding") { (top() as? ScheduleFragment)?.takeIf { it.isResumed } }
        run.press(schedule.requireView().findViewById<View>(R.id.scheduleTypeSwitcher))
        val types = run.waitFor("types") {
            screen.supportFragmentManager.fragments.filterIsInstance<ScheduleTypeBottomSheetDialog>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.fragmentTypeRecycler)
        }
        // Row 1 is the second type, Solar, index 1.
        run.press(types.row(1))
        // takeIf turns false into null, so the wait runs until the sheet has closed.
        run.waitFor("type chosen") { screen.supportFragmentManager.fragments.none { it is ScheduleTypeBottomSheetDialog }.takeIf { it } }
        // the list open as the screen turns: the turned screen comes back without it
        run.press(schedule.requireView().findViewById<View>(R.id.scheduleTypeSwitcher))
        run.waitFor("types again") { screen.supportFragmentManager.fragments.filterIsInstance<ScheduleTypeBottomSheetDialog>().firstOrNull()?.view }
        // recreate rebuilds the activity as a configuration change would, while the sheet is open.
        controller.recreate()
        run.waitFor("list closed") { controller.get().supportFragmentManager.fragments.none { it is ScheduleTypeBottomSheetDialog }.takeIf { it } }
        // Closing the screen sends the chosen type.
        controller.pause().stop().destroy()
        // selected holds the type's index, so 1 means Solar.
        run.waitFor("schedule type on the product") { run.cloud.state.schedule(serial)!!.takeIf { it["selected"].asInt == 1 } }
        // Type 1's week was never edited, so it still holds the seeded Sleep slot.
        assertEquals(Triple("10:00 PM", 110, 1), day(serial, today, type = 1)["Sleep"])
    }
}
