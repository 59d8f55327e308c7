/*
 * Loads one weekday of an equipment's schedule and lets the user edit it. On each resume it gets
 * the Schedule from ScheduleManager and fills four fixed segment views with time, heat, cool and
 * fan set points. Their buttons change the matching ScheduleDaySegment in place. Time and fan
 * changes save the whole schedule at once. Heat and cool changes, including the repeated steps of
 * a long press, are debounced through setPointHandler and flushed in onPause. One segment is
 * expanded at a time, and a UiLoadCompletionEvent is posted once the view exists and the page has
 * been shown to the user.
 */
package com.pellarel.ui.schedule;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.DayOfWeek;
import com.pellarel.models.entities.Direction;
import com.pellarel.models.entities.Schedule;
import com.pellarel.models.entities.ScheduleDay;
import com.pellarel.models.entities.ScheduleDaySegment;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.managers.ScheduleManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.views.SetPointView;
import com.pellarel.utils.DateUtils;
import com.pellarel.utils.FirebaseHelper;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;

public class ScheduleDayFragment extends BaseFragment implements Observer<Schedule>
{
   /**
    * Bundle keys shared by newInstance and onCreate; onCopyClicked reuses the equipment key for
    * the copy screen.
    */
   private static final String ARGS_EQUIPMENT_ID  = "ARGS_EQUIPMENT_ID";
   private static final String ARGS_LOCATION_ID   = "ARGS_LOCATION_ID";
   private static final String ARGS_CURRENT_DAY   = "ARGS_CURRENT_DAY";
   private static final String ARGS_DISPLAY_UNIT  = "ARGS_DISPLAY_UNIT";
   private static final String ARGS_IS_ZONING     = "ARGS_IS_ZONING";

   private       int             locationId;
   private       int             equipmentId;
   private       DayOfWeek       dayOfWeek;
   private       TemperatureUnit displayUnit;
   private       boolean         isZoning;
   private       Schedule        schedule;
   /**
    * The segment view now expanded, or null when all are collapsed; expandSegment writes it and
    * the segment click listeners read it to toggle between segments.
    */
   private       ViewGroup       expandedSegmentContent;
   /**
    * Each flag turns true once, on first visibility and on view creation; tryViewCreatedFirstSight
    * needs both before it posts.
    */
   private       boolean         mUserSeen                 = false;
   private       boolean         mViewCreated              = false;

   /**
    * Filled by the inject call in onCreate, so they can be used from onCreate onward.
    */
   @Inject ScheduleManager      scheduleManager;
   @Inject FirebaseHelper       firebaseHelper;

   @BindView(R.id.schedule_day_label)       TextView    dayText;
   @BindView(R.id.segments_container)       ViewGroup   segmentsContainer;
   @BindView(R.id.segments_card)            CardView    segmentsCardView;
   @BindView(R.id.schedule_day_progress)    ProgressBar progressBar;
   @BindView(R.id.schedule_day_copy)        Button      copyDayButton;

   /**
    * The day is stored as its ordinal and rebuilt by index in onCreate, so the order of
    * DayOfWeek's constants decides which day a restored fragment shows; the display unit travels
    * as a Serializable.
    */
   public static ScheduleDayFragment newInstance(int equipmentId, DayOfWeek day, TemperatureUnit displayUnit,boolean isZoning)
   {
      ScheduleDayFragment fragment = new ScheduleDayFragment();
      Bundle              args     = new Bundle();
      args.putInt(ARGS_EQUIPMENT_ID, equipmentId);
      args.putInt(ARGS_CURRENT_DAY, day.ordinal());
      args.putSerializable(ARGS_DISPLAY_UNIT, displayUnit);
      args.putBoolean(ARGS_IS_ZONING, isZoning);
      fragment.setArguments(args);
      return fragment;
   }

   /**
    * Opens the copy screen for this equipment and day, passing the day as an ordinal under
    * ARGS_SELECTED_DAY; the Firebase label is the button's current text.
    */
   @OnClick(R.id.schedule_day_copy)
   public void onCopyClicked()
   {
      Bundle bundle = new Bundle();
      bundle.putInt(ARGS_EQUIPMENT_ID, equipmentId);
      bundle.putInt("ARGS_SELECTED_DAY", dayOfWeek.ordinal());
      analyticsSink.trackEvent("HVAC", "Copy Schedule Day");
      firebaseHelper.checkAnalytics("Copy_Schedule_Day", copyDayButton.getText().toString());
      startActivity(intentFactory.newIntent(getActivity(), CopyScheduleDayFragment.class, bundle));
   }


   /**
    * Arguments are unpacked once here, so every later callback, including the copy click and the
    * set point listeners, reads them from fields.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      setTrackScreen(false);
      super.onCreate(savedInstanceState);
      PellaRelApplication.getComponent().inject(this);
      locationId = getArguments().getInt(ARGS_LOCATION_ID);
      equipmentId = getArguments().getInt(ARGS_EQUIPMENT_ID);
      dayOfWeek = DayOfWeek.values()[getArguments().getInt(ARGS_CURRENT_DAY)];
      displayUnit = (TemperatureUnit) getArguments().get(ARGS_DISPLAY_UNIT);
      isZoning = getArguments().getBoolean(ARGS_IS_ZONING);
   }

   /**
    * Fills the day label and records that the view exists; if the page was already shown, this
    * completes the pair and posts the load event.
    */
   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);
      dayText.setText(dayOfWeek.getFullName());
      mViewCreated = true;
      tryViewCreatedFirstSight();
   }

   @Override
   public void onResume()
   {
      super.onResume();
      // A new subscription is made on every resume and ended at PAUSE, so coming back to the
      // fragment reloads the schedule and rebuilds the segment views; a load error only hides the
      // progress bar before handleError.
      scheduleManager.getSchedule(locationId,equipmentId)
                       .observeOn(AndroidSchedulers.mainThread())
                       .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                       .subscribe(this::onNext, e ->
                       {
                          progressBar.setVisibility(View.GONE);
                          handleError(e);
                       });
   }

   @Override
   public View onCreateView(LayoutInflater inflater,
                            @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState)
   {
      return inflater.inflate(R.layout.fragment_schedule_day, container, false);
   }

   @Override public void onCompleted()
   {

   }

   @Override public void onError(Throwable e)
   {

   }

   /**
    * Each emitted Schedule replaces the held one and redraws every segment of this day.
    */
   @Override public void onNext(Schedule schedule)
   {
      updateSchedule(schedule);
   }

   private void updateSchedule(Schedule schedule)
   {
      this.schedule = schedule;
      onScheduleUpdated();
   }

   /**
    * Runs on the main thread, since onResume observes there, and binds each segment of the day to
    * one of four layout views chosen by the segment's name. Listeners are replaced on each call,
    * and their closures capture the segment objects of the held schedule, so edits change that
    * schedule and the saves send it whole.
    */
   private void onScheduleUpdated()
   {
      progressBar.setVisibility(View.VISIBLE);
      final ScheduleDay scheduleDay = schedule.getScheduleDay(dayOfWeek);
      // Holds the last segment of today whose start time has passed; it stays null on other days
      // or before the first start.
      ViewGroup currentSegment = null;

      for (final ScheduleDaySegment segment : scheduleDay.getSectionsOfDay())
      {
         ViewGroup segmentView = null;
         // The segment name, not its position in the list, decides which of the four fixed views
         // shows it.
         switch (segment.getName())
         {
            case "Morning":
               segmentView = (ViewGroup) segmentsContainer.findViewById(R.id.schedule_day_segment_morning);
               break;
            case "Day":
               segmentView = (ViewGroup) segmentsContainer.findViewById(R.id.schedule_day_segment_day);
               break;
            case "Evening":
               segmentView = (ViewGroup) segmentsContainer.findViewById(R.id.schedule_day_segment_evening);
               break;
            case "Night":
               segmentView = (ViewGroup) segmentsContainer.findViewById(R.id.schedule_day_segment_night);
               break;
            default:break;
         }

         ((TextView)segmentView.findViewById(R.id.day_segment_label)).setText(segment.getName());
         // Links the day to its schedule and the segment to its day before any listener can change
         // the segment; setSchedule repeats for each segment of the same day.
         scheduleDay.setSchedule(schedule);
         segment.setParent(scheduleDay);
         final ViewGroup segmentContainer = (ViewGroup)segmentView.findViewById(R.id.day_segment_set_points_container);

         // Time steps are taken only when the segment allows them and are saved at once through
         // saveSchedule, with no debounce; the shown value is re-read from the segment after each
         // step.
         final SetPointView timeView = (SetPointView)segmentContainer.findViewById(R.id.segment_set_point_time);
         timeView.setLabel(R.string.time);
         timeView.setValue(segment.getStartTimeString());
         timeView.setClickListener(new SetPointView.OnClickListener()
         {
            @Override public void onDownClick(final SetPointView view)
            {
               if (segment.canDecrementTime())
               {
                  analyticsSink.trackEvent("HVAC","Decrease Schedule Time Set Point");
                  firebaseHelper.checkAnalytics("HVAC_Schedule_Time","Decrease");
                  segment.decrementTime();
                  view.setValue(segment.getStartTimeString());
                  saveSchedule(equipmentId, schedule);
               }
            }

            @Override public void onUpClick(final SetPointView view)
            {
               if (segment.canIncrementTime())
               {
                  analyticsSink.trackEvent("HVAC","Increase Schedule Time Set Point");
                  firebaseHelper.checkAnalytics("HVAC_Schedule_Time","Increase");
                  segment.incrementTime();
                  view.setValue(segment.getStartTimeString());
                  saveSchedule(equipmentId, schedule);
               }
            }
         });
         // Every set point starts collapsed; only the current or clicked segment is expanded
         // later.
         timeView.collapse();


         final SetPointView heatView = (SetPointView)segmentContainer.findViewById(R.id.segment_set_point_heat);
         // The raise and lower buttons are kept so the long-press tasks below can poll their
         // pressed state from the timer thread.
         final View heatdown = heatView.findViewById(R.id.lower_set_point_button);
         final View heatup = heatView.findViewById(R.id.raise_set_point_button);
         heatView.setLabel(R.string.heat);
         // Heat and cool show the segment's value for the display unit as an integer followed by a
         // degree sign.
         heatView.setValue(String.format(" %d\u00b0", segment.getHeatSetPointForUnit(displayUnit)));
         heatView.setValueColorRes(R.color.galrero_red);
         heatView.setExpandedValueSize(getDimensionPixelOffset(R.dimen.set_point_temp_text_size));
         // Sets the enabled state of both heat and cool buttons for this segment; the same call is
         // made again after the cool view is set up.
         checkEnableDisableSetPoints(segmentContainer, segment);
         heatView.setClickListener(new SetPointView.OnClickListener()
         {
            @Override public void onUpClick(final SetPointView view)
            {
               heatSetPointClick(view, segment, segmentContainer,Direction.UP_ONE);
            }

            @Override public void onDownClick(final SetPointView view)
            {
               heatSetPointClick(view, segment, segmentContainer,Direction.DOWN_ONE);
            }
         });

         // A long press starts a Timer that first steps the heat set point after timerDelay ms and
         // then every timerPeriod ms while either heat button stays pressed. The task cancels
         // itself once neither is pressed. With 100 and 200, holding for one second gives steps at
         // 100, 300, 500, 700 and 900 ms, five in all. One timer field serves every heat and cool
         // view, so a new long press cancels any earlier repeat.
         heatView.setLongClickListener(new SetPointView.OnLongClickListener()
         {
            @Override public boolean onLongDownClick(final SetPointView v)
            {
               if (null != timer)
               {
                  timer.cancel();
               }

               timer = new Timer();
               timer.schedule(new TimerTask()
               {
                  @Override public void run()
                  {
                     // Runs on the Timer thread; heatSetPointClick moves to the UI thread before
                     // it touches the segment or any view.
                     if (heatdown.isPressed() || heatup.isPressed())
                     {
                        heatSetPointClick(v, segment, segmentContainer,Direction.DOWN_ONE);
                     }
                     else
                     {
                        timer.cancel();
                     }
                  }
               }, timerDelay, timerPeriod);

               return true;
            }

            @Override public boolean onLongUpClick(final SetPointView v)
            {
               if (null != timer)
               {
                  timer.cancel();
               }

               timer = new Timer();
               timer.schedule(new TimerTask()
               {
                  @Override public void run()
                  {
                    if (heatdown.isPressed() || heatup.isPressed())
                     {
                        heatSetPointClick(v, segment, segmentContainer,Direction.UP_ONE);
                     }
                     else
                     {
                        timer.cancel();
                     }
                  }
               }, timerDelay, timerPeriod);

               return true;
            }
         });
         heatView.collapse();
         // The tags let coolSetPointClick and heatSetPointClick find the sibling view with
         // findViewWithTag and refresh its value.
         heatView.setTag("heat");

         // Set up like the heat view, with the cool colour and coolSetPointClick; its long-press
         // tasks poll the cool buttons.
         final SetPointView coolView = (SetPointView)segmentContainer.findViewById(R.id.segment_set_point_cool);
         final View cooldown = coolView.findViewById(R.id.lower_set_point_button);
         final View coolup = coolView.findViewById(R.id.raise_set_point_button);
         coolView.setLabel(R.string.cool);
         coolView.setValue(String.format(" %d\u00b0", segment.getCoolSetPointForUnit(displayUnit)));
         coolView.setValueColorRes(R.color.galrero_cool_temp_blue);
         coolView.setExpandedValueSize(getDimensionPixelOffset(R.dimen.set_point_temp_text_size));
         checkEnableDisableSetPoints(segmentContainer,segment);
         coolView.setClickListener(new SetPointView.OnClickListener()
         {
            @Override public void onUpClick(final SetPointView view)
            {
               coolSetPointClick(view, segment, segmentContainer,Direction.UP_ONE);
            }

            @Override public void onDownClick(final SetPointView view)
            {
               coolSetPointClick(view, segment, segmentContainer,Direction.DOWN_ONE);
            }
         });
         coolView.setLongClickListener(new SetPointView.OnLongClickListener()
         {
            @Override public boolean onLongDownClick(final SetPointView view)
            {
               if (null != timer)
               {
                  timer.cancel();
               }

               timer = new Timer();
               timer.schedule(new TimerTask()
               {
                  @Override public void run()
                  {
                     if (cooldown.isPressed() || coolup.isPressed())
                     {
                        coolSetPointClick(view, segment, segmentContainer,Direction.DOWN_ONE);
                     }
                     else
                     {
                        timer.cancel();
                     }
                  }
               }, timerDelay, timerPeriod);

               return true;
            }

            @Override public boolean onLongUpClick(final SetPointView view)
            {
               if (null != timer)
               {
                  timer.cancel();
               }

               timer = new Timer();
               timer.schedule(new TimerTask()
               {
                  @Override public void run()
                  {
                     if (cooldown.isPressed() || coolup.isPressed())
                     {
                        coolSetPointClick(view, segment, segmentContainer,Direction.UP_ONE);
                     }
                     else
                     {
                        timer.cancel();
                     }
                  }
               }, timerDelay, timerPeriod);

               return true;
            }
         });
         coolView.collapse();
         // Found by heatSetPointClick when a heat change must redraw the cool value.
         coolView.setTag("cool");

         // Fan steps move through the segment's fan modes, refresh the dimming and save at once;
         // canMoveFanSpeed guards each direction.
         final SetPointView fanView = (SetPointView)segmentContainer.findViewById(R.id.segment_set_point_fan);
         fanView.setLabel(R.string.fan);
         fanView.setValue(segment.getFanMode().getName());
         // Only the alpha is set here, so a dimmed fan button still gets clicks; the click
         // handlers use canMoveFanSpeed to ignore steps that are not allowed.
         enableDisableFanSetPointButton(segment,fanView);
         fanView.setClickListener(new SetPointView.OnClickListener()
         {
            @Override public void onUpClick(final SetPointView view)
            {
               if (segment.canMoveFanSpeed(Direction.UP_ONE))
               {
                  analyticsSink.trackEvent("HVAC","Increase Schedule Fan Set Point");
                  firebaseHelper.checkAnalytics("HVAC_Schedule_Fan_Set_Point","Increase");
                  segment.moveFanSpeed(Direction.UP_ONE);
                  view.setValue(segment.getFanMode().getName());
                  enableDisableFanSetPointButton(segment,view);
                  saveSchedule(equipmentId, schedule);
               }
            }

            @Override public void onDownClick(final SetPointView view)
            {
               if (segment.canMoveFanSpeed(Direction.DOWN_ONE))
               {
                  analyticsSink.trackEvent("HVAC","Decrease Schedule Fan Set Point");
                  firebaseHelper.checkAnalytics("HVAC_Schedule_Fan_Set_Point","Decrease");
                  segment.moveFanSpeed(Direction.DOWN_ONE);
                  view.setValue(segment.getFanMode().getName());
                  enableDisableFanSetPointButton(segment,view);
                  saveSchedule(equipmentId, schedule);
               }
            }
         });
         fanView.collapse();

         // The lambda needs a final copy because segmentView is assigned more than once in each
         // pass.
         final ViewGroup clickedSegmentView = segmentView;
         // Clicking the expanded segment collapses it and clears the field. Clicking another one
         // collapses the old segment (collapseSegment accepts null) and expands the new one, which
         // expandSegment records.
         segmentView.setOnClickListener(v ->
         {
            if (clickedSegmentView == expandedSegmentContent)
            {
               collapseSegment(clickedSegmentView);
               expandedSegmentContent = null;
            }
            else
            {
               collapseSegment(expandedSegmentContent);
               expandSegment(clickedSegmentView);
            }
         });

         // A segment becomes current when this fragment's day is today and the time of day is
         // after the segment's start. Each match overwrites the one before. With starts of 06:00,
         // 08:00, 18:00 and 22:00 in that order, the 08:00 segment is chosen at 14:00 and none at
         // 03:00.
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(new Date());
         if (calendar.get(Calendar.DAY_OF_WEEK) == dayOfWeek.getCalendarDayOfWeek() && DateUtils.getTimePortion(calendar.getTime()).after(segment.getStartTime()))
         {
            currentSegment = segmentView;
         }
      }

      // Highlighting and expanding after the loop affects just one segment, and expandSegment
      // makes it the expandedSegmentContent for later clicks.
      if (currentSegment != null)
      {
         currentSegment.setBackgroundResource(R.drawable.current_segment_indicator);
         expandSegment(currentSegment);
      }

      // The card is shown only after every segment has been filled.
      progressBar.setVisibility(View.GONE);
      segmentsCardView.setVisibility(View.VISIBLE);
   }

   /**
    * Dims rather than disables the fan buttons. Both start at full alpha. A moveFanMode() of
    * UP_ONE dims raise, DOWN_ONE dims lower, and null or any other value leaves both bright.
    */
   private void enableDisableFanSetPointButton(ScheduleDaySegment segment,
                                               SetPointView view)
   {
      view.findViewById(R.id.lower_set_point_button).setAlpha(1.0f);
      view.findViewById(R.id.raise_set_point_button).setAlpha(1.0f);

      if (segment == null)
      {
         view.findViewById(R.id.lower_set_point_button).setAlpha(1.0f);
         view.findViewById(R.id.raise_set_point_button).setAlpha(1.0f);
      }
      else
      {
         if (segment.moveFanMode() == null)
         {
            view.findViewById(R.id.lower_set_point_button).setAlpha(1.0f);
            view.findViewById(R.id.raise_set_point_button).setAlpha(1.0f);
         }
         else if (segment.moveFanMode() == Direction.UP_ONE)
         {
            view.findViewById(R.id.raise_set_point_button).setAlpha(0.54f);
         }
         else if (segment.moveFanMode() == Direction.DOWN_ONE)
         {
            view.findViewById(R.id.lower_set_point_button).setAlpha(0.54f);
         }
         else
         {
            view.findViewById(R.id.lower_set_point_button).setAlpha(1.0f);
            view.findViewById(R.id.raise_set_point_button).setAlpha(1.0f);
         }
      }
   }

   /**
    * Called from a tap on the UI thread or from the long-press Timer thread, so the work is posted
    * with runOnUiThread. When moveCoolSetPoint accepts the step, both the cool and heat texts are
    * redrawn from the segment. The save is then debounced: the pending cool runnable is removed
    * and posted again for runnableDelay ms. Changes at 0, 300 and 600 ms save once, at 1400 ms.
    */
   private void coolSetPointClick(final SetPointView view,
                                  final ScheduleDaySegment segment,
                                  final ViewGroup segmentContainer,
                                  final Direction direction)
   {
      getActivity().runOnUiThread(new Runnable()
      {
         @Override public void run()
         {
            if (segment.moveCoolSetPoint(direction))
            {
               analyticsSink.trackEvent("HVAC", (direction == Direction.UP_ONE ? "Increase" : "Decrease") + " Schedule Cool Set Point");
               firebaseHelper.checkAnalytics("HVAC_Schedule_Cool_Set_Point",(direction == Direction.UP_ONE ? "Increase" : "Decrease"));
               view.setValue(String.format(" %d\u00b0", segment.getCoolSetPointForUnit(displayUnit)));
               ((SetPointView) segmentContainer.findViewWithTag("heat"))
                                .setValue(String.format(" %d\u00b0", segment.getHeatSetPointForUnit(displayUnit)));
               if (null != setPointHandler && null != runnableCoolSetPoint)
                  setPointHandler.removeCallbacks(runnableCoolSetPoint);
               // Marks a change that is not yet saved, so onPause can flush it if the delayed save
               // has not run.
               setPointSavePending = true;
               setPointHandler.postDelayed(runnableCoolSetPoint, runnableDelay);
               checkEnableDisableSetPoints(segmentContainer, segment);
            }
         }
      });
   }

   /**
    * Same flow as coolSetPointClick for heat. It reposts only runnableHeatSetPoint, so a heat
    * change does not delay a pending cool save, and each of the two may save the schedule.
    */
   private void heatSetPointClick(final SetPointView view,
                                  final ScheduleDaySegment segment,
                                  final ViewGroup segmentContainer,
                                  final Direction direction)
   {
      getActivity().runOnUiThread(new Runnable()
      {
         @Override public void run()
         {
            if (segment.moveHeatSetPoint(direction))
            {
               analyticsSink.trackEvent("HVAC", (direction == Direction.UP_ONE ? "Increase" : "Decrease") + " Schedule Heat Set Point");
               firebaseHelper.checkAnalytics("HVAC_Schedule_Heat_Set_Point",(direction == Direction.UP_ONE ? "Increase" : "Decrease"));
               view.setValue(String.format(" %d\u00b0", segment.getHeatSetPointForUnit(displayUnit)));
               ((SetPointView) segmentContainer.findViewWithTag("cool"))
                                .setValue(String.format(" %d\u00b0", segment.getCoolSetPointForUnit(displayUnit)));
               if (null != setPointHandler && null != runnableHeatSetPoint)
                  setPointHandler.removeCallbacks(runnableHeatSetPoint);
               setPointSavePending = true;
               setPointHandler.postDelayed(runnableHeatSetPoint, runnableDelay);
               checkEnableDisableSetPoints(segmentContainer, segment);
            }
         }
      });
   }

   /**
    * Each of the four buttons is enabled at full alpha when its segment check returns true and
    * disabled at 0.54 alpha when it returns false. Unlike the fan buttons, a disabled heat or cool
    * button stops taking clicks.
    */
   private void checkEnableDisableSetPoints(final ViewGroup segmentContainer, final ScheduleDaySegment segment)
   {
      final SetPointView heatView = (SetPointView) segmentContainer.findViewById(R.id.segment_set_point_heat);
      final View heatDownButton = heatView.findViewById(R.id.lower_set_point_button);
      final View heatUpButton = heatView.findViewById(R.id.raise_set_point_button);
      if (segment.minMaxUpHeatSetPoint())
      {
         heatUpButton.setAlpha(1.0f);
         heatUpButton.setEnabled(true);
      }
      else
      {
         heatUpButton.setAlpha(0.54f);
         heatUpButton.setEnabled(false);
      }

      if (segment.minMaxDownHeatSetPoint())
      {
         heatDownButton.setAlpha(1.0f);
         heatDownButton.setEnabled(true);
      }
      else
      {
         heatDownButton.setAlpha(0.54f);
         heatDownButton.setEnabled(false);
      }

      final SetPointView coolView = (SetPointView) segmentContainer.findViewById(R.id.segment_set_point_cool);
      final View        coolDownButton = coolView.findViewById(R.id.lower_set_point_button);
      final View        coolUpButton = coolView.findViewById(R.id.raise_set_point_button);
      if (segment.minMaxUpCoolSetPoint())
      {
         coolUpButton.setAlpha(1.0f);
         coolUpButton.setEnabled(true);
      }
      else
      {
         coolUpButton.setAlpha(0.54f);
         coolUpButton.setEnabled(false);
      }

      if (segment.minMaxDownCoolSetPoint())
      {
         coolDownButton.setAlpha(1.0f);
         coolDownButton.setEnabled(true);
      }
      else
      {
         coolDownButton.setAlpha(0.54f);
         coolDownButton.setEnabled(false);
      }
   }

   /**
    * Shows direct TextView children and expands SetPointViews one level down inside ViewGroup
    * children; deeper views are not visited. Button extends TextView, so buttons placed directly
    * in the segment are shown too. The parameter shadows the field, which is set at the end.
    */
   private void expandSegment(ViewGroup expandedSegmentContent)
   {
      for (int i = 0; i < expandedSegmentContent.getChildCount(); i++)
      {
         final View child = expandedSegmentContent.getChildAt(i);
         if (child instanceof TextView)
            child.setVisibility(View.VISIBLE);
         else if (child instanceof ViewGroup)
         {
            ViewGroup setPointsContainer = (ViewGroup)child;
            for (int j = 0; j < setPointsContainer.getChildCount(); j++)
            {
               View setPoint = setPointsContainer.getChildAt(j);
               if (setPoint instanceof SetPointView)
               {
                  ((SetPointView) setPoint).expand();
               }
            }
         }
      }
      this.expandedSegmentContent = expandedSegmentContent;
   }

   /**
    * Reverse of expandSegment over the same two levels, with direct TextView children set to GONE.
    * A null argument does nothing, which the click listener relies on when nothing is expanded.
    */
   private void collapseSegment(ViewGroup content)
   {
      if (content != null)
      {
         for (int k = 0; k < content.getChildCount(); k++)
         {
            final View child = content.getChildAt(k);
            if (child instanceof TextView)
               child.setVisibility(View.GONE);
            else if (child instanceof ViewGroup)
            {
               ViewGroup setPointsContainer = (ViewGroup)child;
               for (int j = 0; j < setPointsContainer.getChildCount(); j++)
               {
                  View setPoint = setPointsContainer.getChildAt(j);
                  if (setPoint instanceof SetPointView)
                     ((SetPointView) setPoint).collapse();
               }
            }
         }
      }
   }

   @Override
   public void onPause()
   {
      // Pending delayed saves are cancelled here, and a set point change made less than
      // runnableDelay ms before pausing is saved at once, without the lifecycle binding.
      if (runnableHeatSetPoint != null)
         setPointHandler.removeCallbacks(runnableHeatSetPoint);
      if (runnableCoolSetPoint != null)
         setPointHandler.removeCallbacks(runnableCoolSetPoint);
      if (setPointSavePending)
      {
         setPointSavePending = false;
         scheduleManager.save(equipmentId, schedule).subscribe(Actions.empty(), error -> {});
      }
      // Stops any long-press repeat, so no timer step runs after the fragment pauses.
      if (timer != null)
         timer.cancel();

      super.onPause();
   }

   /**
    * Saves the whole schedule. The result arrives on the main thread and is dropped once the
    * fragment pauses; success is ignored and errors go to handleError. Time and fan steps call it
    * directly, and the debounce runnables call it.
    */
   private void saveSchedule(int equipmentId, Schedule schedule) {
      scheduleManager.save(equipmentId, schedule).observeOn(AndroidSchedulers.mainThread())
              .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
              .subscribe(Actions.empty(), this::handleError);
   }

   /**
    * mUserSeen turns true only once, so later visibility changes post nothing.
    */
   @Override
   public void setUserVisibleHint(boolean isVisibleToUser)
   {
      super.setUserVisibleHint(isVisibleToUser);
      if (!mUserSeen && isVisibleToUser)
      {
         mUserSeen = true;
         tryViewCreatedFirstSight();
      }
   }

   /**
    * Posts when both flags are set, so whichever comes second, onViewCreated or the first visible
    * hint, triggers it. onViewCreated runs again when the view is recreated, and with mUserSeen
    * already true that posts another event. Nothing is posted while eventBus is null.
    */
   private void tryViewCreatedFirstSight()
   {
      if (mUserSeen && mViewCreated && eventBus != null)
      {
         UiLoadCompletionEvent event = new UiLoadCompletionEvent(true);
         eventBus.post(event);
      }
   }

   /**
    * Created along with the fragment, so it uses the looper of the thread that constructs it, and
    * the delayed saves run on that thread.
    */
   private Handler  setPointHandler     = new Handler();
   /**
    * Quiet period in ms after the last heat or cool change before the schedule is saved.
    */
   private int      runnableDelay       = 800;
   private boolean  setPointSavePending = false;
   /**
    * Long-press repeat timing in ms: the first step comes after timerDelay, then one step every
    * timerPeriod.
    */
   private int      timerDelay  = 100;
   private int      timerPeriod = 200;
   //Saves the schedule once runnableDelay has passed without another set point change
   private final Runnable runnableHeatSetPoint = new Runnable()
   {
      @Override
      public void run()
      {
         setPointSavePending = false;
         saveSchedule(equipmentId, schedule);
      }
   };

   /**
    * Same body as runnableHeatSetPoint, but a separate instance, so removeCallbacks debounces heat
    * and cool saves independently.
    */
   private final Runnable runnableCoolSetPoint = new Runnable()
   {
      @Override
      public void run()
      {
         setPointSavePending = false;
         saveSchedule(equipmentId, schedule);
      }
   };

   /**
    * One long-press repeat runs at a time: each new long press cancels this timer before replacing
    * it, and onPause cancels it.
    */
   private Timer timer;

}
