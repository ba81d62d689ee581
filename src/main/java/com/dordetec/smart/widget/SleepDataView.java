/*
 * Draws one day's sleep as a row of coloured vertical bars, one per stage segment, each as wide as
 * its share of the total sleep time and as tall as its stage style allows, with start and end
 * clock labels underneath. setData parses the day's JSON detail into a segment list and
 * invalidates. onDraw lays the bars out left to right and records each segment's left edge in
 * pointX. While touching is enabled, onTouchEvent moves a cursor and getTimeAndStatus uses those
 * edges to fill the stage and clock-time tip. The static transSleepData merges several sleep
 * records into one before display.
 */
package com.dordetec.smart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.JsonUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.room.table.SleepDataTb;
import com.dordetec.smart.room.table.SleepDayDataTb;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SLEEP;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 睡眠数据显示
 */

public class SleepDataView extends View {

    public static final String SLEEPDATA_SLEEP_NONE = "0";
    public static final String SLEEPDATA_SLEEP_START = "1";
    public static final String SLEEPDATA_SLEEP_DEEP = "2";
    public static final String SLEEPDATA_SLEEP_LIGHT = "3";
    public static final String SLEEPDATA_SLEEP_WAKEUP = "4";

    /**
     * Tag string for logging.
     */
    private final String TAG = "SleepDataView";

    public Paint mPaint;
    public int mWidth;
    public int mHeight;
    public SleepDayDataTb data;
    /**
     * Gate for touch handling: onTouchEvent ignores every event unless this is already true.
     * ACTION_UP, or a move to either edge, clears it, so setTouching(true) is needed before the
     * next gesture.
     */
    private boolean isTouching = false;

    /**
     * Parsed copy of the detail JSON; onTouchEvent only checks it for null.
     */
    public JSONArray array;

    public Context mContext;
    /**
     * Bar style per sleep type, keyed by the type's string form, so lookups must turn the int type
     * into a string the same way.
     */
    public HashMap<String, TypeStyle> typeStyleArr = new HashMap<String, TypeStyle>();
    private DisplayMetrics dm;
    public TypeStyle mTypeStyle;
    public SimpleDateFormat sdf;
    public float touchX;
    public JSONObject item;
    public long duration;
    public String tip;
    public String tip_time;
    public String tip_status;

    public long firstTime;
    public List<JTo_DATA_TYPE_SLEEP.SleepData> sleepDataList;
    public JTo_DATA_TYPE_SLEEP.SleepData sleepData;
    /**
     * Left x of each segment from the last onDraw; getTimeAndStatus hit-tests against these, so
     * before the first draw it holds nothing.
     */
    public float[] pointX;

    private GestureRollView gestureRollView;

    public SleepDataView(Context context) {
        this(context, null);
    }

    public SleepDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();

        // AWAKENING and SLEEP_OUT share one style, as do LIGHT_SLEEP and SLEEP_LATENCY further
        // down, so both types in a pair draw and label alike.
        typeStyleArr.put(JTo_DATA_TYPE_SLEEP.AWAKENING + "", new TypeStyle(getResources().getColor(R.color.C47), .15f, getResources().getString(R.string.wakeup_sleep)));
        typeStyleArr.put(JTo_DATA_TYPE_SLEEP.SLEEP_OUT + "", new TypeStyle(getResources().getColor(R.color.C47), .15f, getResources().getString(R.string.wakeup_sleep)));

        typeStyleArr.put(JTo_DATA_TYPE_SLEEP.REM + "", new TypeStyle(getResources().getColor(R.color.C46), .15f, getResources().getString(R.string.eye_movement)));

        typeStyleArr.put(JTo_DATA_TYPE_SLEEP.LIGHT_SLEEP + "", new TypeStyle(getResources().getColor(R.color.C10), .15f, getResources().getString(R.string.shallow_sleep)));
        typeStyleArr.put(JTo_DATA_TYPE_SLEEP.SLEEP_LATENCY + "", new TypeStyle(getResources().getColor(R.color.C10), .15f, getResources().getString(R.string.shallow_sleep)));

        typeStyleArr.put(JTo_DATA_TYPE_SLEEP.DEEP_SLEEP + "", new TypeStyle(getResources().getColor(R.color.C11), .15f, getResources().getString(R.string.deep_sleep)));
        // Height 0.8 starts this bar at 80% of the view height, so it is short compared with the
        // 0.15 styles, and its tip text is empty.
        typeStyleArr.put("5", new TypeStyle(getResources().getColor(com.dordetec.fit.watch.R.color.C09), 0.8f, ""));
    }

    private void initView() {
        dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        try {
            wm.getDefaultDisplay().getMetrics(dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPaint = new Paint();
        sdf = new SimpleDateFormat("HH:mm");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn, not even the time labels, until setData has given a list; a non-null
        // list implies data is non-null too.
        if (sleepDataList == null) return;
        pointX = new float[sleepDataList.size()];
        if (!sleepDataList.isEmpty()) pointX[sleepDataList.size() - 1] = getWidth();
        float perPointX = 0.0f;
        for (int i = 0; i < sleepDataList.size(); i++) {
            sleepData = sleepDataList.get(i);
            String key = sleepData.getSleepType() + "";
            int diff = 0;
            if (i < sleepDataList.size() - 1) {
                // A segment lasts until the next one starts, so the last segment gets diff 0 and
                // zero width. Example: diff 60 against a sleep time of 480 gives percent 0.125; at
                // width 800 that is a 100px bar centred 50px right of perPointX.
                diff = (int) (sleepDataList.get(i + 1).getSleepStatusTime() - sleepData.getSleepStatusTime());
                if (sleepDataList.get(i + 1).getSleepType() == JTo_DATA_TYPE_SLEEP.SLEEP_LATENCY) {
                    // A segment followed by sleep latency is drawn with key "-1"; when
                    // typeStyleArr has no style under a key, the bar is skipped but the x offset
                    // still advances.
                    key = "-1";
                }
            }

            mTypeStyle = typeStyleArr.get(key);
            float percent = diff * 1.0f / data.getSleepTime();
            if (mTypeStyle != null) {
                mPaint.setColor(mTypeStyle.color);
            }
            // The stroke is as wide as the segment, so a line drawn through the segment's centre
            // fills it completely from the style's top fraction down to 40px above the bottom.
            mPaint.setStrokeWidth(mWidth * percent);
            if (mTypeStyle != null)
                canvas.drawLine(perPointX + mWidth * percent / 2, mHeight * 1.0f * mTypeStyle.height, perPointX + mWidth * percent / 2, mHeight - 40, mPaint);
            pointX[i] = perPointX;
            perPointX = perPointX + mWidth * percent;
        }

        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(dip2px(10));
        mPaint.setStrokeWidth(10);
        mPaint.setTextAlign(Paint.Align.LEFT);
        // Start time goes at the bottom left and end time right-aligned at the bottom right, on
        // the baseline at mHeight.
        canvas.drawText(sdf.format(new Date(data.getStartTime())), 5, mHeight, mPaint);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(sdf.format(new Date(data.getEndTime())), mWidth, mHeight, mPaint);


        if (isTouching) {

            // Reset clears the text alignment and stroke left from the labels before the cursor is
            // drawn.
            mPaint.reset();
            mPaint.setColor(getResources().getColor(R.color.C11));
            mPaint.setStrokeWidth(5.0F);
            canvas.drawLine(touchX, (float) (mHeight * 0.1), touchX, (float) (mHeight * 0.9), mPaint);

            mPaint.setTextSize(dip2px(10));
            mPaint.setTextAlign(Paint.Align.CENTER);
            tip = tip_status + "," + tip_time;
            Rect bounds = new Rect();
            mPaint.getTextBounds(tip, 0, tip.length(), bounds);
            int tip_w = bounds.width() / 2;

            // The tip is centred on the cursor but clamped so it stays inside the view. Example: a
            // 120px-wide tip gives tip_w 60, so a touch at x=30 draws it centred at 60.
            if (touchX < tip_w) {
                canvas.drawText(tip, tip_w, (float) (mHeight * 0.08), mPaint);
            } else if (touchX > mWidth - tip_w) {
                canvas.drawText(tip, mWidth - tip_w, (float) (mHeight * 0.08), mPaint);
            } else {
                canvas.drawText(tip, touchX, (float) (mHeight * 0.08), mPaint);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact size the view falls back to 800x300 px.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            mWidth = 800;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = 300;
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, even ignored ones, so parents never get this gesture.
        if (data == null || array == null) return true;
        if (!isTouching) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops the parent and grandparent from intercepting, so a horizontal drag
                    // stays with the cursor and does not scroll the container.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (getParent().getParent() != null) {
                        getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }

                touchX = event.getX();
                getTimeAndStatus();
                //切换到手动滑动的时候
                isTouching = true;
                invalidate();

                break;
            case MotionEvent.ACTION_MOVE:
                isTouching = true;
                touchX = event.getX();
                // A drag to either edge ends touch mode; later events are then ignored until
                // touching is enabled again.
                if (touchX >= mWidth || touchX <= 0.0F) {
                    isTouching = false;
                }
                getTimeAndStatus();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                isTouching = false;
                invalidate();
                break;
            default:
                break;
        }

        return true;
    }

    private void getTimeAndStatus() {
        if (touchX < 0.0f) {
            touchX = 0.0f;
        } else if (touchX > mWidth) {
            touchX = mWidth;
        }
        if (data != null) {
            // Scales the cursor position onto the time axis. Example: sleep time 28,800,000
            // divided by 1000 and 60 gives 480; at width 800 and touchX 200 that is 120, times
            // 60,000 is 7,200,000 ms after the start.
            tip_time = sdf.format(new Date(data.getStartTime() + (long) (data.getSleepTime() / 1000 / 60 * 1.0f / mWidth * touchX * 60 * 1000)));
        }
        if (pointX != null && pointX.length != 0) {
            for (int i = 0; i < pointX.length - 1; i++) {
                // Finds the segment whose left edge is at or before the cursor and whose next edge
                // is past it; the last segment is never matched, and with no match tip_status
                // keeps its previous value.
                if (pointX[i] <= touchX && pointX[i + 1] > touchX) {
                    try {
                        // Uses the segment's own type here, not the "-1" key onDraw may
                        // substitute; a missing style throws, which is caught and leaves
                        // tip_status unchanged.
                        tip_status = typeStyleArr.get(sleepDataList.get(i).getSleepType() + "").tipStatus;
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        }

    }

    public void setData(SleepDayDataTb data) {
        this.data = data;
        try {
            if (data != null && data.getSleepDetail() != null) {
                // The detail string is parsed twice: once as a raw array used as a touch guard,
                // once into the segment list that drives drawing.
                array = new JSONArray(data.getSleepDetail());
                sleepDataList = JsonUtils.jsonToBeanList(data.getSleepDetail(), JTo_DATA_TYPE_SLEEP.SleepData.class);
            } else {
                array = null;
                sleepDataList = null;
            }
        } catch (JSONException e) {

        }

        // Every new data set starts with the deep-sleep label as the tip status.
        tip_status = WordUtil.getString(R.string.deep_sleep);

        // pointX still comes from the last draw, so the status found here reflects the previous
        // layout until the view is redrawn.
        getTimeAndStatus();
        invalidate();
    }

    private int dip2px(float dpValue) {
        float scale = dm.density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 3 gives 30.5,
        // then 30.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Drawing style for one sleep type: bar colour, the fraction of view height where the bar's
     * top starts (smaller means taller), and the tip label.
     */
    public static class TypeStyle {
        public int color;
        public float height;
        public String tipStatus;

        public TypeStyle(int color, float height, String tipStatus) {
            this.color = color;
            this.height = height;
            this.tipStatus = tipStatus;
        }
    }

    /**
     * 将多段睡眠数据合并为一条，段与段之间的间隔计入清醒时长
     *
     * @param sleepdataArr 各段睡眠数据
     * @return 合并后的数据，出错时为 null
     */
    public synchronized static SleepDataTb transSleepData(List<SleepDataTb> sleepdataArr) {
        try {

            // Appends an object {"4":0} to every record's detail and writes it back, so the
            // caller's records are changed in place.
            for (SleepDataTb tsleepdataArr : sleepdataArr) {
                JSONArray array = new JSONArray(tsleepdataArr.getSleepDetail());
                JSONObject item = new JSONObject();
                try {
                    item.put("4", 0);
                    array.put(item);
                } catch (JSONException e) {
                }
                tsleepdataArr.setSleepDetail(array.toString());
            }

            JToLog.e("", "tsleepdataArr =" + sleepdataArr);

            SleepDataTb data = new SleepDataTb();

            int size = sleepdataArr.size();
            if (size > 0) {
                // Each gap between consecutive records counts as one waking.
                data.setReviveTimes(sleepdataArr.size() - 1);
            }


            JSONArray srcArray;

            // An empty list throws here, and the outer catch turns that into null.
            data.setStartTime(sleepdataArr.get(0).getStartTime());

            srcArray = new JSONArray(sleepdataArr.get(0).getSleepDetail());
            int wakeupSleep = 0;

            for (int i = 0; i < sleepdataArr.size(); i++) {
                SleepDataTb tsleepdataArr = sleepdataArr.get(i);

                if (i == 0) {

                    data.setSleepDetail(tsleepdataArr.getSleepDetail());
                } else {
                    // Gap between this record's start and the merged end so far, divided by 60.
                    // Example: previous end 3600 and next start 4200 give 10, which is also added
                    // to the awakening duration.
                    int diff = (int) ((tsleepdataArr.getStartTime() - data.getEndTime()) / 60);

                    // Joins the merged detail so far with this record's detail, passing the gap,
                    // and stores the result as the new merged detail.
                    data.setSleepDetail(JsonUtils.joinJSONArray(diff, srcArray, new JSONArray(tsleepdataArr.getSleepDetail())));
                    wakeupSleep += diff;
                    data.setAwakeningDuration(wakeupSleep);
                }

                data.setDevMac(tsleepdataArr.getDevMac());
                data.setDeepDuration(data.getDeepDuration() + tsleepdataArr.getDeepDuration());
                data.setLightDuration(data.getLightDuration() + tsleepdataArr.getLightDuration());
                data.setSleepDay(tsleepdataArr.getSleepDay());
                data.setEndTime(tsleepdataArr.getEndTime());
                // Recomputed on every pass from the first start to the latest end, so the final
                // value spans the whole night including gaps; start 0 and end 7200 give 120.
                data.setSleepTotalTime((int) ((tsleepdataArr.getEndTime() - data.getStartTime()) / 60));
                // Reparses the merged detail so the next record joins onto everything merged so
                // far, not just the first record.
                srcArray = new JSONArray(data.getSleepDetail());
            }
            JToLog.e("", "tsleepdataArr =" + data);

            return data;
        } catch (Exception e) {
            // Any failure, such as bad JSON in one record, drops the whole merge and returns null.
            return null;
        }
    }

    public void setGestureRollView(GestureRollView gestureRollView) {
        this.gestureRollView = gestureRollView;
    }

    /**
     * Must be called with true before onTouchEvent will react to a gesture.
     */
    public void setTouching(boolean touching) {
        isTouching = touching;
    }
}
